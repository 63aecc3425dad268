/*
 * Serves the message-box table from a RoomDatabase. The constructor builds one insert adapter and
 * one delete adapter on the same database. Each write method runs its adapter call inside a
 * transaction, which commits only if that call returns. The read method binds its one argument,
 * walks the cursor and copies each row into a new MessageEntity, reading msg_id as a number and
 * every other column as a string.
 */
package com.welrania.qt.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.welrania.qt.app.room.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Both adapter fields are raw types, so handing them a MessageEntity is an unchecked call; this
 * annotation silences those warnings.
 */
@SuppressWarnings("unchecked")
public final class MessageDaoImpl implements MessageDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfMessageEntity;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageEntity;

    /**
     * Builds both adapters once, against the same database that the reads use.
     */
    public MessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageEntity = new MessageInsertAdapter(this, __db);
        this.__deletionAdapterOfMessageEntity = new MessageDeleteAdapter(this, __db);
    }

    @Override
    public void delete(MessageEntity message) {
        // The order is begin, mark successful, end: if handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the delete back instead of committing it.
        __db.beginTransaction();
        try {
            __deletionAdapterOfMessageEntity.handle(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(MessageEntity message) {
        __db.beginTransaction();
        try {
            // INSERT OR ABORT makes a constraint clash throw here, so the transaction ends
            // unmarked and nothing is committed.
            __insertionAdapterOfMessageEntity.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<MessageEntity> messages) {
        __db.beginTransaction();
        try {
            // Deletes each entity in turn inside one transaction, so a failure partway rolls back
            // the earlier deletes too; an empty list deletes nothing.
            __deletionAdapterOfMessageEntity.handleMultiple(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MessageEntity> getMessagesByUserId(String userId) {
        final String _sql = "SELECT * FROM qt_message WHERE user_id = ? ORDER BY date DESC";
        // Acquires a pooled query with one argument slot; it must be released in the finally block
        // so the pool gets it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds SQL NULL, and user_id = NULL is never true, so a null id returns an
        // empty list rather than the rows that have no user.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, before the loop; a column missing from the
            // result throws here before any row is read.
            final int _cursorIndexOfMsgId = _cursor.getColumnIndexOrThrow("msg_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
            final int _cursorIndexOfPlate = _cursor.getColumnIndexOrThrow("plate");
            final int _cursorIndexOfPlateColor = _cursor.getColumnIndexOrThrow("plateColor");
            final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("in_time");
            final int _cursorIndexOfOutTime = _cursor.getColumnIndexOrThrow("out_time");
            final int _cursorIndexOfPayMoney = _cursor.getColumnIndexOrThrow("pay_money");
            final int _cursorIndexOfExtaInfo = _cursor.getColumnIndexOrThrow("exta_info");
            final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section");
            final int _cursorIndexOfBerth = _cursor.getColumnIndexOrThrow("berth");
            final int _cursorIndexOfStandard = _cursor.getColumnIndexOrThrow("standard");
            final int _cursorIndexOfCustom = _cursor.getColumnIndexOrThrow("custom");
            final int _cursorIndexOfSpare01 = _cursor.getColumnIndexOrThrow("spare_01");
            final int _cursorIndexOfSpare02 = _cursor.getColumnIndexOrThrow("spare_02");
            // Sized from the row count so that adding the rows needs no regrowth; zero matches
            // give an empty, non-null list.
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item;
                _item = new MessageEntity();
                // msg_id is the only column read as a number; the rest are copied as strings.
                _item.msgId = _cursor.getInt(_cursorIndexOfMsgId);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.text = _cursor.getString(_cursorIndexOfText);
                _item.date = _cursor.getString(_cursorIndexOfDate);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.userName = _cursor.getString(_cursorIndexOfUserName);
                _item.plate = _cursor.getString(_cursorIndexOfPlate);
                _item.plateColor = _cursor.getString(_cursorIndexOfPlateColor);
                _item.inTime = _cursor.getString(_cursorIndexOfInTime);
                _item.outTime = _cursor.getString(_cursorIndexOfOutTime);
                _item.payMoney = _cursor.getString(_cursorIndexOfPayMoney);
                _item.extaInfo = _cursor.getString(_cursorIndexOfExtaInfo);
                _item.section = _cursor.getString(_cursorIndexOfSection);
                _item.berth = _cursor.getString(_cursorIndexOfBerth);
                _item.standard = _cursor.getString(_cursorIndexOfStandard);
                _item.custom = _cursor.getString(_cursorIndexOfCustom);
                _item.spare01 = _cursor.getString(_cursorIndexOfSpare01);
                _item.spare02 = _cursor.getString(_cursorIndexOfSpare02);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception: the cursor is closed and the statement goes
            // back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Concrete AppDatabase that Room instantiates: it lazily builds one MessageDao, wires a
 * DatabaseOpenDelegate into the open helper, and tracks changes to qt_message. It also lets that
 * delegate reach its protected state through package-private methods. clearAllTables empties
 * qt_message and then compacts the file.
 */
package com.welrania.qt.app.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.welrania.qt.app.room.dao.MessageDao;
import com.welrania.qt.app.room.dao.MessageDaoImpl;

/**
 * 由Room框架生成，内部主要逻辑在DatabaseOpenDelegate中
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * 单例Dao
     */
    private volatile MessageDao messageDao;

    @Override
    public MessageDao getMessageDao() {
        // Double-checked locking on the volatile field: the unlocked read returns quickly once the
        // DAO is set, and the synchronized recheck makes sure only one MessageDaoImpl is created.
        if (messageDao != null) {
            return messageDao;
        }
        synchronized (this) {
            if (messageDao == null) {
                messageDao = new MessageDaoImpl(this);
            }
            return messageDao;
        }
    }

    /**
     * 创建数据库的 OpenHelper
     */
    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration context) {
        // The 3 goes to the delegate as the schema version, matching MIGRATION_2_3's end version.
        // The first hash must equal the one createAllTables stores in room_master_table, or Room
        // refuses to open the file.
        final RoomOpenHelper openHelper = new RoomOpenHelper(context, new DatabaseOpenDelegate(this, 3), "892393a9688ed4c497f17410e4fbf151", "f98ba5e551244bc99ef8c90b7db33cf5");
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
                .builder(context.context);
        builder.name(context.name);
        builder.callback(openHelper);
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return context.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only qt_message is observed, so observers are told about writes to that table alone.
        return new InvalidationTracker(this, "qt_message");
    }

    // Room's protected state, reached from DatabaseOpenDelegate, which sits outside this class.
    java.util.List<Callback> callbacks() {
        return mCallbacks;
    }

    void setDatabase(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    void initInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `qt_message`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after the transaction ends, whether it succeeded or not. VACUUM is skipped
            // while an outer transaction is still open because SQLite does not allow it inside a
            // transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}

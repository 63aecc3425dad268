/*
 * Hooks that RoomOpenHelper calls during the database's life, bound to one AppDatabase_Impl.
 * createAllTables builds qt_message and records the identity hash, and dropAllTables removes
 * qt_message. onCreate and onOpen forward to the callbacks registered on the database; onOpen
 * first attaches the opened handle and starts the invalidation tracker. validateMigration rebuilds
 * the expected qt_message schema and throws if the table on disk differs, so a migration that
 * leaves out or mistypes a column fails at open time.
 */
package com.welrania.qt.app.room;

import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * qt_message 表的创建、删除、打开回调与结构校验
 */
class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Package-private handle used to reach AppDatabase_Impl's callbacks(), setDatabase() and
     * initInvalidationTracker().
     */
    final AppDatabase_Impl database;

    DatabaseOpenDelegate(AppDatabase_Impl db, int identityHash) {
        super(identityHash);
        this.database = db;
    }

    @Override
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The column list here, the validation in validateMigration() and MigrationV2ToV3 must all describe the
        // same schema. Otherwise validateMigration() throws when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qt_message` (`msg_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `date` TEXT, `user_id` TEXT, `user_name` TEXT, `plate` TEXT, `plateColor` TEXT, `in_time` TEXT, `out_time` TEXT, `pay_money` TEXT, `exta_info` TEXT, `section` TEXT, `berth` TEXT, `standard` TEXT, `custom` TEXT, `spare_01` TEXT, `spare_02` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE keeps a single row even if this runs
        // again, and the string must equal the first hash given to RoomOpenHelper in
        // AppDatabase_Impl.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"892393a9688ed4c497f17410e4fbf151\")");
    }

    /**
     * 删除所有数据库中的表
     * @param db ignore
     */
    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only qt_message is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `qt_message`");
    }

    /**
     * 当Database创建第一次被创建的时候，该函数会被调用
     * @param db
     */
    @Override
    protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The callback list can be null when none were added, so it is checked before its size is
        // read.
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {// 遍历所有集合类中的 Callback
                database.callbacks().get(_i).onCreate(db);// 调用其中所有的回调
            }
        }
    }

    /**
     * 正式开始打开数据库的时候，该方法才会被调用
     * @param db ignore
     */
    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The handle is stored and the tracker is set up before any callback's onOpen runs, so
        // callbacks that touch the database find it ready.
        database.setDatabase(db);
        database.initInvalidationTracker(db);
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                database.callbacks().get(_i).onOpen(db);
            }
        }
    }

    @Override
    protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // 期望的列结构
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsQtMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        // The column arguments are name, SQL type, not-null flag and primary-key position. msg_id
        // is the only non-null column and has key position 1; the rest are nullable TEXT with
        // position 0, outside the key.
        _columnsQtMessage.put("msg_id", new androidx.room.util.TableInfo.Column("msg_id", "INTEGER", true, 1));
        _columnsQtMessage.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsQtMessage.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0));
        _columnsQtMessage.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", false, 0));
        _columnsQtMessage.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsQtMessage.put("user_name", new androidx.room.util.TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsQtMessage.put("plate", new androidx.room.util.TableInfo.Column("plate", "TEXT", false, 0));
        _columnsQtMessage.put("plateColor", new androidx.room.util.TableInfo.Column("plateColor", "TEXT", false, 0));
        _columnsQtMessage.put("in_time", new androidx.room.util.TableInfo.Column("in_time", "TEXT", false, 0));
        _columnsQtMessage.put("out_time", new androidx.room.util.TableInfo.Column("out_time", "TEXT", false, 0));
        _columnsQtMessage.put("pay_money", new androidx.room.util.TableInfo.Column("pay_money", "TEXT", false, 0));
        _columnsQtMessage.put("exta_info", new androidx.room.util.TableInfo.Column("exta_info", "TEXT", false, 0));
        _columnsQtMessage.put("section", new androidx.room.util.TableInfo.Column("section", "TEXT", false, 0));
        _columnsQtMessage.put("berth", new androidx.room.util.TableInfo.Column("berth", "TEXT", false, 0));
        _columnsQtMessage.put("standard", new androidx.room.util.TableInfo.Column("standard", "TEXT", false, 0));
        _columnsQtMessage.put("custom", new androidx.room.util.TableInfo.Column("custom", "TEXT", false, 0));
        _columnsQtMessage.put("spare_01", new androidx.room.util.TableInfo.Column("spare_01", "TEXT", false, 0));
        _columnsQtMessage.put("spare_02", new androidx.room.util.TableInfo.Column("spare_02", "TEXT", false, 0));
        // 外键集合，此处为空
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysQtMessage = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        // 索引集合，此处为空
        final HashSet<androidx.room.util.TableInfo.Index> _indicesQtMessage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        // 期望的表结构
        final androidx.room.util.TableInfo _infoQtMessage = new androidx.room.util.TableInfo("qt_message", _columnsQtMessage, _foreignKeysQtMessage, _indicesQtMessage);
        // 从数据库中读取的实际表结构
        final androidx.room.util.TableInfo _existingQtMessage = androidx.room.util.TableInfo.read(db, "qt_message");
        // TableInfo.equals compares columns, foreign keys and indices. For example, a version 2
        // table migrated without spare_02 would lack that column and land here, with both schemas
        // printed in the message.
        if (!_infoQtMessage.equals(_existingQtMessage)) {// 结构不一致则抛出异常
            throw new IllegalStateException("Migration didn't properly handle qt_message(com.welrania.qt.app.room.entity.MessageEntity).\n"
                    + " Expected:\n" + _infoQtMessage + "\n"
                    + " Found:\n" + _existingQtMessage);
        }
    }
}

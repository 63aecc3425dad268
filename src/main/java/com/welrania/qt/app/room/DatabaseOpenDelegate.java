package com.welrania.qt.app.room;

import androidx.room.h_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * qt_message 表的创建、删除、打开回调与结构校验
 */
class DatabaseOpenDelegate extends h_2.a_2 {
    final AppDatabase_Impl database;

    DatabaseOpenDelegate(AppDatabase_Impl db, int identityHash) {
        super(identityHash);
        this.database = db;
    }

    @Override
    public void a(a.g.a.b_2 db) {
        // The column list here, the validation in e() and MigrationV2ToV3 must all describe the
        // same schema. Otherwise e() throws when the database is opened.
        db.b("CREATE TABLE IF NOT EXISTS `qt_message` (`msg_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `date` TEXT, `user_id` TEXT, `user_name` TEXT, `plate` TEXT, `plateColor` TEXT, `in_time` TEXT, `out_time` TEXT, `pay_money` TEXT, `exta_info` TEXT, `section` TEXT, `berth` TEXT, `standard` TEXT, `custom` TEXT, `spare_01` TEXT, `spare_02` TEXT)");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash that is checked on later opens.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"892393a9688ed4c497f17410e4fbf151\")");
    }

    /**
     * 删除所有数据库中的表
     * @param db ignore
     */
    @Override
    public void b(a.g.a.b_2 db) {
        db.b("DROP TABLE IF EXISTS `qt_message`");
    }

    /**
     * 当Database创建第一次被创建的时候，该函数会被调用
     * @param db
     */
    @Override
    protected void c(a.g.a.b_2 db) {
        if (database.g != null) {
            final int _size = database.g.size();
            for (int _i = 0; _i < _size; _i++) {// 遍历所有集合类中的 Callback
                database.g.get(_i).a(db);// 调用其中所有的回调
            }
        }
    }

    /**
     * 正式开始打开数据库的时候，该方法才会被调用
     * @param db ignore
     */
    @Override
    public void d(a.g.a.b_2 db) {
        // The database reference is stored before the user callbacks run, so they see an open
        // database.
        database.a_5 = db;
        database.a(db);
        if (database.g != null) {
            final int _size = database.g.size();
            for (int _i = 0; _i < _size; _i++) {
                database.g.get(_i).b(db);
            }
        }
    }

    /**
     * This runs after create or migration and compares the expected columns, nullability and
     * primary-key position with the live table. Any difference stops the open with
     * IllegalStateException.
     */
    @Override
    protected void e(a.g.a.b_2 db) {
        // 期望的列结构
        final HashMap<String, androidx.room.b.a_2.a_3> _columnsQtMessage = new HashMap<String, androidx.room.b.a_2.a_3>(18);
        // msg_id is the only non-null column and sits at primary-key position 1. Every other
        // column is nullable with no key.
        _columnsQtMessage.put("msg_id", new androidx.room.b.a_2.a_3("msg_id", "INTEGER", true, 1));
        _columnsQtMessage.put("title", new androidx.room.b.a_2.a_3("title", "TEXT", false, 0));
        _columnsQtMessage.put("text", new androidx.room.b.a_2.a_3("text", "TEXT", false, 0));
        _columnsQtMessage.put("date", new androidx.room.b.a_2.a_3("date", "TEXT", false, 0));
        _columnsQtMessage.put("user_id", new androidx.room.b.a_2.a_3("user_id", "TEXT", false, 0));
        _columnsQtMessage.put("user_name", new androidx.room.b.a_2.a_3("user_name", "TEXT", false, 0));
        _columnsQtMessage.put("plate", new androidx.room.b.a_2.a_3("plate", "TEXT", false, 0));
        _columnsQtMessage.put("plateColor", new androidx.room.b.a_2.a_3("plateColor", "TEXT", false, 0));
        _columnsQtMessage.put("in_time", new androidx.room.b.a_2.a_3("in_time", "TEXT", false, 0));
        _columnsQtMessage.put("out_time", new androidx.room.b.a_2.a_3("out_time", "TEXT", false, 0));
        _columnsQtMessage.put("pay_money", new androidx.room.b.a_2.a_3("pay_money", "TEXT", false, 0));
        _columnsQtMessage.put("exta_info", new androidx.room.b.a_2.a_3("exta_info", "TEXT", false, 0));
        _columnsQtMessage.put("section", new androidx.room.b.a_2.a_3("section", "TEXT", false, 0));
        _columnsQtMessage.put("berth", new androidx.room.b.a_2.a_3("berth", "TEXT", false, 0));
        _columnsQtMessage.put("standard", new androidx.room.b.a_2.a_3("standard", "TEXT", false, 0));
        _columnsQtMessage.put("custom", new androidx.room.b.a_2.a_3("custom", "TEXT", false, 0));
        _columnsQtMessage.put("spare_01", new androidx.room.b.a_2.a_3("spare_01", "TEXT", false, 0));
        _columnsQtMessage.put("spare_02", new androidx.room.b.a_2.a_3("spare_02", "TEXT", false, 0));
        // 外键集合，此处为空
        final HashSet<androidx.room.b.a_2.b_2> _foreignKeysQtMessage = new HashSet<androidx.room.b.a_2.b_2>(0);
        // 索引集合，此处为空
        final HashSet<androidx.room.b.a_2.d_2> _indicesQtMessage = new HashSet<androidx.room.b.a_2.d_2>(0);
        // 期望的表结构
        final androidx.room.b.a_2 _infoQtMessage = new androidx.room.b.a_2("qt_message", _columnsQtMessage, _foreignKeysQtMessage, _indicesQtMessage);
        // 从数据库中读取的实际表结构
        final androidx.room.b.a_2 _existingQtMessage = androidx.room.b.a_2.a(db, "qt_message");
        if (!_infoQtMessage.equals(_existingQtMessage)) {// 结构不一致则抛出异常
            throw new IllegalStateException("Migration didn't properly handle qt_message(com.welrania.qt.app.room.entity.MessageBean).\n"
                    + " Expected:\n" + _infoQtMessage + "\n"
                    + " Found:\n" + _existingQtMessage);
        }
    }
}

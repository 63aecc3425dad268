/*
 * Room callback, registered by DatabaseProvider, that logs the database file path when the file is
 * first created and each time it is opened.
 */
package com.welrania.qt.app.room;

import androidx.room.RoomDatabase;

import me.jessyan.art.utils.LogUtils;

/**
 * 回调打印路径
 */
final class DatabaseLogCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        super.onCreate(db);
        LogUtils.debugInfo("db的path------->" + db.getPath());
    }

    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        super.onOpen(db);
        LogUtils.debugInfo("db的open_path------->" + db.getPath());
    }
}

/*
 * Room database declaration for the qt_message table, exposing its single DAO accessor.
 */
package com.welrania.qt.app.room;

import androidx.room.RoomDatabase;

import com.welrania.qt.app.room.dao.MessageDao;

/**
 * 应用数据库，包含 qt_message 表
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract MessageDao getMessageDao();
}

/*
 * Process-wide lazy singleton that builds the Room database file qt_db with the logging callback
 * and the 2-to-3 migration.
 */
package com.welrania.qt.app.room;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

/**
 * 数据库单例提供者
 */

public class DatabaseProvider {
    private static AppDatabase instance;

    private static final androidx.room.migration.Migration MIGRATION_2_3 = new MigrationV2ToV3(2, 3);

    public static AppDatabase getInstance(Context context) {
        // The check is repeated under the class lock so that concurrent first calls build only one
        // database. The application context is stored, not the caller's context.
        if (instance == null) {
            synchronized (DatabaseProvider.class) {
                if (instance == null) {
                    instance = buildDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private static AppDatabase buildDatabase(Context context) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context,
                AppDatabase.class,
                "qt_db");
        builder.addCallback(new DatabaseLogCallback());
        // Only the 2-to-3 path is registered, so Room can upgrade an older file only from version
        // 2.
        builder.addMigrations(MIGRATION_2_3);
        // DAO calls are also allowed on the main thread.
        builder.allowMainThreadQueries();
        return builder.build();
    }
}

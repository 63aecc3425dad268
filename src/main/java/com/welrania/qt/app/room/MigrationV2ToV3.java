/*
 * Upgrades qt_message from schema version 2 to 3 by appending twelve nullable TEXT columns, which
 * DatabaseOpenDelegate.validateMigration then checks against the expected schema.
 */
package com.welrania.qt.app.room;

/**
 * 数据库升级逻辑
 */

final class MigrationV2ToV3 extends androidx.room.migration.Migration {

    /**
     * Creates a new migration between {@code startVersion} and {@code endVersion}.
     *
     * @param startVersion 起始数据库版本
     * @param endVersion   数据库版本
     */
    MigrationV2ToV3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        //增加列
        db.execSQL("ALTER TABLE qt_message ADD COLUMN plate TEXT ");
        // Each ADD COLUMN is nullable TEXT with no default, matching the not-null false, key
        // position 0 entries in validateMigration. Existing rows get NULL in the new columns, and
        // the statement fails if the column already exists.
        db.execSQL("ALTER TABLE qt_message ADD COLUMN in_time TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN out_time TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN pay_money TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN exta_info TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN section TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN berth TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN standard TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN custom TEXT ");
        //增加列
        db.execSQL("ALTER TABLE qt_message ADD COLUMN plateColor TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN spare_01 TEXT ");
        db.execSQL("ALTER TABLE qt_message ADD COLUMN spare_02 TEXT ");
    }

}

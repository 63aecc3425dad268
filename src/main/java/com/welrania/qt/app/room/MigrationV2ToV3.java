package com.welrania.qt.app.room;

/**
 * 数据库升级逻辑
 */

final class MigrationV2ToV3 extends androidx.room.a.a_2 {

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
    public void a(a.g.a.b_2 db) {
        //增加列
        db.b("ALTER TABLE qt_message ADD COLUMN plate TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN in_time TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN out_time TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN pay_money TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN exta_info TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN section TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN berth TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN standard TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN custom TEXT ");
        //增加列
        db.b("ALTER TABLE qt_message ADD COLUMN plateColor TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN spare_01 TEXT ");
        db.b("ALTER TABLE qt_message ADD COLUMN spare_02 TEXT ");
    }

}

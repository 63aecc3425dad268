package com.welrania.qt.app.room;

import androidx.room.RoomDatabase;

import me.jessyan.art.c.f_2;

/**
 * 回调打印路径
 */
final class DatabaseLogCallback extends RoomDatabase.b_2 {
    @Override
    public void a(a.g.a.b_2 db) {
        super.a(db);
        // Both callbacks only log the database file path. The first logs it on creation and the
        // second on every open.
        f_2.a("db的path------->" + db.getPath());
    }

    @Override
    public void b(a.g.a.b_2 db) {
        super.b(db);
        f_2.a("db的open_path------->" + db.getPath());
    }
}

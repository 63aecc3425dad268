package com.welrania.qt.app.room;

import androidx.room.e_2;
import androidx.room.h_2;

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
        // Double-checked locking on the volatile field means the DAO is created at most once, even
        // with concurrent callers.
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
    protected a.g.a.c_2 a(androidx.room.a_2 context) {
        // The first hash must match the identity_hash written into room_master_table by the
        // delegate. Changing one without the other breaks opening an existing database.
        final h_2 openHelper = new h_2(context, new DatabaseOpenDelegate(this, 3), "892393a9688ed4c497f17410e4fbf151", "f98ba5e551244bc99ef8c90b7db33cf5");
        final a.g.a.c_2.b_2.a_2 builder = a.g.a.c_2.b_2
                .a(context.b);
        builder.a(context.c);
        builder.a(openHelper);
        final a.g.a.c_2.b_2 configuration = builder.a();
        return context.a.a(configuration);
    }

    @Override
    protected e_2 c() {
        // Only qt_message is registered for change tracking. A new table would need to be listed
        // here as well.
        return new e_2(this, "qt_message");
    }
}

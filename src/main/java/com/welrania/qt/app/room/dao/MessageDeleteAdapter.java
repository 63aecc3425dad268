/*
 * Deletes one qt_message row per entity by matching msg_id; MessageDaoImpl uses it for both single
 * and list deletes.
 */
package com.welrania.qt.app.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrania.qt.app.room.entity.MessageEntity;

class MessageDeleteAdapter extends EntityDeletionOrUpdateAdapter<MessageEntity> {
        MessageDeleteAdapter(final MessageDaoImpl dao, RoomDatabase database) {
            super(database);
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
            // Only the key is bound; the other fields are ignored, and an id that matches no row
            // deletes nothing.
            stmt.bindLong(1, value.msgId);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `qt_message` WHERE `msg_id` = ?";
        }

    }

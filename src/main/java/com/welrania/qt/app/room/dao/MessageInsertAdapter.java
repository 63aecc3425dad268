/*
 * Turns a MessageEntity into one INSERT on qt_message. createQuery supplies the statement, and
 * bind fills its eighteen placeholders in the same order as the column list. Placeholder 1 takes
 * msgId, and placeholders 2 to 18 take the string fields from title through spare02.
 * MessageDaoImpl.insert calls it inside a transaction.
 */
package com.welrania.qt.app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrania.qt.app.room.entity.MessageEntity;

class MessageInsertAdapter extends EntityInsertionAdapter<MessageEntity> {
        MessageInsertAdapter(final MessageDaoImpl dao, RoomDatabase database) {
            super(database);
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
            // msgId is an int, widened to long here; the nullif in createQuery decides what a 0
            // becomes.
            stmt.bindLong(1, value.msgId);
            // Each string field binds SQL NULL when null and its text otherwise; index n must keep
            // matching the nth column named in createQuery, or values land in the wrong columns.
            if (value.title == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.title);
            }
            if (value.text == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.text);
            }
            if (value.date == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.date);
            }
            if (value.userId == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.userId);
            }
            if (value.userName == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.userName);
            }
            if (value.plate == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.plate);
            }
            if (value.plateColor == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.plateColor);
            }
            if (value.inTime == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.inTime);
            }
            if (value.outTime == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.outTime);
            }
            if (value.payMoney == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.payMoney);
            }
            if (value.extaInfo == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.extaInfo);
            }
            if (value.section == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, value.section);
            }
            if (value.berth == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, value.berth);
            }
            if (value.standard == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, value.standard);
            }
            if (value.custom == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, value.custom);
            }
            if (value.spare01 == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, value.spare01);
            }
            if (value.spare02 == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, value.spare02);
            }
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) stores NULL when msgId is 0. For example, a fresh entity with msgId 0
            // is inserted with msg_id NULL, while msgId 12 is inserted as 12. OR ABORT makes a
            // constraint clash throw and undoes this statement.
            return "INSERT OR ABORT INTO `qt_message`(`msg_id`,`title`,`text`,`date`,`user_id`,`user_name`,`plate`,`plateColor`,`in_time`,`out_time`,`pay_money`,`exta_info`,`section`,`berth`,`standard`,`custom`,`spare_01`,`spare_02`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

    }

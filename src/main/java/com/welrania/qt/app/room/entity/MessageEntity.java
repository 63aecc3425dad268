/*
 * Room maps each public field to a column of qt_message, named after the field unless @ColumnInfo
 * gives a snake_case name. Every column except msg_id is nullable text. Renaming a field or a
 * column changes the schema.
 */
package com.welrania.qt.app.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 消息盒子 数据库实体，表 qt_message
 */
@Entity(tableName = "qt_message")
public class MessageEntity {
    /**
     * Because autoGenerate is set, Room treats 0 as "not set" and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "msg_id")
    public int msgId;
    public String title;
    public String text;
    public String date;
    @ColumnInfo(name = "user_id")
    public String userId;
    @ColumnInfo(name = "user_name")
    public String userName;
    public String plate;
    public String plateColor;
    @ColumnInfo(name = "in_time")
    public String inTime;
    @ColumnInfo(name = "out_time")
    public String outTime;
    @ColumnInfo(name = "pay_money")
    public String payMoney;
    @ColumnInfo(name = "exta_info")
    public String extaInfo;
    public String section;
    public String berth;
    public String standard;
    public String custom;
    @ColumnInfo(name = "spare_01")
    public String spare01;
    @ColumnInfo(name = "spare_02")
    public String spare02;
}

package com.welrania.qt.app.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.welrania.qt.app.room.entity.MessageEntity;

import java.util.List;

/*
消息盒子 数据库 Dao
* */
@Dao
public interface MessageDao {

    // 根据 userId 获取 消息数据库对象  MessageEntity集合
    @Query("SELECT * FROM qt_message WHERE user_id = :userId ORDER BY date DESC")
    List<MessageEntity> getMessagesByUserId(String userId);

    // 删除一条消息
    @Delete
    void delete(MessageEntity message);

    // 删除多条消息
    @Delete
    void deleteAll(List<MessageEntity> messages);

    // 新增一条消息
    @Insert
    void insert(MessageEntity message);
}

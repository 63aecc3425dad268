/*
 * Plain holder for a nickname change: the user id and the new nickname as strings, null until set,
 * with no length or content check.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 修改昵称
 */
public class MemberUpdateReq {

    private String userId;// 用户id
    private String nickName;// 昵称

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

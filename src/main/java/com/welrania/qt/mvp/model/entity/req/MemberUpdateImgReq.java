/*
 * Plain holder for an avatar change: the user id and the uploaded picture's file name; the setters
 * store whatever they are given, with no check on either value.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 修改头像. userPic is the file name of the uploaded picture, not a path.
 */
public class MemberUpdateImgReq {

    private String userId;// 用户id
    private String userPic;// 头像文件名

    public String getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}

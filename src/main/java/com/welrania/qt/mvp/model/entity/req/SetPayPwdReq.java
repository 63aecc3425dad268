package com.welrania.qt.mvp.model.entity.req;

/**
 * 设置密码
 */
public class SetPayPwdReq {

    /**
     * Public fields plus setters; both give the same effect.
     */
    public String payPwd;// 	否 	字符串 	支付密码
    public String userId;//	 是 	字符串 	请求用户

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

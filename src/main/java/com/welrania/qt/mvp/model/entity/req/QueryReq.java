package com.welrania.qt.mvp.model.entity.req;

/**
 * 网约车状态查询
 */
public class QueryReq {

    /**
     * Ride-hailing status query carrying only the user.
     */
    private String userId;//   是 	字符串	请求用户

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

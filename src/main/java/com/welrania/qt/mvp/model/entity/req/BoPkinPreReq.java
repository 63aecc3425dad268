/*
 * Holds a parking record code and the user for the query made before entering a lot. Each field
 * has only a setter.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 好停车进场前
 */
public class BoPkinPreReq {

    private String recordCode;//                    	否	            string          停车记录Code
    private String userId;//                  	是	              string            用户

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds a person's identity-verification details as string properties, including two picture
 * fields, a status and a reason, and can be passed through Java serialization.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * The class is Serializable but declares no serialVersionUID, so the runtime derives the id from
 * the class's shape. Adding or removing a field changes that id and makes older serialized copies
 * fail to load.
 */
public class AuthenticationDto implements Serializable {

    private String realName;
    private String idNum;
    private String tel;
    private String sidePic;
    private String frontPic;
    private String sex;
    private String authenticationStatus;
    /**
     * Like every field here, reason has no default and reads null until set.
     */
    private String reason;

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSidePic() {
        return sidePic;
    }

    public void setSidePic(String sidePic) {
        this.sidePic = sidePic;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}

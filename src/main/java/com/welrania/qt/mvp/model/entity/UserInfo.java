/*
 * Holds a user's profile and account data as twenty-four Strings, one for each key in the class
 * Javadoc, each with a plain getter and setter. No method validates, converts or masks any value,
 * so statuses, times and types stay raw text, and any meaning is applied by the code that reads
 * them. Nothing is set at construction, so every field reads null until its setter runs.
 */
package com.welrania.qt.mvp.model.entity;

public class UserInfo {

    /**
     * accountStatus : string
     * cancelTime : string
     * clientId : string
     * createUser : string
     * id : string
     * msgPwd : string
     * msgPwdTime : string
     * nickName : string
     * othOpenId : string
     * payPwd : string
     * pwd : string
     * regTime : string
     * regType : string
     * sex : string
     * sysTime : string
     * token : string
     * userCode : string
     * userName : string
     * userPic : string
     * userStatus : string
     * userType : string
     * vaildTimeLength : string
     * wxOpenId : string
     * zfbOpenId : string
     */

    private String accountStatus;
    private String cancelTime;
    private String clientId;
    private String createUser;
    private String id;
    /**
     * msgPwd, payPwd and pwd are held as plain Strings and returned unchanged by their getters;
     * there is no toString override, so printing the object shows only the class name and hash,
     * not these values.
     */
    private String msgPwd;
    private String msgPwdTime;
    /**
     * nickName and userName are separate fields, and neither one falls back to the other when it
     * is null.
     */
    private String nickName;
    private String othOpenId;
    private String payPwd;
    private String pwd;
    private String regTime;
    private String regType;
    private String sex;
    /**
     * sysTime, regTime, cancelTime and msgPwdTime are all text, so comparing them needs parsing,
     * and no method here relates one to another.
     */
    private String sysTime;
    /**
     * token is stored as given and can be replaced at any time through setToken; nothing here
     * records when it was set or whether it still holds.
     */
    private String token;
    private String userCode;
    private String userName;
    private String userPic;
    private String userStatus;
    private String userType;
    /**
     * vaildTimeLength is stored as a String, so any numeric use needs parsing first, for example
     * "30" to 30, and null means it was never set.
     */
    private String vaildTimeLength;
    /**
     * wxOpenId, zfbOpenId and othOpenId are independent fields, and any combination of them can be
     * null at once.
     */
    private String wxOpenId;
    private String zfbOpenId;

    /**
     * Each accessor below is a one-line read or write of a single field with no side effects, so
     * setting one value never changes another.
     */
    public String getAccountStatus() {
        return accountStatus;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getMsgPwd() {
        return msgPwd;
    }

    public String getMsgPwdTime() {
        return msgPwdTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOthOpenId() {
        return othOpenId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getRegType() {
        return regType;
    }

    public String getSex() {
        return sex;
    }

    public String getSysTime() {
        return sysTime;
    }

    public String getToken() {
        return token;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getVaildTimeLength() {
        return vaildTimeLength;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getZfbOpenId() {
        return zfbOpenId;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgPwd(String msgPwd) {
        this.msgPwd = msgPwd;
    }

    public void setMsgPwdTime(String msgPwdTime) {
        this.msgPwdTime = msgPwdTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOthOpenId(String othOpenId) {
        this.othOpenId = othOpenId;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVaildTimeLength(String vaildTimeLength) {
        this.vaildTimeLength = vaildTimeLength;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setZfbOpenId(String zfbOpenId) {
        this.zfbOpenId = zfbOpenId;
    }

}

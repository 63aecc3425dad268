/*
 * Collects the contact, problem text, title, type and user for submitting a complaint or
 * suggestion. Each field has only a setter.
 */
package com.welrania.qt.mvp.model.entity.req;

public class ComplainInsertReq {

    private String contact;//                           否 	字符串 	联系方式
    private String problemContent;//                           否 	字符串 	问题描述
    private String problemTitle;//                           否 	字符串   问题标题
    /**
     * The category travels as a digit string, for example "1" for a suggestion or "2" for other.
     */
    private String problemType;//                            否 	字符串   问题类型0.投诉；1.建议；2.其他
    private String userId;//                           是 	字符串   用户对象ID

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setProblemContent(String problemContent) {
        this.problemContent = problemContent;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

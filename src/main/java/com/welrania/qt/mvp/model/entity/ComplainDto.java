/*
 * Describes one complaint: its type, title, content and creation time, the reply's author code,
 * time and text, and a status.
 */
package com.welrania.qt.mvp.model.entity;

public class ComplainDto {

    /**
     * id is a primitive int, so an unset id reads 0 rather than null, and that cannot be told
     * apart from a real id of 0.
     */
    private int id;
    private String problemType;
    private String createTime;
    private String problemTitle;
    private String problemContent;
    /**
     * The reply fields stay null on any instance that was not filled with reply data, so display
     * code must handle null for each of them.
     */
    private String userCodeReply;
    private String replyTime;
    private String problemReplyText;
    /**
     * Like every string field here, problemStatus reads null until set and is not checked against
     * a list of allowed values.
     */
    private String problemStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public void setProblemContent(String problemContent) {
        this.problemContent = problemContent;
    }

    public String getUserCodeReply() {
        return userCodeReply;
    }

    public void setUserCodeReply(String userCodeReply) {
        this.userCodeReply = userCodeReply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getProblemReplyText() {
        return problemReplyText;
    }

    public void setProblemReplyText(String problemReplyText) {
        this.problemReplyText = problemReplyText;
    }

    public String getProblemStatus() {
        return problemStatus;
    }

    public void setProblemStatus(String problemStatus) {
        this.problemStatus = problemStatus;
    }
}

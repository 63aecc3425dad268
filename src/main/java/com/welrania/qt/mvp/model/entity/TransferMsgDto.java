/*
 * Carries the three texts of a prompt: a message plus a cancel label and a confirm label.
 */
package com.welrania.qt.mvp.model.entity;

public class TransferMsgDto {
    /**
     * The two button labels start as the Chinese words for cancel and confirm, so callers usually
     * only need setContentText; contentText stays null until it is set.
     */
    private String cancelText = "取消";
    private String contentText;
    private String sureText = "确定";

    public String getCancelText() {
        return cancelText;
    }

    public String getContentText() {
        return contentText;
    }

    public String getSureText() {
        return sureText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }
}

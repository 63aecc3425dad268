/*
 * Holds a single authentication status string as a plain data object with a getter and setter.
 */
package com.welrania.qt.mvp.model.entity;

public class ApprovalRealDto {

    private String authenticationStatus;

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }
}

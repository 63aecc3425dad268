/*
 * Wraps a response as a string code, a message and a typed data payload. isSuccess tests the code
 * against "000000", and isUpFileSuccess tests it against "00".
 */
package com.welrania.qt.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {

    private String code;
    private String msg;

    public String getMsg() {
        return msg==null?"":msg;
    }

    @SerializedName("data")
    private T data;

    public boolean isSuccess() {
        // code must be set before either check, because calling equals on a null code throws
        // NullPointerException.
        if (code.equals("000000")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isUpFileSuccess() {
        if (code.equals("00")) {
            return true;
        } else {
            return false;
        }
    }


    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

}

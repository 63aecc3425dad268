/*
 * Wraps a paged result with two record totals held as strings, an int count, and a typed payload
 * read from the aaData key.
 */
package com.welrania.qt.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class HttpTwoResult<T> {



    private String iTotalRecords;
    private String iTotalDisplayRecords;
    /**
     * count is an int, so it reads 0 when the key is absent.
     */
    private int count;
    @SerializedName("aaData")
    private T data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getiTotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setiTotalDisplayRecords(String iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public String getiTotalRecords() {
        return iTotalRecords;
    }

    public void setiTotalRecords(String iTotalRecords) {
        this.iTotalRecords = iTotalRecords;
    }
}

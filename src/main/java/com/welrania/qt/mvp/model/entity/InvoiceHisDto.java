/*
 * Groups a month label with the list of InvoiceHisListDto entries that belong to it.
 */
package com.welrania.qt.mvp.model.entity;

import java.util.ArrayList;

public class InvoiceHisDto {//按月获取开票

    private String opMonth;
    /**
     * The getter hands back this same list, which stays null until set.
     */
    private ArrayList<InvoiceHisListDto> listDtos;

    public ArrayList<InvoiceHisListDto> getListDtos() {
        return listDtos;
    }

    public void setListDtos(ArrayList<InvoiceHisListDto> listDtos) {
        this.listDtos = listDtos;
    }

    public String getOpMonth() {
        return opMonth;
    }

    public void setOpMonth(String opMonth) {
        this.opMonth = opMonth;
    }
}

/*
 * Holds one integral string; no setter or constructor assigns it here.
 */
package com.welrania.qt.mvp.model.entity;

public class MebSignIntegralDto {

    private String integral;

    public String getIntegral() {
        return integral;
    }
}

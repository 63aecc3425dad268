/*
 * Getter-only and Serializable, so it can be passed whole between screens; price is text and must
 * be parsed before any arithmetic.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * A monthly parking card on sale: number, price, range of car parks and card type code.
 */
public class CardDto implements Serializable {

    private String code;
    private String price;
    private String range;
    private String type;

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getRange() {
        return range;
    }

    public String getType() {
        return type;
    }
}

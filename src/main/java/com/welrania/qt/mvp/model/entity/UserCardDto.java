/*
 * Holds one user card record with id, plate, price, range, term, type and a
 * validTime-to-invalidTime span, all as Strings with plain getters and setters.
 */
package com.welrania.qt.mvp.model.entity;

public class UserCardDto {

    /**
     * id : string
     * invalidTime : string
     * plate : string
     * plateColor : string
     * price : string
     * range : string
     * term : string
     * type : string
     * validTime : string
     */

    private String id;
    private String invalidTime;
    private String plate;
    private String plateColor;
    /**
     * price is text, so parse it before comparing or adding, for example "30" becomes 30 through
     * new BigDecimal; null means it was never set.
     */
    private String price;
    private String range;
    private String term;
    private String type;
    /**
     * validTime and invalidTime bound the card as two Strings, and nothing here checks their order
     * or parses either into a date.
     */
    private String validTime;

    public String getId() {
        return id;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPrice() {
        return price;
    }

    public String getRange() {
        return range;
    }

    public String getTerm() {
        return term;
    }

    public String getType() {
        return type;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}

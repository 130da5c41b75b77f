/*
 * Gift item with an id, name, price and thumbnail reference; after construction only the name can
 * change.
 */
package com.fenlalin.coinsinger.model;

public class Gift {
    String idx;
    String name;
    int price;
    String thumbnail;

    public Gift(String idx, String name, int price, String thumbnail) {
        this.idx = idx;
        this.name = name;
        this.price = price;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getIdx() {
        return idx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Returns the thumbnail field; there is no separate image value.
     */
    public String getGiftImage() {
        return thumbnail;
    }

}

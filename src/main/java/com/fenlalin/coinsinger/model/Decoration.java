/*
 * Mutable holder for one decoration item: its identity, title, type, description, two prices,
 * expiry, image and status. There is no explicit constructor, so every String starts null and both
 * prices start at 0 until the matching setter runs. Nothing checks or converts the values.
 */
package com.fenlalin.coinsinger.model;

public class Decoration {
    String idx;
    String title;
    String decoration_type;
    String description;
    /**
     * gem_price and sale_price are separate ints; nothing here derives one from the other.
     */
    int gem_price;
    int sale_price;
    /**
     * Kept as text; no date parsing happens in this class.
     */
    String item_expire_date;
    String image_uri;
    String decoration_status;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDecoration_status(String decoration_status) {
        this.decoration_status = decoration_status;
    }

    public void setDecoration_type(String decoration_type) {
        this.decoration_type = decoration_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage_uri(String image_uri) {
        this.image_uri = image_uri;
    }

    public void setItem_expire_date(String item_expire_date) {
        this.item_expire_date = item_expire_date;
    }

    public void setGem_price(int gem_price) {
        this.gem_price = gem_price;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public String getIdx() {
        return idx;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getGem_price() {
        return gem_price;
    }

    public String getItem_expire_date() {
        return item_expire_date;
    }

    public int getSale_price() {
        return sale_price;
    }

    public String getImage_uri() {
        return image_uri;
    }

    public String getDecoration_status() {
        return decoration_status;
    }

    public String getDecoration_type() {
        return decoration_type;
    }
}

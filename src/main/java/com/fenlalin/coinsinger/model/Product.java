/*
 * Plain holder for a shop item: an int id and image, name, two prices, pay type, brand,
 * description, usage date and area, plus an on-sale flag. Nothing is parcelled or computed here;
 * all access goes through the getters and setters.
 */
package com.fenlalin.coinsinger.model;

public class Product {
    private int id;
    private int image;
    private String name;
    private int gemPrice;
    private int price;
    private int payType;
    /**
     * Starts true, so an item counts as on sale unless setSell(false) is called.
     */
    private boolean isSell = true;
    private String brand;
    private String detailDescription;
    private String usingDate;
    private String productArea;

    /**
     * Leaves all fields null or zero except isSell, which stays true.
     */
    public Product() {

    }

    /**
     * Leaves gemPrice at 0 and detailDescription null; setGemPrice and setDetailDescription fill
     * them afterwards.
     */
    public Product(int id, String name, int image, int price, int payType, String brand, String usingDate, String productArea) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.image = image;
        this.payType = payType;
        this.brand = brand;
        this.usingDate = usingDate;
        this.productArea = productArea;
    }


    public String getProductArea() {
        return productArea;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    public int getPrice() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSell(boolean sell) {
        isSell = sell;
    }

    public boolean isSell() {
        return isSell;
    }

    public String getBrand() {
        return brand;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public String getUsingDate() {
        return usingDate;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public void setGemPrice(int gemPrice) {
        this.gemPrice = gemPrice;
    }

    public int getGemPrice() {
        return gemPrice;
    }

    public void setUsingDate(String usingDate) {
        this.usingDate = usingDate;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }
}

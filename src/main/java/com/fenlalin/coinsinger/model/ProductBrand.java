package com.fenlalin.coinsinger.model;

import java.util.ArrayList;

/**
 * A gift brand of a category. goods fill page by page; nextPage is "1" before the first page and
 * null after the last.
 */
public class ProductBrand {
    private String idx;
    private String brand_name;
    private String nextPage = "1";
    private ArrayList<NewProduct> goods = new ArrayList<>();

    public String getIdx() {
        return idx;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public ArrayList<NewProduct> getGoods() {
        return goods;
    }

    public void addGoods(ArrayList<NewProduct> items) {
        goods.addAll(items);
    }
}

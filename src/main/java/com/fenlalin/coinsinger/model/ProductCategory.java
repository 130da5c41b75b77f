package com.fenlalin.coinsinger.model;

import java.util.ArrayList;

/**
 * A gift category; its brands are added as they are fetched.
 */
public class ProductCategory {
    private String idx;
    private String category_name;
    private ArrayList<ProductBrand> brands = new ArrayList<>();

    public String getIdx() {
        return idx;
    }

    public String getCategory_name() {
        return category_name;
    }

    public ArrayList<ProductBrand> getBrands() {
        return brands;
    }
}

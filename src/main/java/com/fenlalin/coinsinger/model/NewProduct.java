/*
 * Carries one purchasable goods item across Android components as a Parcelable: its index, name,
 * type and code, image, content text, validity day, affiliate, brand and sale price. The only
 * constructor reads from a Parcel, so instances here come from unparcelling, and writeToParcel
 * must keep exactly the same field order. getValidPrdDay is the one method that transforms data:
 * it inserts dots into the eight-digit day string, while getValid_prd_day returns it unchanged.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewProduct implements Parcelable {

    String idx;
    String goods_name;
    String goods_type_dtl_nm;
    String goods_code;
    String img;
    String type;
    String content;
    String valid_prd_day;
    String content_add_desc;
    String affiliate;
    String brand_name;
    String brand_code;
    int sale_price;

    public NewProduct(Parcel in) {
        idx = in.readString();
        goods_name = in.readString();
        goods_type_dtl_nm = in.readString();
        goods_code = in.readString();
        img = in.readString();
        type = in.readString();
        content = in.readString();
        // content_add_desc is read before valid_prd_day, unlike the field declaration order;
        // writeToParcel uses this same order.
        content_add_desc = in.readString();
        valid_prd_day = in.readString();
        affiliate= in.readString();
        // sale_price is the only int and sits between affiliate and brand_name in the parcel
        // layout.
        sale_price = in.readInt();
        brand_name = in.readString();
        brand_code = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild NewProduct objects from a Parcel.
     */
    public static final Parcelable.Creator<NewProduct> CREATOR = new Parcelable.Creator<NewProduct>() {
        @Override
        public NewProduct createFromParcel(Parcel in) {
            return new NewProduct(in);
        }

        @Override
        public NewProduct[] newArray(int size) {
            return new NewProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeString(goods_name);
        dest.writeString(goods_type_dtl_nm);
        dest.writeString(goods_code);
        dest.writeString(img);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(content_add_desc);
        dest.writeString(valid_prd_day);
        dest.writeString(affiliate);
        dest.writeInt(sale_price);
        dest.writeString(brand_name);
        dest.writeString(brand_code);
    }

    public String getType() {
        return type;
    }

    public String getValidPrdDay() {
        if(valid_prd_day != null) {
            // yyyyMMdd -> yyyy.MM.dd
            StringBuffer txt = new StringBuffer(valid_prd_day);
            // Inserting at 6 first keeps index 4 pointing at the original year/month boundary;
            // inserting at 4 first would shift the month/day position by one. Trace: YYYYMMDD
            // becomes YYYYMM.DD, then YYYY.MM.DD. A value shorter than six characters makes insert
            // throw StringIndexOutOfBoundsException.
            txt.insert(6, ".");
            txt.insert(4, ".");
            return txt.toString();
        }
        // Only reached when valid_prd_day is null, so null is returned as is.
        return valid_prd_day;
    }

    public int getSale_price() {
        return sale_price;
    }

    public String getIdx() {
        return idx;
    }

    public String getAffiliate() {
        return affiliate;
    }

    public String getContent() {
        return content;
    }

    public String getContent_add_desc() {
        return content_add_desc;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public String getGoods_type_dtl_nm() {
        return goods_type_dtl_nm;
    }

    public String getImg() {
        return img;
    }

    /**
     * Raw, undotted form of the same field that getValidPrdDay formats.
     */
    public String getValid_prd_day() {
        return valid_prd_day;
    }



}

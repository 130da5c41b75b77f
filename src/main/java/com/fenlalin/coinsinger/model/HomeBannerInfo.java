/*
 * Holds one home-screen banner: a URL string and an int type, which the three static constants
 * name as video (0), image (1) or web (2).
 */
package com.fenlalin.coinsinger.model;

public class HomeBannerInfo {
    public static int MAIN_BANNER_TYPE_VIDEO = 0;
    public static int MAIN_BANNER_TYPE_IMAGE = 1;
    public static int MAIN_BANNER_TYPE_WEB = 2;

    private String bannerUrl;
    private int type;

    public HomeBannerInfo() {

    }

    public HomeBannerInfo(String bannerUrl, int type) {
        this.bannerUrl = bannerUrl;
        this.type = type;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getType() {
        return type;
    }


}

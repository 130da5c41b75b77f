/*
 * One page of a guide: title, subtitle, image and two description lines, each line with a start
 * and end index pair for a bold span. Everything is set once in the constructor and read through
 * getters.
 */
package com.fenlalin.coinsinger.model;

import android.graphics.drawable.Drawable;

public class GuideItem {
    String title;
    Drawable image;
    // the 1st line of description
    String contentFirstLine;
    /**
     * Index pairs are stored as given; nothing here checks them against the line length or their
     * order.
     */
    int firstLineBoldStart;
    int firstLineBoldEnd;
    // the 2nd line of description
    String contentSecondLine;
    int secondLineBoldStart;
    int secondLineBoldEnd;
    String subTitle;

    /**
     * Watch the argument order: both content lines come before the four indices, while the fields
     * pair each line with its own indices.
     */
    public GuideItem(String title, String subTitle, Drawable image, String contentFirstLine, String contentSecondLine, int firstLineBoldStart, int firstLineBoldEnd, int secondLineBoldStart, int secondLineBoldEnd) {
        this.title = title;
        this.subTitle=subTitle;
        this.image = image;
        this.contentFirstLine = contentFirstLine;
        this.contentSecondLine = contentSecondLine;
        this.firstLineBoldStart=firstLineBoldStart;
        this.firstLineBoldEnd=firstLineBoldEnd;
        this.secondLineBoldStart=secondLineBoldStart;
        this.secondLineBoldEnd=secondLineBoldEnd;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getImage() {
        return image;
    }

    public int getFirstLineBoldEnd() {
        return firstLineBoldEnd;
    }

    public int getFirstLineBoldStart() {
        return firstLineBoldStart;
    }

    public int getSecondLineBoldEnd() {
        return secondLineBoldEnd;
    }

    public int getSecondLineBoldStart() {
        return secondLineBoldStart;
    }

    public String getContentFirstLine() {
        return contentFirstLine;
    }

    public String getContentSecondLine() {
        return contentSecondLine;
    }

    public String getSubTitle() {
        return subTitle;
    }
}

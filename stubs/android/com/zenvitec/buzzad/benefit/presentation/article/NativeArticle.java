// Stand-in for the BuzzAd benefit SDK's NativeArticle: one article of the feed.
package com.zenvitec.buzzad.benefit.presentation.article;

public class NativeArticle {
    private final String title;

    public NativeArticle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

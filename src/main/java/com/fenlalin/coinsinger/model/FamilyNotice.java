package com.fenlalin.coinsinger.model;

/**
 * One family notice with id, title and content. The author is not a constructor argument and stays
 * null until setAuthor is called. Every field can be changed through its setter.
 */
public class FamilyNotice {
    private String idx;
    private String title;
    private String content;
    private FamilyMember author;

    public FamilyNotice(String idx, String title, String content) {
        this.idx=idx;
        this.title=title;
        this.content=content;
    }

    public FamilyMember getAuthor() {
        return author;
    }

    public String getIdx() {
        return idx;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuthor(FamilyMember author) {
        this.author = author;
    }
}

/*
 * Entry in a highlight ranking list: id, rank text, nickname, media URI, duration and counts, plus
 * whether the viewer liked it. After construction only the like flag and the two counts can
 * change.
 */
package com.fenlalin.coinsinger.model;

public class HighlightRanking {
    String idx;
    /**
     * rank is kept as a String and never parsed here.
     */
    String rank;
    String nickname;
    String highlightUri;
    int likeCnt;
    int replyCnt;
    int duration;
    boolean isMyLike;

    /**
     * duration is stored as passed, without the factor of 1000 that Highlight's longest
     * constructor applies.
     */
    public HighlightRanking(String idx, String rank, String nickname, String highlightUri, int duration, int likeCnt, int replyCnt, boolean isMyLike) {
        this.idx = idx;
        this.rank = rank;
        this.nickname = nickname;
        this.highlightUri = highlightUri;
        this.duration = duration;
        this.likeCnt = likeCnt;
        this.replyCnt = replyCnt;
        this.isMyLike = isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public int getDuration() {
        return duration;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    public String getIdx() {
        return idx;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getHighlightUri() {
        return highlightUri;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRank() {
        return rank;
    }
}

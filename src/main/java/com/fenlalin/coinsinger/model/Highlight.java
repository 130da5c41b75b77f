/*
 * Holds one recorded highlight with its song data, feedback statistics, ranking state and an
 * optional linked posting. The short constructor sets only identity and media fields; the longer
 * ones add feedback and ranking data and turn createdAt into "yyyy. MM. dd" text. compareTo orders
 * highlights by numeric idx, largest first. Counters, duration, posting and flags can be updated
 * later through setters.
 */
package com.fenlalin.coinsinger.model;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Highlight implements Comparable {

    String idx;
    String feedbackIdx;
    String thumbnail;
    String url;
    String title;
    String singer;
    String createdAt;
    double averageScore;
    int duration;
    Posting posting;
    int scoreUserCnt;
    int replyCnt;
    int reviewCnt;
    int likeCnt;
    int myRanking;
    String rankingIdx;
    boolean isRegistRanking=false;

    /**
     * Only setFeedbackEmpty changes this; no constructor touches it.
     */
    boolean isFeedbackEmpty=false;

    /**
     * Leaves createdAt null and every count at 0, since no timestamp is parsed here.
     */
    public Highlight(String idx, String thumbnail, String url, String title, String singer) {
        this.idx = idx;
        this.thumbnail = thumbnail;
        this.title = title;
        this.url = url;
        this.singer = singer;
    }

    /**
     * Sets the media fields by delegation first, then fills the rest. duration is multiplied by
     * 1000 here, so 45 becomes 45000, while setDuration stores its argument unscaled.
     */
    public Highlight(String idx, String feedbackIdx, String thumbnail, String url, String title, String singer, double averageScore, int scoreUserCnt, int replyCnt, String createdAt,int duration, boolean isRegistRanking, String rankingIdx, int myRanking, int reviewCnt, int likeCnt,Posting posting) {
        this(idx, thumbnail, url, title, singer);
        this.feedbackIdx = feedbackIdx;
        this.averageScore = averageScore;
        this.scoreUserCnt = scoreUserCnt;
        this.replyCnt = replyCnt;
        this.isRegistRanking = isRegistRanking;
        this.myRanking = myRanking;
        this.reviewCnt = reviewCnt;
        this.likeCnt = likeCnt;
        this.rankingIdx = rankingIdx;
        this.duration = duration*1000;
        this.posting=posting;
        getTimeChangeApp(createdAt);
    }


    /**
     * Same as the longer form without duration and posting, which stay 0 and null.
     */
    public Highlight(String idx, String feedbackIdx, String thumbnail, String url, String title, String singer, double averageScore, int scoreUserCnt, int replyCnt, String createdAt, boolean isRegistRanking, String rankingIdx, int myRanking, int reviewCnt, int likeCnt) {
        this(idx, thumbnail, url, title, singer);
        this.feedbackIdx = feedbackIdx;
        this.averageScore = averageScore;
        this.scoreUserCnt = scoreUserCnt;
        this.replyCnt = replyCnt;
        this.isRegistRanking = isRegistRanking;
        this.myRanking = myRanking;
        this.reviewCnt = reviewCnt;
        this.likeCnt = likeCnt;
        this.rankingIdx = rankingIdx;
        getTimeChangeApp(createdAt);
    }


    public void setRegistRanking(boolean registRanking) {
        isRegistRanking = registRanking;
    }

    public boolean isRegistRanking() {
        return isRegistRanking;
    }

    /**
     * Parses a timestamp ending in the literal "+09:00" and keeps only the date, so
     * "2021-07-04T09:05:30+09:00" becomes "2021. 07. 04". Month and day below 10 get a leading
     * "0". On any parse failure, including a different offset, the raw string becomes createdAt.
     */
    public void getTimeChangeApp(String time) {
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
            LocalDateTime localDateTime = LocalDateTime.parse(time, formatter);
            createdAt = localDateTime.getYear() + ". " + (localDateTime.getMonthValue() < 10 ? ("0" + localDateTime.getMonthValue()) : localDateTime.getMonthValue()) + ". "
                    + (localDateTime.getDayOfMonth() < 10 ? ("0" + localDateTime.getDayOfMonth()) : localDateTime.getDayOfMonth());
        } catch (Exception e) {
            createdAt = time;
        }
    }

    public Posting getPosting() {
        return posting;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
    public void setPosting(Posting posting) {
        this.posting = posting;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setFeedbackIdx(String feedbackIdx) {
        this.feedbackIdx = feedbackIdx;
    }

    public void setAverageScore(double averageScore) {
        this.averageScore = averageScore;
    }

    public void setScoreUserCnt(int scoreUserCnt) {
        this.scoreUserCnt = scoreUserCnt;
    }

    public void setReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }


    public String getIdx() {
        return idx;
    }

    public double getAverageScore() {
        return averageScore;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public boolean isFeedbackEmpty() {
        return isFeedbackEmpty;
    }

    public int getReviewCnt() {
        return reviewCnt;
    }

    public String getRankingIdx() {
        return rankingIdx;
    }

    public void setReviewCnt(int reviewCnt) {
        this.reviewCnt = reviewCnt;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public int getMyRanking() {
        return myRanking;
    }

    public void setFeedbackEmpty(boolean feedbackEmpty) {
        isFeedbackEmpty = feedbackEmpty;
    }

    public int getScoreUserCnt() {
        return scoreUserCnt;
    }

    public String getFeedbackIdx() {
        return feedbackIdx;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Subtracts this idx from the other's, so the larger idx sorts first: for this "5" and other
     * "9" the result is 4, which places this one after. Both idx values must parse as integers or
     * NumberFormatException is thrown, and o must be a Highlight.
     */
    @Override
    public int compareTo(Object o) {
        return (Integer.valueOf(((Highlight)o).getIdx())-Integer.valueOf(getIdx()));
    }

}

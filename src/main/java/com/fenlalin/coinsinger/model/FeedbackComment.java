/*
 * One feedback entry from a user: id, author data, type, message and a numeric score, with the
 * creation time turned into display text during construction.
 */
package com.fenlalin.coinsinger.model;

import android.content.Context;

import com.fenlalin.coinsinger.util.Util;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class FeedbackComment {

    /**
     * The constructor never sets no, so it stays 0 until setNo assigns it.
     */
    int no;
    String idx;
    String userNickname;
    String userIdx;
    String createdAt;
    String userProfile;
    String type;
    String message;
    double score;

    /**
     * The raw createdAt argument is never stored directly; getTimeChangeApp parses it and keeps
     * only the formatted result.
     */
    public FeedbackComment(Context context, String idx, String userIdx, String userNickname, String userProfile, String type, String message,double score, String createdAt) {
        this.idx = idx;
        this.userIdx = userIdx;
        this.userNickname = userNickname;
        this.userProfile = userProfile;
        this.type = type;
        this.message = message;
        this.score=score;
        getTimeChangeApp(context,createdAt);
    }


    /**
     * Accepts only the literal "+09:00" form, such as "2021-07-04T09:05:30+09:00"; with no
     * fallback, any other shape or a null string throws out of the constructor.
     */
    public void getTimeChangeApp(Context context, String time) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
        LocalDateTime localDateTime = LocalDateTime.parse(time, formatter);
        createdAt = Util.getDateToStringCommentFormat(context, localDateTime);
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getType() {
        return type;
    }

    public String getIdx() {
        return idx;
    }

    public double getScore() {
        return score;
    }

    public int getNo() {
        return no;
    }

    public String getMessage() {
        return message;
    }
}

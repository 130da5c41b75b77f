/*
 * Plain record of one score entry. It holds its own index, a history index and a user index as
 * longs, and the score as an int. Every field starts at zero until a setter assigns it.
 */
package com.fenlalin.coinsinger.model;

public class Scores {

    long idx;
    long historyIdx;
    long userIdx;
    int score;

    public long getIdx() { return idx; }

    public int getScore() { return score; }

    public long getHistoryIdx() {
        return historyIdx;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setHistoryIdx(long historyIdx) {
        this.historyIdx = historyIdx;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }
}

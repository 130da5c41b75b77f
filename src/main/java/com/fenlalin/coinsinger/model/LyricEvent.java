/*
 * Models one timed word or syllable of a lyric line with its expected note, and collects pitch
 * samples sung against it to grade the performance. addPitch and setPitch fill the sample list,
 * and getAverage and getStatus compare the mean of the samples, raised by 12, with note.
 * Parcelling carries the text, timing, positions and note but not the samples, so a copy read from
 * a parcel has an empty pitch list.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LyricEvent implements Parcelable{
    /**
     * These are the grades that getStatus returns; no method here returns NO_RESULT.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_NORMAL = 2;
    public static final int RESULT_FAIL = 3;
    public static final int NO_RESULT = 0;

    String lyric;
    int startTime;
    int endTime;
    int note;
    ArrayList<Integer> pitchList = new ArrayList<>();
    int lineNo;
    int indexOfEvent;
    int indexOfLine;
    int wordCnt;


    public LyricEvent(String lyric, int startTime, int endTime, int lineNo, int indexOfEvent, int indexOfLine, int wordCnt, int note) {
        this.lyric = lyric;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lineNo = lineNo;
        this.indexOfLine = indexOfLine;
        this.indexOfEvent = indexOfEvent;
        this.wordCnt = wordCnt;
        this.note = note;
    }

    public LyricEvent(Parcel in) {
        lyric = in.readString();
        startTime = in.readInt();
        endTime = in.readInt();
        lineNo = in.readInt();
        indexOfEvent = in.readInt();
        indexOfLine = in.readInt();
        wordCnt = in.readInt();
        note = in.readInt();
    }

    public static final Creator<LyricEvent> CREATOR = new Creator<LyricEvent>() {
        @Override
        public LyricEvent createFromParcel(Parcel in) {
            return new LyricEvent(in);
        }

        @Override
        public LyricEvent[] newArray(int size) {
            return new LyricEvent[size];
        }
    };

    /**
     * Averages the samples, adds 12, and grades the result against note: within 2 gives
     * RESULT_SUCCESS, within 4 gives RESULT_NORMAL, otherwise RESULT_FAIL. For example, samples 50
     * and 52 give 51 + 12 = 63; with note 62 the gap is 1 (success), and with note 66 the gap is 3
     * (normal). With no samples the division yields NaN, every comparison is false, and the result
     * is RESULT_FAIL.
     */
    public int getStatus(){
        double sum = 0;
        for(int i = 0; i < pitchList.size(); i++){
            sum += pitchList.get(i);
        }

        // Division happens before the addition, so 12 is added to the mean, not to the sum.
        double average = sum/pitchList.size()+12;

        if(average <= (note+2) && average >= (note-2)){
            return RESULT_SUCCESS;
        }else if(average <= (note+4) && average >= (note-4)){
            return RESULT_NORMAL;
        }else{
            return RESULT_FAIL;
        }
    }

    public double getAverage(){
        double sum = 0;
        for(int i = 0; i < pitchList.size(); i++){
            sum += pitchList.get(i);
        }

        return sum/pitchList.size()+12;
    }

    public void addPitch(int val){
        pitchList.add(val);
    }

    /**
     * Copies the given values into the existing list, so later changes to the argument do not
     * affect this event.
     */
    public void setPitch(ArrayList<Integer> list){
        pitchList.clear();
        pitchList.addAll(list);
    }

    public int getPitchSize(){
        return pitchList.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lyric);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(lineNo);
        dest.writeInt(indexOfEvent);
        dest.writeInt(indexOfLine);
        dest.writeInt(wordCnt);
        dest.writeInt(note);
    }

    public int getEndTime() {
        return endTime;
    }

    public int getIndexOfLine() {
        return indexOfLine;
    }

    public int getWordCnt() {
        return wordCnt;
    }

    public int getLineNo() {
        return lineNo;
    }

    public int getNote() {
        return note;
    }

    public int getIndexOfEvent() {
        return indexOfEvent;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getLyric() {
        return lyric;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}

/*
 * Represents one lyric line of a song: two text strings, start and end times, a vocal type, a line
 * number, a verse-end flag and the LyricEvent objects of the line. Parcelling keeps the same field
 * order in writeToParcel and the Parcel constructor. The events travel through LyricEvent's own
 * parcel methods, which do not carry its pitch samples.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Lyric implements Parcelable {
    int lineNo;
    boolean verseEnd;
    String gasa;
    String gasa2;
    ArrayList<LyricEvent> events;
    int vocalType;
    int startTime;
    int endTime;

    public Lyric(int lineNo, String gasa1, String gasa2, ArrayList<LyricEvent> events, int lineStartTime, int lineEndTime, int vocalType, boolean isVerseEnd) {
        this.lineNo = lineNo;
        this.gasa = gasa1;
        this.gasa2 = gasa2;
        this.events = events;
        this.startTime = lineStartTime;
        this.endTime = lineEndTime;
        this.vocalType = vocalType;
        this.verseEnd = isVerseEnd;
    }

    /**
     * Reads fields in the order writeToParcel writes them; lineNo and verseEnd come last here even
     * though they come first among the field declarations.
     */
    public Lyric(Parcel in) {
        gasa = in.readString();
        gasa2 = in.readString();
        // readTypedList fills a given list, so an empty one is created first; each element is
        // rebuilt through LyricEvent.CREATOR.
        events = new ArrayList<>();
        in.readTypedList(events, LyricEvent.CREATOR);
        vocalType = in.readInt();
        startTime = in.readInt();
        endTime = in.readInt();
        lineNo = in.readInt();
        verseEnd = in.readInt() == 1;
    }

    public static final Creator<Lyric> CREATOR = new Creator<Lyric>() {
        @Override
        public Lyric createFromParcel(Parcel in) {
            return new Lyric(in);
        }

        @Override
        public Lyric[] newArray(int size) {
            return new Lyric[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gasa);
        dest.writeString(gasa2);
        dest.writeTypedList(events);
        dest.writeInt(vocalType);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(lineNo);
        dest.writeInt(verseEnd ? 1 : 0);
    }

    public int getStartTime() {
        return startTime;
    }

    public int getLineNo() {
        return lineNo;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getGasa2() {
        return gasa2;
    }

    public ArrayList<LyricEvent> getEvents() {
        return events;
    }

    public int getVocalType() {
        return vocalType;
    }

    public String getGasa() {
        return gasa;
    }

    public void setVerseEnd(boolean verseEnd) {
        this.verseEnd = verseEnd;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * Appends to the list passed to the constructor or read from a parcel, so a caller holding
     * that list also sees the new event.
     */
    public void addEvent(LyricEvent event){
        events.add(event);
    }

    public boolean isVerseEnd() {
        return verseEnd;
    }

}

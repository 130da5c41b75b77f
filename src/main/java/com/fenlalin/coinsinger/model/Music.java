/*
 * Holds one song's metadata and timing data and carries it between Android components as a
 * Parcelable. The public constructor sets only the basic title, singer and gender. A later call to
 * one of the two addSongDetailData overloads fills in the sub-titles, lyric lists, verse position
 * lists, group and weights, so those fields stay null until then. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order, because a Parcel stores values by
 * position, not by name. The getters return the stored list objects themselves, so a caller's
 * edits to them show up in this object.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Music implements Parcelable {

    String title;
    String title1;
    String title2;
    String singer;
    String group;
    /**
     * Lyric lists are parcelled with writeTypedList and read back through Lyric.CREATOR, so each
     * element is flattened by Lyric's own Parcelable code.
     */
    ArrayList<Lyric> lyrics;
    ArrayList<Lyric> subLyrics;
    /**
     * The Integer lists are parcelled as whole Serializable objects, not element by element, and
     * are cast back to ArrayList<Integer> on read.
     */
    ArrayList<Integer> verseStartPoints;
    ArrayList<Integer> verseEndPoints;
    ArrayList<Integer> verseEndPrePosition;
    ArrayList<Integer> verseLyricWeight;
    int songNo;
    long duration;
    String gender;
    boolean isMp4Uri;
    /**
     * Starts false for objects from the public constructor; only setJapanese or unparcelling
     * changes it.
     */
    boolean isJapanese = false;

    public Music(String title, String singer, String gender) {
        this.title = title;
        this.singer = singer;
        this.songNo = songNo;
        this.gender = gender;
    }

    /**
     * Sets every detail field except subLyrics, which keeps its current value (null on a freshly
     * constructed object).
     */
    public void addSongDetailData(String title1, String title2, ArrayList<Lyric> lyrics, ArrayList<Integer> verseStartPoints, ArrayList<Integer> verseEndPoints, ArrayList<Integer> verseEndPrePosition, String group, ArrayList<Integer> verseLyricWeight) {
        this.title1 = title1;
        this.title2 = title2;
        this.lyrics = lyrics;
        this.verseStartPoints = verseStartPoints;
        this.verseEndPoints = verseEndPoints;
        this.verseEndPrePosition = verseEndPrePosition;
        this.verseLyricWeight = verseLyricWeight;
        this.group = group;
    }

    /**
     * Same as the other overload, but also stores the secondary lyric list.
     */
    public void addSongDetailData(String title1, String title2, ArrayList<Lyric> lyrics, ArrayList<Lyric> subLyrics, ArrayList<Integer> verseStartPoints, ArrayList<Integer> verseEndPoints, ArrayList<Integer> verseEndPrePosition, String group, ArrayList<Integer> verseLyricWeight) {
        this.title1 = title1;
        this.title2 = title2;
        this.lyrics = lyrics;
        this.subLyrics = subLyrics;
        this.verseStartPoints = verseStartPoints;
        this.verseEndPoints = verseEndPoints;
        this.verseEndPrePosition = verseEndPrePosition;
        this.verseLyricWeight = verseLyricWeight;
        this.group = group;
    }

    public void setJapanese(boolean isJapanese){
        this.isJapanese = isJapanese;
    }

    public boolean isJapanese(){
        return this.isJapanese;
    }

    /**
     * Reads in the order writeToParcel writes: songNo sits between verseEndPrePosition and gender,
     * and verseLyricWeight comes after gender. Moving a field in one method needs the same move in
     * the other. The lyric lists are created empty first because readTypedList fills an existing
     * list.
     */
    public Music(Parcel in) {
        title = in.readString();
        title1 = in.readString();
        title2 = in.readString();
        singer = in.readString();
        group = in.readString();
        lyrics = new ArrayList<>();
        in.readTypedList(lyrics, Lyric.CREATOR);
        subLyrics = new ArrayList<>();
        in.readTypedList(subLyrics, Lyric.CREATOR);
        // readSerializable returns a Serializable, so the cast is unchecked and relies on
        // writeToParcel having written an ArrayList<Integer> at this position.
        verseStartPoints = (ArrayList<Integer>) in.readSerializable();
        verseEndPoints = (ArrayList<Integer>) in.readSerializable();
        verseEndPrePosition = (ArrayList<Integer>) in.readSerializable();
        songNo = in.readInt();
        gender = in.readString();
        verseLyricWeight = (ArrayList<Integer>) in.readSerializable();
        duration = in.readLong();
        // Booleans travel as ints; any value other than 1 reads back as false.
        isMp4Uri = in.readInt() == 1;
        isJapanese = in.readInt() == 1;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Music objects and arrays from
     * a Parcel.
     */
    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    /**
     * Returns 0 because none of the fields hold file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(title1);
        dest.writeString(title2);
        dest.writeString(singer);
        dest.writeString(group);
        dest.writeTypedList(lyrics);
        dest.writeTypedList(subLyrics);
        dest.writeSerializable(verseStartPoints);
        dest.writeSerializable(verseEndPoints);
        dest.writeSerializable(verseEndPrePosition);
        dest.writeInt(songNo);
        dest.writeString(gender);
        dest.writeSerializable(verseLyricWeight);
        dest.writeLong(duration);
        dest.writeInt(isMp4Uri ? 1 : 0);
        dest.writeInt(isJapanese ? 1 : 0);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public ArrayList<Integer> getVerseStartPoints() {
        return verseStartPoints;
    }

    public ArrayList<Lyric> getLyrics() {
        return lyrics;
    }

    public ArrayList<Lyric> getSubLyrics() {return subLyrics;}

    public String getGender() {
        return gender;
    }

    public int getSongNo() {
        return songNo;
    }

    public void setVerseEndPoints(ArrayList<Integer> verseEndPoints) {
        this.verseEndPoints = verseEndPoints;
    }

    public void setVerseEndPrePosition(ArrayList<Integer> verseEndPrePosition) {
        this.verseEndPrePosition = verseEndPrePosition;
    }

    public boolean isMp4Uri() {
        return isMp4Uri;
    }

    public void setMp4Uri(boolean mp4Uri) {
        isMp4Uri = mp4Uri;
    }

    public String getGroup() {
        return group;
    }

    public String getSinger() {
        return singer;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle1() {
        return title1;
    }

    public ArrayList<Integer> getVerseEndPrePosition() {
        return verseEndPrePosition;
    }

    public ArrayList<Integer> getVerseEndPoints() { return verseEndPoints; }

    public ArrayList<Integer> getVerseLyricWeight() { return verseLyricWeight; }

    public String getTitle2() {return title2; }
}

/*
 * Holds a board entry's title, date, type and optional content. The date is either stored as
 * given, through a constructor or setDate, or rebuilt into a shorter display form by setDateFormat
 * from a timestamp string.
 */
package com.fenlalin.coinsinger.model;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Board {

    String idx;
    String title;

    public Board(String title, String date, String type) {

        this.title = title;
        this.date = date;
        this.type = type;
    }

    public Board(String title,  String date, String contents, String type) {

        // Reuses the three-argument constructor for title, date and type, then adds the content.
        this(title, date, type);
        this.content = contents;
    }

    String date;
    String type;
    String content;

    public void setDateFormat(String dateStr)
    {
        // The pattern requires a literal +09:00 suffix, so a timestamp with any other offset or
        // without seconds does not match and LocalDateTime.parse throws a DateTimeParseException.
        LocalDateTime dateTime = LocalDateTime.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00"));

        // Rebuilds the date as year/month/day hour:minute, zero-padding each part below 10, so
        // month 3 becomes 03 and minute 7 becomes 07; seconds are dropped.
        this.date = dateTime.getYear() + "/" + (dateTime.getMonthValue()<10?"0"+dateTime.getMonthValue():dateTime.getMonthValue()) + "/" + (dateTime.getDayOfMonth()<10?"0"+dateTime.getDayOfMonth():dateTime.getDayOfMonth()) + " " + (dateTime.getHour()<10?"0"+dateTime.getHour():dateTime.getHour()) + ":" + (dateTime.getMinute()<10?"0"+dateTime.getMinute():dateTime.getMinute());
    }

    public String getIdx(){

        return this.idx;
    }
    public String getContent()
    {
        return this.content;
    }

    public void setContents(String contents) {
        this.content = contents;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

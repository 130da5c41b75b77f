/*
 * Holds one notification entry (icon, type, content, service, title, creation time, related
 * posting index and an optional chat room) for display. Apart from type, chat room and posting
 * index, no setter or constructor here fills the fields. visibleDate stays null until
 * setVisibleDate converts a timestamp string into display text.
 */
package com.fenlalin.coinsinger.model;

import android.content.Context;

import com.fenlalin.coinsinger.util.Util;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Notification {
    String idx;
    String icon;
    String type;
    String content;
    String created_at;
    String service;
    String postingIdx;
    String title;
    ChatRoom chatRoom;
    String visibleDate;

    public String getIdx() {
        return idx;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public String getService() {
        return service;
    }

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPostingIdx() {
        return postingIdx;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The pattern matches +09:00 as literal text, so only timestamps ending in exactly that suffix
     * parse. Any other text throws DateTimeParseException and leaves visibleDate unchanged. The
     * offset is dropped, and the local time is handed to Util with the context to build the stored
     * string.
     */
    public void setVisibleDate(Context context, String date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+09:00");
        LocalDateTime localDateTime = LocalDateTime.parse(date, formatter);
        this.visibleDate = Util.getDateToStringCommentFormat(context, localDateTime);
    }

    public String getVisibleDate() {
        return visibleDate;
    }

    public void setChatRoom(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }

    /**
     * Sets only postingIdx; no other posting fields are touched.
     */
    public void setPostingData(String index) {
        postingIdx = index;
    }
}

/*
 * Represents one conversation row for the chatkit dialog list. It implements IDialog with Message
 * as its message type and holds an id, name, photo, member list, last message, unread count and a
 * free-form status string. It is also Parcelable, but only id, name, photo and users are written.
 * A copy read from a parcel therefore has a null last message and status and an unread count of 0.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.stfalcon.chatkit.commons.models.IDialog;

import java.util.ArrayList;

public class MessageListItem implements IDialog<Message>, Parcelable {
    private String id;
    private String dialogPhoto;
    private String dialogName;
    private ArrayList<MessageUser> users;
    private Message lastMessage;
    private int unreadCount;

    private String status;

    public MessageListItem(String id, String dialogName, String dialogPhoto, ArrayList<MessageUser> users, Message lastMessage, int unreadCount){
        this.id = id;
        this.dialogName = dialogName;
        this.dialogPhoto = dialogPhoto;
        this.users = users;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    /**
     * Reads the same four fields in the order writeToParcel writes them: id, name, photo, then
     * users.
     */
    public MessageListItem(Parcel in){
        this.id = in.readString();
        this.dialogName = in.readString();
        this.dialogPhoto = in.readString();
        // readTypedList fills the list it is given, so an empty list is created first, and each
        // user is rebuilt through MessageUser.CREATOR.
        this.users = new ArrayList<>();
        in.readTypedList(users, MessageUser.CREATOR);
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDialogPhoto() {
        return dialogPhoto;
    }

    @Override
    public String getDialogName() {
        return dialogName;
    }

    @Override
    public ArrayList<MessageUser> getUsers() {
        return users;
    }

    @Override
    public Message getLastMessage() {
        return lastMessage;
    }

    @Override
    public void setLastMessage(Message message) {
        this.lastMessage = message;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match MessageListItem(Parcel); writeTypedList calls each MessageUser's
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(dialogName);
        dest.writeString(dialogPhoto);
        dest.writeTypedList(this.users);
    }

    public static final Creator<MessageListItem> CREATOR = new Creator<MessageListItem>() {
        @Override
        public MessageListItem createFromParcel(Parcel in) {
            return new MessageListItem(in);
        }

        @Override
        public MessageListItem[] newArray(int size) {
            return new MessageListItem[size];
        }
    };
}

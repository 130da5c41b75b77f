/*
 * Adapts one 1:1 chat message to chatkit's IMessage, which reads the id, text, author and time
 * through the four getters. Every field is set once in the constructor.
 */
package com.fenlalin.coinsinger.model;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

/**
 * One 1:1 chat message for chatkit.
 */
public class Message implements IMessage {
    private String id;
    private MessageUser user;
    private String text;
    private Date createdAt;

    public Message(String id, MessageUser user, String text, Date createdAt) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * The covariant return gives callers MessageUser directly, with no cast.
     */
    @Override
    public MessageUser getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }
}

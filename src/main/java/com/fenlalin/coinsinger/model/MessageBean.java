package com.fenlalin.coinsinger.model;

/**
 * One live room chat line. member is null for a system message.
 */
public class MessageBean {
    private String account;
    private String message;
    private boolean beSelf;
    private ChatMember member;

    public MessageBean(String account, String message, boolean beSelf) {
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
    }

    public String getMessage() {
        return message;
    }

    public ChatMember getMember() {
        return member;
    }

    public void setMember(ChatMember member) {
        this.member = member;
    }
}

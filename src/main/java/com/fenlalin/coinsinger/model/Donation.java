/*
 * Immutable record of one gift transfer between two chat members: who gave, who received, the
 * gift, an amount and a date string, all fixed at construction.
 */
package com.fenlalin.coinsinger.model;

public class Donation {
    ChatMember donator;
    ChatMember donee;
    String date;
    /**
     * Stored apart from the gift's own price; nothing here compares the two.
     */
    int value;
    Gift item;

    public Donation(ChatMember donator, ChatMember donee, Gift item, int value, String date) {
        this.donator = donator;
        this.donee = donee;
        this.item = item;
        this.value = value;
        this.date = date;
    }

    public ChatMember getDonator() {
        return donator;
    }

    public ChatMember getDonee() {
        return donee;
    }

    public String getDate() {
        return date;
    }

    public Gift getItem() {
        return item;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Holds a chat room's id, name, user limit, member list, type, invite message, status and inviter
 * id; status is the only field with a setter.
 */
package com.fenlalin.coinsinger.model;

import java.util.ArrayList;

public class ChatRoom {

    String idx;
    String name;
    int limit_user_cnt;
    /**
     * getUsers returns this same list, so changes made by callers change the room's member list.
     */
    ArrayList<ChatMember> users;
    String type;
    String invite_message;

    public String getType() {
        return type;
    }

    String status;
    String invitor_idx;

    public ArrayList<ChatMember> getUsers()
    {
        return users;
    }

    public String getIdx() {

        return idx;
    }

    public String getName(){return name;}
    public int getLimit_user_cnt(){return limit_user_cnt;}
    public String getStatus(){return status;}
    public void setStatus(String status){this.status = status;}
    public String getInvite_message(){return invite_message;}
    public String getInvitor_idx(){return invitor_idx;}

    public void ChatRoom() {
    }
}

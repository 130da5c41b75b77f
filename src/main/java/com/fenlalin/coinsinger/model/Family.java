/*
 * Describes one family group: identity, texts, owner, member count, viewer status, allowed ages,
 * notices and members. A Parcel carries only idx, name, thumbnail, greeting and count, so a Family
 * rebuilt from one has status "STRANGER", empty age, notice and member lists, and a null owner.
 * Notices and members are attached later by setters that replace the lists outright.
 */
package com.fenlalin.coinsinger.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Family implements Parcelable {
    String idx;
    String name;
    String greeting;
    String thumbnail;
    /**
     * This default survives only in the Parcel constructor; the full constructor overwrites it,
     * even with null.
     */
    String status="STRANGER";
    ArrayList<String> accessAge=new ArrayList<>();
    FamilyMember owner;
    int count;
    ArrayList<FamilyNotice> notice=new ArrayList<>();
    ArrayList<FamilyMember> users=new ArrayList<>();

    /**
     * Reads the same five values in the same order writeToParcel writes them; both must change
     * together.
     */
    public Family(Parcel in) {
        idx = in.readString();
        name = in.readString();
        thumbnail = in.readString();
        greeting = in.readString();
        count = in.readInt();
    }

    /**
     * Stores the caller's accessAge list itself, so later changes to it show here; notice and
     * users keep their empty defaults.
     */
    public Family(String idx, String name, String thumbnail, String greeting,FamilyMember owner,int count,String status,ArrayList<String> accessAge) {
        this.idx=idx;
        this.name=name;
        this.thumbnail=thumbnail;
        this.owner=owner;
        this.greeting=greeting;
        this.count=count;
        this.status=status;
        this.accessAge=accessAge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeString(name);
        dest.writeString(thumbnail);
        dest.writeString(greeting);
        dest.writeInt(count);
    }

    public static final Creator<Family> CREATOR = new Creator<Family>() {
        @Override
        public Family createFromParcel(Parcel in) {
            return new Family(in);
        }

        @Override
        public Family[] newArray(int size) {
            return new Family[size];
        }
    };

    public void setNotice(ArrayList<FamilyNotice> notice) {
        this.notice = notice;
    }

    public void setUsers(ArrayList<FamilyMember> users) {
        this.users = users;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGreeting() {
        return greeting;
    }

    public FamilyMember getOwner() {
        return owner;
    }

    public String getIdx() {
        return idx;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<String> getAccessAge() {
        return accessAge;
    }

    public ArrayList<FamilyMember> getUsers() {
        return users;
    }

    public ArrayList<FamilyNotice> getNotice() {
        return notice;
    }
}

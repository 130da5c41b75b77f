/*
 * Models one user entry for follower, following and tag lists. Identity rests only on idx, so
 * lists that use contains, such as the tag list built in Util, drop repeat users by idx even when
 * their nickname or images differ.
 */
package com.fenlalin.coinsinger.model;

/**
 * A user in a follower/following or tag list. Two followers are equal when their idx is.
 */
public class Follower {
    private String idx;
    private String nickname;
    private String profileImage;
    /**
     * The only field with a setter, so a row can change its follow state in place without building
     * a new Follower.
     */
    private boolean isFollowing;
    private String profileDecoUrl;

    public Follower(String idx, String nickname, String profileImage, boolean isFollowing, String profileDecoUrl) {
        this.idx = idx;
        this.nickname = nickname;
        this.profileImage = profileImage;
        this.isFollowing = isFollowing;
        this.profileDecoUrl = profileDecoUrl;
    }

    public String getIdx() {
        return idx;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileDecoUrl() {
        return profileDecoUrl;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    @Override
    public boolean equals(Object o) {
        // A null idx never equals anything, not even another follower whose idx is null, while
        // hashCode gives such followers 0. A shared idx means equal, whatever the other fields
        // hold.
        return o instanceof Follower && idx != null && idx.equals(((Follower) o).idx);
    }

    @Override
    public int hashCode() {
        return idx == null ? 0 : idx.hashCode();
    }
}

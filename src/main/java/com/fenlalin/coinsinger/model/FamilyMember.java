/*
 * Plain record of a family member's id, nickname, profile image and decoration image, built either
 * from values or by copying another member.
 */
package com.fenlalin.coinsinger.model;

public class FamilyMember {
    private String idx;
    private String nickname;
    private String profile_image;
    private String decoration_profile_image;

    /**
     * Copies the four values through the getters, giving a separate object, so later setters on
     * either member do not affect the other. A null user throws NullPointerException.
     */
    public FamilyMember(FamilyMember user) {
        this.idx=user.getIdx();
        this.nickname=user.getNickname();
        this.profile_image=user.getProfile();
        this.decoration_profile_image=user.getProfileDecoUrl();
    }

    public FamilyMember(String idx, String nickname, String profile_image,String decoration_profile_image){
        this.idx=idx;
        this.nickname=nickname;
        this.profile_image=profile_image;
        this.decoration_profile_image=decoration_profile_image;
    }

    public String getProfileDecoUrl() {
        return decoration_profile_image;
    }

    public String getNickname() {
        return nickname;
    }
    public String getIdx() {
        return idx;
    }
    public String getProfile() {
        return profile_image;
    }

    public void setProfile(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

}

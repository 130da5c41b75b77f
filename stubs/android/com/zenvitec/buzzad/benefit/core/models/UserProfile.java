// Stand-in for the BuzzAd benefit SDK's UserProfile: who the ads are for.
package com.zenvitec.buzzad.benefit.core.models;

public class UserProfile {
    private String userId;
    private Gender gender;
    private int birthYear;

    public Gender getGender() {
        return gender;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public enum Gender { MALE, FEMALE }

    public static class Builder {
        private final UserProfile profile = new UserProfile();

        /** Starts from base's values; base may be null. */
        public Builder(UserProfile base) {
            if (base != null) {
                profile.userId = base.userId;
                profile.gender = base.gender;
                profile.birthYear = base.birthYear;
            }
        }

        public Builder userId(String userId) {
            profile.userId = userId;
            return this;
        }

        public Builder gender(Gender gender) {
            profile.gender = gender;
            return this;
        }

        public Builder birthYear(int birthYear) {
            profile.birthYear = birthYear;
            return this;
        }

        public UserProfile build() {
            return profile;
        }
    }
}

// Stand-in for the BuzzAd benefit SDK's UserPreferences.
package com.zenvitec.buzzad.benefit.core.models;

public class UserPreferences {
    private AutoplayType autoplayType;

    public static class Builder {
        private final UserPreferences preferences = new UserPreferences();

        /** Starts from base's values; base may be null. */
        public Builder(UserPreferences base) {
            if (base != null) {
                preferences.autoplayType = base.autoplayType;
            }
        }

        public Builder autoplayType(AutoplayType autoplayType) {
            preferences.autoplayType = autoplayType;
            return this;
        }

        public UserPreferences build() {
            return preferences;
        }
    }
}

// Stand-in for the BuzzAd benefit SDK's BuzzUserProfileUtil: whether the user's profile still lacks a birth year or gender.
package com.zenvitec.buzzad.benefit.profile.util;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;

public class BuzzUserProfileUtil {
    public boolean needMoreInformation() {
        UserProfile profile = BuzzAdBenefit.getUserProfile();
        return profile.getBirthYear() == 0 || profile.getGender() == null;
    }
}

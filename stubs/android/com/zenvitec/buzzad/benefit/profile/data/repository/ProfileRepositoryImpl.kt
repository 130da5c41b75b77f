// Stand-in for the BuzzAd benefit SDK's ProfileRepositoryImpl: saves the birth year and gender into the user's
// profile on this device (the SDK's server can't be had).
package com.zenvitec.buzzad.benefit.profile.data.repository

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.buzzad.benefit.profile.domain.repository.ProfileRepository
import io.reactivex.Maybe

class ProfileRepositoryImpl(context: Context) : ProfileRepository {
    override fun updateProfileInformation(profileInformation: ProfileInformation): Maybe<Throwable> = Maybe.fromAction {
        BuzzAdBenefit.setUserProfile(
            UserProfile.Builder(BuzzAdBenefit.getUserProfile())
                .birthYear(profileInformation.birthYear)
                .gender(UserProfile.Gender.valueOf(profileInformation.gender))
                .build()
        )
    }
}

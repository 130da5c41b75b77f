// Stand-in for the BuzzAd benefit SDK's ProfileRepository: saving emits only on failure.
package com.zenvitec.buzzad.benefit.profile.domain.repository

import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import io.reactivex.Maybe

interface ProfileRepository {
    fun updateProfileInformation(profileInformation: ProfileInformation): Maybe<Throwable>
}

// Stand-in for the BuzzAd benefit SDK's ProfileValidationServiceImpl: a birth year after minBirthYear up to
// maxBirthYear (the years the form offers) and a gender of MALE or FEMALE are valid.
package com.zenvitec.buzzad.benefit.profile.domain.service.impl

import com.zenvitec.buzzad.benefit.profile.domain.service.ProfileValidationService
import io.reactivex.Maybe

class ProfileValidationServiceImpl(private val minBirthYear: Int, private val maxBirthYear: Int) : ProfileValidationService {
    override fun validateBirthYear(birthYear: Int): Maybe<Int> =
        if (birthYear in minBirthYear + 1..maxBirthYear) Maybe.empty() else Maybe.just(birthYear)

    override fun validateGender(gender: String): Maybe<String> =
        if (gender == "MALE" || gender == "FEMALE") Maybe.empty() else Maybe.just(gender)
}

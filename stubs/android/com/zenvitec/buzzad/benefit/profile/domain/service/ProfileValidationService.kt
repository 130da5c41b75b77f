// Stand-in for the BuzzAd benefit SDK's ProfileValidationService: each check emits the value only when it is invalid.
package com.zenvitec.buzzad.benefit.profile.domain.service

import io.reactivex.Maybe

interface ProfileValidationService {
    fun validateBirthYear(birthYear: Int): Maybe<Int>
    fun validateGender(gender: String): Maybe<String>
}

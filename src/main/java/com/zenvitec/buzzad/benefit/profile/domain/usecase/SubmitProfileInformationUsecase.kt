/*
 * Submits profile data only after it passes validation, and reports the outcome as a Maybe of an
 * error. Birth year is checked first, then gender, then the repository update. Concat subscribes
 * to each step only after the previous one completes empty. A value emitted by any step becomes
 * that step's error and stops the rest.
 */
package com.zenvitec.buzzad.benefit.profile.domain.usecase

import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.buzzad.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.buzzad.benefit.profile.domain.service.ProfileValidationService

import io.reactivex.Maybe

class SubmitProfileInformationUsecase(
    private val profileValidationService: ProfileValidationService,
    private val repository: ProfileRepository,
) {
    /**
     * An empty result from execute means success; each object names the step that emitted.
     */
    sealed class Error {
        object InvalidBirthYear : Error()
        object InvalidGender : Error()
        object UnknownError : Error()
    }

    // The first source that emits decides the result
    fun execute(
        profileInformation: ProfileInformation,
    ): Maybe<Error> {
        // If a validation emits, the update Maybe is never subscribed.
        return Maybe.concat(
            profileValidationService
                .validateBirthYear(profileInformation.birthYear).map { Error.InvalidBirthYear },
            profileValidationService
                .validateGender(profileInformation.gender).map { Error.InvalidGender },
            repository
                .updateProfileInformation(profileInformation).map { Error.UnknownError },
        ).firstElement()
    }
}

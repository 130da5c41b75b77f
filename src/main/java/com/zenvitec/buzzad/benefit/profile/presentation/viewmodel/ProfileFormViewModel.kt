/*
 * Holds the state of a profile form that asks for a birth year and a gender, validates it on
 * submit and sends it through the submit use case. The view writes birthYear and gender directly
 * and observes three LiveData flags: one for each invalid field and one that asks the view to
 * close. init should run when the form is shown, because it tracks the show event and resets all
 * three flags. Skip, a successful submit and an unknown error each set the close flag. Each user
 * action and each failure reason is reported to the event tracker, and submit subscriptions are
 * kept until onCleared disposes them.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.profile.bi.ProfileEventTracker
import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.buzzad.benefit.profile.domain.usecase.SubmitProfileInformationUsecase
import com.zenvitec.lib.BuzzLog

import io.reactivex.MaybeObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ProfileFormViewModel(
    private val submitUsecase: SubmitProfileInformationUsecase,
    minBirthYear: Int,
    maxBirthYear: Int,
    private val eventTracker: ProfileEventTracker
) : ViewModel() {

    /**
     * Only this class writes these mutable flags; the view sees them through the read-only getters
     * below.
     */
    private val birthYearInvalid = MutableLiveData(false)
    private val genderInvalid = MutableLiveData(false)
    private val closeRequested = MutableLiveData(false)
    private val compositeDisposable = CompositeDisposable()

    val birthYears: List<String>
    val isBirthYearInvalid: LiveData<Boolean>
        get() = birthYearInvalid
    val isGenderInvalid: LiveData<Boolean>
        get() = genderInvalid
    val close: LiveData<Boolean>
        get() = closeRequested

    /**
     * The view sets these; birthYear stays text and is only turned into a number after validation.
     */
    var birthYear: String? = null
    var gender: Gender? = null

    init {
        // Holds the years from minBirthYear + 1 up to maxBirthYear as strings: for min 1950 and
        // max 1955 the array has 5 slots, giving "1951" to "1955", and equal bounds give an empty
        // list.
        birthYears = IntArray(maxBirthYear - minBirthYear)
            .mapIndexed { index, _ ->
                minBirthYear + index + 1
            }
            .map { it.toString() }
    }

    fun init() {
        eventTracker.trackEvent(ProfileEventTracker.EventType.PROFILE, ProfileEventTracker.EventName.SHOW)
        birthYearInvalid.value = false
        genderInvalid.value = false
        closeRequested.value = false
    }

    fun onDismiss() {
        eventTracker.trackEvent(ProfileEventTracker.EventType.PROFILE, ProfileEventTracker.EventName.CLOSE)
    }

    fun skip() {
        eventTracker.trackEvent(ProfileEventTracker.EventType.PROFILE, ProfileEventTracker.EventName.SKIP)
        closeRequested.value = true
    }

    fun submit() {
        eventTracker.trackEvent(ProfileEventTracker.EventType.PROFILE, ProfileEventTracker.EventName.TRY_SUBMIT)
        // A null result means validation failed and has already flagged the field, so nothing is
        // sent.
        val information = buildProfileInformation()
        if (information != null) {
            submitUsecase.execute(information)
                .subscribe(object : MaybeObserver<SubmitProfileInformationUsecase.Error> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    // The use case reports a rejected field as a value; each known reason flags
                    // its field, and any other reason changes no state.
                    override fun onSuccess(errorReason: SubmitProfileInformationUsecase.Error) {
                        if (errorReason == SubmitProfileInformationUsecase.Error.InvalidBirthYear) {
                            showBirthYearInvalid()
                        } else if (errorReason == SubmitProfileInformationUsecase.Error.InvalidGender) {
                            showGenderInvalid()
                        }
                    }

                    // Completion without a value counts as an accepted submit.
                    override fun onComplete() = handleSubmitSuccess()

                    override fun onError(e: Throwable) = showUnknownError(e)
                })
        }
    }

    override fun onCleared() {
        // Disposes any submit still in flight so its callbacks no longer run after the ViewModel
        // is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun buildProfileInformation(): ProfileInformation? {
        return if (!validateForm()) {
            null
        } else {
            // The !! and toInt cannot throw here because validateForm has just checked that
            // birthYear parses and that gender is set.
            ProfileInformation(birthYear!!.toInt(), gender!!.toGenderValue())
        }
    }

    private fun handleSubmitSuccess() {
        eventTracker.trackEvent(ProfileEventTracker.EventType.PROFILE, ProfileEventTracker.EventName.SUBMIT_SUCCESS)
        birthYearInvalid.value = false
        genderInvalid.value = false
        closeRequested.value = true
    }

    private fun showUnknownError(e: Throwable) {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SUBMIT_FAILED,
            mapOf(
                ProfileEventTracker.EventAttributesKey.REASON.toString() to ProfileEventTracker.EventAttributesReasonValue.UNKNOWN.toString()
            )
        )
        BuzzLog.e(TAG, e)
        // An unknown failure closes the form instead of leaving it open for another try.
        closeRequested.value = true
    }

    private fun validateForm(): Boolean {
        // Both checks run before the results are combined, so both flags are updated and each
        // invalid field sends its own failure event, which a short-circuit && would not do.
        val birthYearValid = validateBirthYear()
        val genderValid = validateGender()
        return birthYearValid && genderValid
    }

    private fun validateBirthYear(): Boolean {
        // Any text that parses as an Int passes; nothing here checks that it is one of birthYears.
        val isBirthYearValid = (birthYear != null && birthYear!!.toIntOrNull() != null)
        return if (isBirthYearValid) {
            clearBirthYearInvalid()
            true
        } else {
            showBirthYearInvalid()
            false
        }
    }

    private fun validateGender(): Boolean {
        val isGenderValid = (gender != null)
        return if (isGenderValid) {
            clearGenderInvalid()
            true
        } else {
            showGenderInvalid()
            false
        }
    }

    private fun showBirthYearInvalid() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SUBMIT_FAILED,
            mapOf(
                ProfileEventTracker.EventAttributesKey.REASON.toString() to ProfileEventTracker.EventAttributesReasonValue.BIRTH_YEAR.toString()
            )
        )
        birthYearInvalid.value = true
    }

    private fun showGenderInvalid() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SUBMIT_FAILED,
            mapOf(
                ProfileEventTracker.EventAttributesKey.REASON.toString() to ProfileEventTracker.EventAttributesReasonValue.GENDER.toString()
            )
        )
        genderInvalid.value = true
    }

    private fun clearBirthYearInvalid() {
        birthYearInvalid.value = false
    }

    private fun clearGenderInvalid() {
        genderInvalid.value = false
    }

    /**
     * Gives the string sent in ProfileInformation; the when is exhaustive, so any new Gender
     * constant needs a branch here.
     */
    private fun Gender.toGenderValue(): String {
        return when (this) {
            Gender.MALE -> "MALE"
            Gender.FEMALE -> "FEMALE"
        }
    }

    enum class Gender {
        MALE, FEMALE
    }

    companion object {
        private const val TAG = "ProfileFormViewModel"
    }
}

/*
 * Builds the profile feature's objects by hand from the stored context and unit id, and creates a
 * new instance on each call. The use case is wired from a fresh validation service and a fresh
 * repository. The birth-year bounds are file-level values, computed once from the calendar year
 * when first loaded.
 */
package com.zenvitec.buzzad.benefit.profile.di

import android.content.Context

import com.zenvitec.buzzad.benefit.profile.bi.ProfileEventTracker
import com.zenvitec.buzzad.benefit.profile.data.repository.ProfileRepositoryImpl
import com.zenvitec.buzzad.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.buzzad.benefit.profile.domain.service.ProfileValidationService
import com.zenvitec.buzzad.benefit.profile.domain.service.impl.ProfileValidationServiceImpl
import com.zenvitec.buzzad.benefit.profile.domain.usecase.SubmitProfileInformationUsecase

import java.util.Calendar

// 만 14세 이상부터 등록 가능
private val MAX_BIRTH_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 14

// 최소 만 120세 ~ 최대 만 14세
private val MIN_BIRTH_YEAR = MAX_BIRTH_YEAR - 120

class ProfileModule(
    private val context: Context,
    private val unitId: String,
) {
    fun provideProfileEventTracker(): ProfileEventTracker {
        return ProfileEventTracker(this.unitId)
    }

    fun provideProfileRepository(): ProfileRepository {
        return ProfileRepositoryImpl(this.context)
    }

    /**
     * If the current year is Y, this is Y minus 14, and the minimum is Y minus 134.
     */
    fun provideMaxBirthYear(): Int {
        return MAX_BIRTH_YEAR
    }

    fun provideMinBirthYear(): Int {
        return MIN_BIRTH_YEAR
    }

    fun provideProfileValidationService(): ProfileValidationService {
        // The bounds are passed minimum first, then maximum.
        return ProfileValidationServiceImpl(provideMinBirthYear(), provideMaxBirthYear())
    }

    fun provideSubmitProfileInformationUsecase(): SubmitProfileInformationUsecase {
        return SubmitProfileInformationUsecase(
            provideProfileValidationService(),
            provideProfileRepository(),
        )
    }
}

/*
 * Builds ProfileFormViewModel instances for a ViewModelProvider, taking the use case, the birth
 * year bounds and the event tracker from one ProfileModule that is made per factory for the given
 * unit id.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.buzzad.benefit.profile.di.ProfileModule

class ProfileFormViewModelFactory(
    context: Context,
    unitId: String
) : ViewModelProvider.Factory {
    /**
     * The module gets the application context, not the Context passed in.
     */
    private val profileModule: ProfileModule =
        ProfileModule(context.applicationContext, unitId)

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileFormViewModel::class.java)) {
            return ProfileFormViewModel(
                profileModule.provideSubmitProfileInformationUsecase(),
                profileModule.provideMinBirthYear(),
                profileModule.provideMaxBirthYear(),
                profileModule.provideProfileEventTracker()
            ) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}

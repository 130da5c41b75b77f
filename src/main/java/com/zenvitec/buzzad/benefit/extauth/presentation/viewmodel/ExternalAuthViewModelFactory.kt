/*
 * Creates ExternalAuthViewModel for the ViewModel framework. Its use cases and event tracker come
 * from an ExtauthModule keyed by unitId, and the point-info use case comes from the shared
 * BuzzAdBenefit core.
 */
package com.zenvitec.buzzad.benefit.extauth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.extauth.di.ExtauthModule

class ExternalAuthViewModelFactory(private val unitId: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A fresh module is built on every create call, not once per factory.
        val extAuthModule = ExtauthModule(unitId)
        val core = BuzzAdBenefit.getInstance().core
        return when {
            // isAssignableFrom also matches requests for a supertype of ExternalAuthViewModel, and
            // any other class throws.
            modelClass.isAssignableFrom(ExternalAuthViewModel::class.java) -> {
                ExternalAuthViewModel(
                        extAuthModule.provideResetExternalAuthSessionUsecase(),
                        extAuthModule.provideGetExternalAuthAccountIdUseCase(),
                        extAuthModule.provideExternalAuthProvidersUseCase(),
                        extAuthModule.provideExtauthEventTracker(),
                        core.setPointInfoUsecase,
                ) as T
            }
            else -> throw IllegalArgumentException("unknown model class $modelClass")
        }
    }
}

/*
 * Supplies SplashVM by asking the ViewModelProvider qualified as ActivityVMProvider. That provider
 * returns the instance already in its store, or creates one on first request.
 */
package com.pelmebex.activities.splash.presentation

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
object SplashVMInstantiatorModule : BaseViewModelInstantiationModule() {

    @Provides
    fun provideSplashVM(@ActivityVMProvider provider: ViewModelProvider): SplashVM {
        return provider.get(SplashVM::class.java)
    }
}

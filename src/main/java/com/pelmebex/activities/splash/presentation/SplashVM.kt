/*
 * Starts loading the splash background as soon as the view model is built and exposes the result
 * as an observable string. Dagger creates it through the nested instantiator because the
 * constructor is private.
 */
package com.pelmebex.activities.splash.presentation

import com.pelmebex.activities.core.presentation.CoroutineScopeViewModel
import com.pelmebex.activities.core.util.ObservableData
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.splash.domain.SplashBackgroundManager

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class SplashVM private constructor(
        private val splashBackgroundManager: SplashBackgroundManager) : CoroutineScopeViewModel() {

    val image: ObservableData<String> = ObservableData()

    init {
        // Runs in the view model's coroutine scope, so image stays unset until the Rx result
        // arrives.
        launch { image.set(splashBackgroundManager.getSplash().await().toString()) }
    }

    class SplashVMInstantiator @Inject constructor(
            private val splashBackgroundManager: SplashBackgroundManager) : Instantiator<SplashVM> {

        override fun createInstance() = SplashVM(splashBackgroundManager)
    }
}

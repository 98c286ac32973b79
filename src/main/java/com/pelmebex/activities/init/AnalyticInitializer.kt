/*
 * Sets up analytics once dependency injection is ready. It pulls the tracker and bag collaborators
 * from the application's Hilt entry point and hands the tracker's environment to the analytics
 * core. It then registers a shopping-bag observer, which starts observing at once. Nothing happens
 * before injection.
 */
package com.pelmebex.activities.init

import androidx.lifecycle.ProcessLifecycleOwner
import com.pelmebex.activities.InitializationContext
import com.pelmebex.core.analytic.initializeAnalyticEnvironment
import dagger.hilt.android.EntryPointAccessors

class AnalyticInitializer : DaggerDependentInitializer() {
    override fun preDaggerInitialization(initializationContext: InitializationContext) {
        // No op
    }

    override fun onDaggerReady(initializationContext: InitializationContext) {
        val analyticInitializerEntryPoint =
            EntryPointAccessors.fromApplication(
                initializationContext.mangoApplication,
                AnalyticInitializerEntryPoint::class.java,
            )
        // Runs before the observer is added, because adding it starts observation immediately.
        initializeAnalyticEnvironment(analyticInitializerEntryPoint.tracker.analyticEnvironment)
        AnalyticObserverContainer.add(
            ShoppingBagObserver(
                analyticInitializerEntryPoint.tracker,
                ProcessLifecycleOwner.get(),
                analyticInitializerEntryPoint.bagItemsUseCase,
                analyticInitializerEntryPoint.bagSummaryUseCase,
                analyticInitializerEntryPoint.bagAnalytics
            )
        )
    }
}

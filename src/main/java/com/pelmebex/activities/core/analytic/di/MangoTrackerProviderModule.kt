/*
 * Provides the app-wide MangoTracker as a GlobalAnalyticDispatcher built from the tracker map and
 * the interceptor set. It keeps the dispatcher in a static field so that code outside injection
 * can read it through currentTracker. Tests can install a fake with setupFakeTracker, and
 * currentTracker returns the fake ahead of the real tracker until releaseFakeTracker clears it.
 */
package com.pelmebex.activities.core.analytic.di

import com.pelmebex.activities.core.analytic.AnalyticInterceptor
import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
import com.pelmebex.activities.core.analytic.impl.FirebaseTrackerImpl
import com.pelmebex.activities.core.analytic.impl.GlobalAnalyticDispatcher
import dagger.Module
import dagger.Provides
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Singleton

@Module
object MangoTrackerProviderModule {

    private val fakeTrackerInstance = AtomicReference<MangoTracker?>(null)

    private var trackerInstance: GlobalAnalyticDispatcher? = null

    /**
     * Prefer not using this, makes harder to write tests, this was a mistake
     */
    @Deprecated("Prefer not using this, makes harder to write tests, this was a mistake")
    @JvmStatic
    val currentTracker: MangoTracker
        get() {
            // The lookup checks the fake first, then the dispatcher cached by provideTracker. If
            // provideTracker has not run and no fake is set, it throws.
            return fakeTrackerInstance.get()
                ?: trackerInstance
                ?: throw IllegalArgumentException("You shouldn't request current tracker before initializing dagger system")
        }

    @Provides
    @Singleton
    fun provideTracker(
        trackerImpl: FirebaseTrackerImpl,
        trackers: Map<Class<*>, @JvmSuppressWildcards PayloadSpecificTracker<*>>,
        interceptors: Set<@JvmSuppressWildcards AnalyticInterceptor>
    ): MangoTracker {
        // If a dispatcher is already cached it is reused, so repeated calls return the same
        // instance even outside Dagger's singleton scope.
        return trackerInstance
            ?: GlobalAnalyticDispatcher(
                trackerImpl,
                trackers,
                interceptors
            ).also {
                trackerInstance = it
            }
    }

    internal fun setupFakeTracker(tracker: MangoTracker) {
        val nextFakeTracker = tracker
        // compareAndSet from null allows only one fake at a time, so a second setup without a
        // release throws.
        val wasSet = fakeTrackerInstance.compareAndSet(null, nextFakeTracker)
        if (!wasSet) {
            throw IllegalStateException("Fake tracker already configured for this test run")
        }
    }

    internal fun releaseFakeTracker() {
        fakeTrackerInstance.set(null)
    }
}

/*
 * Provides the singleton MangoTracker, a GlobalAnalyticDispatcher built from FirebaseTrackerImpl
 * and the class-keyed tracker map. It also keeps that dispatcher in a static field, so
 * non-injected code can read it through currentTracker. A fake set for tests takes precedence
 * until it is released.
 */
package com.pelmebex.core.analytic.di

import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.PayloadSpecificTracker
import com.pelmebex.core.analytic.impl.FirebaseTrackerImpl
import com.pelmebex.core.analytic.impl.GlobalAnalyticDispatcher
import dagger.Module
import dagger.Provides
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Singleton

@Module
internal object MangoTrackerProviderModule {
    /**
     * Filled by the first provideTracker call, and later calls return this same instance.
     */
    private var trackerInstance: GlobalAnalyticDispatcher? = null

    private val fakeTrackerInstance: AtomicReference<MangoTracker?> = AtomicReference(null)


    /**
     * Throws IllegalArgumentException if read before provideTracker has run while no fake is set.
     */
    @Deprecated("Prefer not using this, makes harder to write tests, this was a mistake")
    @JvmStatic
    val currentTracker: MangoTracker
        get() = fakeTrackerInstance.get() ?: requireNotNull(trackerInstance) {
            "You shouldn't request current tracker before initializing dagger system"
        }

    @Provides
    @Singleton
    fun provideTracker(
        trackerImpl: FirebaseTrackerImpl,
        trackers: Map<@JvmSuppressWildcards Class<*>, @JvmSuppressWildcards PayloadSpecificTracker<*>>,
    ): MangoTracker = trackerInstance ?: GlobalAnalyticDispatcher(
        trackerImpl,
        trackers
    ).also { trackerInstance = it }

    // for tests:

    internal fun setupFakeTracker(tracker: MangoTracker) {
        // A second setup without releaseFakeTracker in between fails with IllegalStateException.
        if (!fakeTrackerInstance.compareAndSet(null, tracker)) {
            error("Fake tracker already configured for this test run")
        }
    }

    internal fun releaseFakeTracker() {
        fakeTrackerInstance.set(null)
    }
}

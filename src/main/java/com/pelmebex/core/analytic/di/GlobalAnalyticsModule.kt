/*
 * Binds the analytic implementations to their interfaces for Dagger. FirebaseTrackerImpl is also
 * added to a map keyed by event class, and MangoTrackerProviderModule injects that map into
 * GlobalAnalyticDispatcher.
 */
package com.pelmebex.core.analytic.di

import com.pelmebex.core.analytic.AnalyticDataContainer
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.PayloadSpecificTracker
import com.pelmebex.core.analytic.impl.AnalyticDataContainerImpl
import com.pelmebex.core.analytic.impl.FirebaseTrackerImpl
import com.pelmebex.core.analytic.impl.PrefBasedAnalyticEnvironment
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface GlobalAnalyticsModule {
    /**
     * The map key is the event class, so a second binding with the same ClassKey is a Dagger
     * duplicate-key error.
     */
    @ClassKey(MangoEvent.TagManagerEvent::class)
    @Binds
    @IntoMap
    fun bindFirebaseTrackerProcessor(impl: FirebaseTrackerImpl): PayloadSpecificTracker<*>

    @Binds
    fun bindsAnalyticEnvironment(impl: PrefBasedAnalyticEnvironment): AnalyticEnvironment

    @Binds
    fun bindsAnalyticContainerData(impl: AnalyticDataContainerImpl): AnalyticDataContainer
}

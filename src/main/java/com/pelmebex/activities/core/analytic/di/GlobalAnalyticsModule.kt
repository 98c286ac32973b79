/*
 * A Hilt module, installed in the singleton component, that wires analytics implementations to
 * their interfaces. Plain binds supply the data container and the environment. IntoSet adds
 * interceptors to a Set<AnalyticInterceptor>. IntoMap with a ClassKey adds each tracker to a
 * Map<Class<*>, PayloadSpecificTracker<*>> keyed by a MangoEvent subclass.
 * MangoTrackerProviderModule.provideTracker consumes that map and that set to build the
 * GlobalAnalyticDispatcher.
 */
package com.pelmebex.activities.core.analytic.di

import com.pelmebex.activities.core.abtesting.ABTestAnalyticInterceptor
import com.pelmebex.activities.core.analytic.AdmitadTracker
import com.pelmebex.activities.core.analytic.AnalyticDataContainer
import com.pelmebex.activities.core.analytic.AnalyticEnvironment
import com.pelmebex.activities.core.analytic.AnalyticInterceptor
import com.pelmebex.activities.core.analytic.FacebookTracker
import com.pelmebex.activities.core.analytic.MangoEvent
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
import com.pelmebex.activities.core.analytic.SalesForceTracker
import com.pelmebex.activities.core.analytic.cj.CJTracker
import com.pelmebex.activities.core.analytic.criteo.CriteoTracker
import com.pelmebex.activities.core.analytic.impl.AnalyticDataContainerImpl
import com.pelmebex.activities.core.analytic.impl.FirebaseTrackerImpl
import com.pelmebex.activities.core.analytic.impl.GoogleAnalyticsSpecificTracker
import com.pelmebex.activities.core.analytic.impl.PrefBasedAnalyticEnvironment
import com.pelmebex.activities.core.analytic.rakuten.RakutenTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface GlobalAnalyticsModule {

    /**
     * A Binds method needs no body, because Dagger builds the parameter type through that type's
     * own injectable constructor.
     */
    @Binds
    fun bindsAnalyticContainerData(impl: AnalyticDataContainerImpl): AnalyticDataContainer

    @Binds
    fun bindsAnalyticEnvironment(impl: PrefBasedAnalyticEnvironment): AnalyticEnvironment

    /**
     * More interceptors can be added with further IntoSet bindings, since Dagger gathers the set
     * from every contributing module.
     */
    @Binds
    @IntoSet
    fun bindABTestInterceptor(impl: ABTestAnalyticInterceptor): AnalyticInterceptor

    /**
     * Each ClassKey must be unique across the map, and Dagger rejects two bindings with the same
     * key at compile time. Supporting a new event type means adding a binding here, with that
     * event's class as the key.
     */
    @Binds
    @IntoMap
    @ClassKey(MangoEvent.CriteoAnalyticEvent::class)
    fun bindCriteoTrackerProcessor(
        impl: CriteoTracker
    ): PayloadSpecificTracker<*>

    @Binds
    @IntoMap
    @ClassKey(MangoEvent.FacebookAnalyticEvent::class)
    fun bindFacebookTrackerProcessor(
        impl: FacebookTracker
    ): PayloadSpecificTracker<*>

    @Binds
    @IntoMap
    @ClassKey(MangoEvent.AdmitadAnalyticEvent::class)
    fun bindAdmitadTrackerProcessor(
        impl: AdmitadTracker
    ): PayloadSpecificTracker<*>

    @Binds
    @IntoMap
    @ClassKey(MangoEvent.CJAnalyticEvent::class)
    fun bindCJTrackerProcessor(
        impl: CJTracker
    ): PayloadSpecificTracker<*>

    @Binds
    @IntoMap
    @ClassKey(MangoEvent.RakutenAnalyticEvent::class)
    fun bindRakutenTrackerProcessor(
        impl: RakutenTracker
    ): PayloadSpecificTracker<*>

    @Binds
    @IntoMap
    @ClassKey(MangoEvent.GoogleAnalyticsEvent::class)
    fun bindGAnalyticProcessor(
        impl: GoogleAnalyticsSpecificTracker
    ): PayloadSpecificTracker<*>

    /**
     * FirebaseTrackerImpl is the map entry for TagManagerEvent and, separately, the first argument
     * of provideTracker, so the same class serves two roles.
     */
    @Binds
    @IntoMap
    @ClassKey(MangoEvent.TagManagerEvent::class)
    fun bindFirebaseTrackerProcessor(
        impl: FirebaseTrackerImpl
    ): PayloadSpecificTracker<*>

    @Binds
    @IntoMap
    @ClassKey(MangoEvent.SalesForceMarketingEvent::class)
    fun bindSalesForceMarketingTrackerProcessor(
        impl: SalesForceTracker
    ): PayloadSpecificTracker<*>
}

/*
 * Tells Dagger which concrete class to supply for each analytics interface, so consumers depend
 * only on the interfaces. The helper, data holder and cookie jar bindings are marked as
 * singletons, so one instance is shared within the component. The other bindings add no scope of
 * their own. Dispatchers are bound by their generic event type, so each event family resolves to
 * its own manager.
 */
package com.pelmebex.analytics.di

import com.pelmebex.analytics.AnalyticsDataHolder
import com.pelmebex.analytics.AnalyticsDispatcher
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.BaseAnalyticsHelper
import com.pelmebex.analytics.ImpressionsManager
import com.pelmebex.analytics.InMemoryAnalyticsDataHolder
import com.pelmebex.analytics.InMemoryImpressionsManager
import com.pelmebex.analytics.data.FirebaseAnalyticsManager
import com.pelmebex.analytics.data.GtmAnalyticsManager
import com.pelmebex.analytics.data.ServerSideAnalyticsManager
import com.pelmebex.analytics.data.network.interceptor.AttributionCookieJar
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import okhttp3.CookieJar

@Module
internal interface AnalyticsHelperModule {

    @Binds
    @Singleton
    fun provideAnalyticsHelper(impl: BaseAnalyticsHelper): AnalyticsHelper

    @Binds
    @Singleton
    fun provideInMemoryAnalyticsDataHolder(impl: InMemoryAnalyticsDataHolder): AnalyticsDataHolder

    /**
     * No scope on this binding, so whether one impressions manager is shared depends on how
     * InMemoryImpressionsManager itself is declared.
     */
    @Binds
    fun provideInMemoryImpressionsManager(impl: InMemoryImpressionsManager): ImpressionsManager

    /**
     * The type argument is part of the key, so a request for
     * AnalyticsDispatcher<AnalyticsEvent.FirebaseEvent> resolves only to this binding.
     */
    @Binds
    fun provideFirebaseDispatcher(impl: FirebaseAnalyticsManager): AnalyticsDispatcher<AnalyticsEvent.FirebaseEvent>

    @Binds
    fun provideGtmDispatcher(impl: GtmAnalyticsManager): AnalyticsDispatcher<AnalyticsEvent.GTMEvent>

    @Binds
    fun provideServerSideDispatcher(impl: ServerSideAnalyticsManager): AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent>

    /**
     * Exposes AttributionCookieJar under the plain okhttp CookieJar type, so any client injecting
     * a CookieJar gets this single instance.
     */
    @Binds
    @Singleton
    fun providePersistCookieJar(impl: AttributionCookieJar): CookieJar
}

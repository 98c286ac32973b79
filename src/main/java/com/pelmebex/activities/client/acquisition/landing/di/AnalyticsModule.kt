/*
 * Dagger module that supplies the landing analytics interface, built around the injected tracker.
 */
package com.pelmebex.activities.client.acquisition.landing.di

import com.pelmebex.activities.client.acquisition.landing.analytics.AcquisitionLandingAnalyticsImpl
import com.pelmebex.activities.client.acquisition.landing.domain.AcquisitionLandingAnalytics
import com.pelmebex.core.analytic.MangoTracker
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    /**
     * Unscoped, so Dagger calls this for each injection request and each gets its own instance.
     */
    @Provides
    fun providesAcquisitionLandingAnalytic(mangoTracker: MangoTracker): AcquisitionLandingAnalytics =
        AcquisitionLandingAnalyticsImpl(mangoTracker)

}

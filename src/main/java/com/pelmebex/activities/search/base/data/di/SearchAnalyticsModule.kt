/*
 * Dagger module that supplies SearchAnalytics as a SearchAnalyticsImpl, built from the tracker,
 * A/B-testing analytic and feature switch that the graph provides.
 */
package com.pelmebex.activities.search.base.data.di

import com.pelmebex.activities.search.base.data.analytics.SearchAnalyticsImpl
import com.pelmebex.activities.search.base.domain.SearchAnalytics
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitch
import dagger.Module
import dagger.Provides

@Module
class SearchAnalyticsModule {
    /**
     * Has no scope annotation, so each injection builds a new SearchAnalyticsImpl.
     */
    @Provides
    fun providesSearchAnalyticsModule(
        mangoTracker: MangoTracker,
        abTestingAnalytic: ABTestingAnalytic,
        featureSwitch: FeatureSwitch,
    ): SearchAnalytics = SearchAnalyticsImpl(mangoTracker, abTestingAnalytic, featureSwitch)
}

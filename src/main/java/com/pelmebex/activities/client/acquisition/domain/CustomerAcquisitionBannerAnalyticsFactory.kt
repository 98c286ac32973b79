/*
 * Dagger assisted factory: callers supply the category source at runtime, and Dagger injects the
 * tracker.
 */
package com.pelmebex.activities.client.acquisition.domain

import com.pelmebex.core.analytic.AnalyticCategorySource

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CustomerAcquisitionBannerAnalyticsFactory {

    fun create(categorySource: AnalyticCategorySource): CustomerAcquisitionBannerAnalytics
}

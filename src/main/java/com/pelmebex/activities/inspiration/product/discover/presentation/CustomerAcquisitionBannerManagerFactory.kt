/*
 * Dagger assisted factory: callers supply the category source, and Dagger injects the repository
 * and the analytics factory.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.core.analytic.AnalyticCategorySource

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CustomerAcquisitionBannerManagerFactory {
    fun create(categorySource: AnalyticCategorySource): CustomerAcquisitionBannerManager
}

/*
 * Lists what the analytic initializer reads from the application graph: the tracker plus the three
 * bag collaborators passed into the shopping-bag observer.
 */
package com.pelmebex.activities.init

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsLiveUseCase
import com.pelmebex.activities.checkout.bag.summary.domain.usecases.GetBagSummaryUseCase
import com.pelmebex.core.analytic.MangoTracker

interface AnalyticInitializerEntryPoint {
    val tracker: MangoTracker

    val bagItemsUseCase: GetBagItemsLiveUseCase
    val bagSummaryUseCase: GetBagSummaryUseCase
    val bagAnalytics: BagAnalytics
}

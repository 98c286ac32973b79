/*
 * Builds one MyPurchasesRecommendationItemVM for each GarmentPreview given to the base item
 * factory. The tracker is injected lazily, so it is only resolved when the first item is created;
 * each call to get then returns the same instance held by the Lazy.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.GarmentPreview
import dagger.Lazy
import javax.inject.Inject

class MyPurchasesRecommendationsItemVMFactory @Inject constructor(
    private val trackerLazy: Lazy<MangoTracker>
) : BaseItemViewModelFactory<GarmentPreview, MyPurchasesRecommendationItemVM>() {

    override fun createInternal(item: GarmentPreview): MyPurchasesRecommendationItemVM {
        val tracker = trackerLazy.get()
        return MyPurchasesRecommendationItemVM(item, tracker)
    }
}

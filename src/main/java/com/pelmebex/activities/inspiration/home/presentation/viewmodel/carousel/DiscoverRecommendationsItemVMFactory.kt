/*
 * Creates one DiscoverRecommendationsItemVM per garment preview. The tracker is resolved from a
 * Dagger Lazy only when an item is built, not when the factory is injected.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.GarmentPreview
import dagger.Lazy
import javax.inject.Inject

class DiscoverRecommendationsItemVMFactory @Inject constructor(private val trackerLazy: Lazy<MangoTracker>)  : BaseItemViewModelFactory<GarmentPreview, DiscoverRecommendationsItemVM>() {
    override fun createInternal(item: GarmentPreview): DiscoverRecommendationsItemVM {
        return DiscoverRecommendationsItemVM(item, trackerLazy.get())
    }
}

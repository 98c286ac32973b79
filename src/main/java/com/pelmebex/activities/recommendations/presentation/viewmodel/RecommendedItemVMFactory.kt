/*
 * Builds a CarouselItemVM for each CarouselItem, handing it the analytics factory and the current
 * cross-selling switch value.
 */
package com.pelmebex.activities.recommendations.presentation.viewmodel

import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem
import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.featureswitch.FeatureSwitch
import dagger.Lazy
import javax.inject.Inject

class RecommendedItemVMFactory @Inject constructor(
    private val analyticFactoryLazy: Lazy<AnalyticHelpersFactory>,
    private val featureSwitch: FeatureSwitch,
) : BaseItemViewModelFactory<CarouselItem, CarouselItemVM>() {

    /**
     * The dagger Lazy resolves its AnalyticHelpersFactory on the first get() call, not at
     * injection. The feature switch is read again for every item, so a change in it shows only in
     * items created later.
     */
    override fun createInternal(item: CarouselItem): CarouselItemVM =
        CarouselItemVM(
            item,
            analyticFactoryLazy.get(),
            featureSwitch.isXsellingATBEnabled(),
        )
}

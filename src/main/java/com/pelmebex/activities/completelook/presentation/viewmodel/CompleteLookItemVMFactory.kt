/*
 * Creates a CarouselItemVM for each complete-look carousel item, giving it the analytics helper
 * factory and the isXsellingATBEnabled flag.
 */
package com.pelmebex.activities.completelook.presentation.viewmodel

import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem
import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.featureswitch.FeatureSwitch
import dagger.Lazy
import javax.inject.Inject

class CompleteLookItemVMFactory @Inject constructor(
    private val analyticFactoryLazy: Lazy<AnalyticHelpersFactory>,
    private val featureSwitch: FeatureSwitch
) : BaseItemViewModelFactory<CarouselItem, CarouselItemVM>() {
    override fun createInternal(item: CarouselItem): CarouselItemVM {
        // Lazy delays creating AnalyticHelpersFactory until the first item is built, while the
        // flag is read on every call.
        return CarouselItemVM(item, analyticFactoryLazy.get(), featureSwitch.isXsellingATBEnabled())
    }
}

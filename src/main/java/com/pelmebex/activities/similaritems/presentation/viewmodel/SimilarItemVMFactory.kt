/*
 * Turns each CarouselItem into a CarouselItemVM through the BaseItemViewModelFactory hook, handing
 * every view model the analytics helper factory and the isXsellingATBEnabled flag.
 */
package com.pelmebex.activities.similaritems.presentation.viewmodel

import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem
import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItemVM
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.featureswitch.FeatureSwitch
import dagger.Lazy
import javax.inject.Inject

class SimilarItemVMFactory @Inject constructor(
    private val analyticFactoryLazy: Lazy<AnalyticHelpersFactory>,
    private val featureSwitch: FeatureSwitch
) : BaseItemViewModelFactory<CarouselItem, CarouselItemVM>() {

    override fun createInternal(item: CarouselItem): CarouselItemVM {
        // dagger.Lazy delays creating AnalyticHelpersFactory until the first view model is built
        // and returns that same instance on later calls.
        val analyticHelperFactory = analyticFactoryLazy.get()
        // The switch is read again for each item created, not once per factory.
        val enabled = featureSwitch.isXsellingATBEnabled()

        return CarouselItemVM(item, analyticHelperFactory, enabled)
    }
}

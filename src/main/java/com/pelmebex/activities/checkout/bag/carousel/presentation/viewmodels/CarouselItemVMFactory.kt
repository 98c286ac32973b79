/*
 * Builds a BagCarouselItemVM for each BagCarouselItem through the base factory's createInternal
 * hook, resolving the analytics helper factory lazily through Dagger on the first creation.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import dagger.Lazy
import javax.inject.Inject

class CarouselItemVMFactory @Inject constructor(private val analyticFactoryLazy: Lazy<AnalyticHelpersFactory>) :
    BaseItemViewModelFactory<BagCarouselItem, BagCarouselItemVM>() {

    override fun createInternal(item: BagCarouselItem) =
        BagCarouselItemVM(item, analyticFactoryLazy.get())
}

/*
 * Builds last-seen garment view models for the home screen, always tagging each with
 * LastSeenType.HOME so its click analytics use the home category and labels.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.domain.model.garment.SimpleGarment
import javax.inject.Inject

class HomeLastSeenItemVMFactory @Inject constructor() :
    BaseItemViewModelFactory<SimpleGarment, HomeCarouselLastItemVM>() {

    override fun createInternal(item: SimpleGarment): HomeCarouselLastItemVM =
        HomeCarouselLastItemVM(item, LastSeenType.HOME)

}

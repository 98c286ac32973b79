/*
 * Builds an inspirational carousel tile view model directly from each category carousel item, with
 * no extra state or configuration.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CategoryCarouselItem
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

class InspirationalItemVMFactory @Inject constructor() :
    BaseItemViewModelFactory<CategoryCarouselItem, InspirationalCarouselItemVM>() {

    override fun createInternal(item: CategoryCarouselItem): InspirationalCarouselItemVM =
        InspirationalCarouselItemVM(item)

}

/*
 * Builds one CategoryVM per CategoryCarouselItem and gives each the same injected destination
 * helper and home analytics, so every category tile can resolve and report its own click.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CategoryCarouselItem
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import javax.inject.Inject

class CategoryItemVMFactory @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val homeAnalytic: HomeAnalytics,
) : ItemViewModelFactory<CategoryCarouselItem, CategoryVM> {

    /**
     * Nothing is cached, so each call makes a new view model, even for the same item.
     */
    override fun create(item: CategoryCarouselItem): CategoryVM {
        return CategoryVM(targetDestinationHelper, homeAnalytic, item)
    }

}

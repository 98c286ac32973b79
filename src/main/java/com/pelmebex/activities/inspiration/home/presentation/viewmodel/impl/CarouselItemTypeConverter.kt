/*
 * Maps each home carousel item type to the class of the factory that builds its children. This
 * matches the typeToItemViewModelClass parameter of BaseCarouselLikeVM, which resolves the
 * returned class through the injected factories.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType.HomeCarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.HomeLastSeenItemVMFactory
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.InspirationalItemVMFactory
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NestedBrandCarouselItemVMFactory
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVMFactory
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

internal object CarouselItemTypeConverter : (HomeCarouselItemType) -> Class<out ItemViewModelFactory<*, out CarouselChildVM<*>>> {

    /**
     * Returns a class rather than an instance, so the factory's own dependencies are supplied
     * wherever the class is resolved.
     */
    override fun invoke(itemType: HomeCarouselItemType): Class<out ItemViewModelFactory<*, out CarouselChildVM<*>>> {
        // The when has no else branch, so any new item type stops compilation until it is mapped
        // here.
        return when (itemType) {
            HomeCarouselItemType.InspirationalItem -> InspirationalItemVMFactory::class.java
            HomeCarouselItemType.LastSeenItem -> HomeLastSeenItemVMFactory::class.java
            HomeCarouselItemType.NewNow -> NewNowItemVMFactory::class.java
            HomeCarouselItemType.Brand -> NestedBrandCarouselItemVMFactory::class.java
        }
    }

}

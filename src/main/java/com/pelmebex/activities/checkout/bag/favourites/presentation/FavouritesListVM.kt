/*
 * Drives the favourites carousel inside the shopping bag. Starting the live favourites use case in
 * init makes it emit Results. The items mapping turns each emission into favourites carousel
 * entries and, as a side effect, rewrites the title with the favourites count. Title and items
 * therefore change together, and the title stays blank until the first emission is mapped.
 */
package com.pelmebex.activities.checkout.bag.favourites.presentation

import androidx.lifecycle.map
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItem
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemType
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselListVM
import com.pelmebex.activities.checkout.bag.favourites.domain.usecases.LiveFavouritesUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElementVM
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.GarmentConversions
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.ObservableData

class FavouritesListVM(
    itemViewModelFactories: ItemViewModelFactories,
    getProductInfoUseCase: GetProductInfoUseCase,
    getFavouritesUseCase: LiveFavouritesUseCase,
    targetDestinationHelper: TargetDestinationHelper
) : BagCarouselListVM(itemViewModelFactories,
    getProductInfoUseCase,
    targetDestinationHelper,
    KEY) {
    /**
     * This runs only for emissions delivered while items is observed. An empty favourites list
     * gives an empty item list and a count of zero in the title.
     */
    override val items = getFavouritesUseCase.map {
        onGetDataSuccess(it)
        it.items.map { garment ->
            BagCarouselItem(
                with(GarmentConversions) { garment.toSimpleGarment() }.toGarmentPreview(),
                BagCarouselItemType.FavouritesItem
            )
        }
    }

    override val title = ObservableData<TextDefinition>(Simple.ConstantText(""))

    init {
        getFavouritesUseCase.initialize(NoParameter)
    }

    /**
     * With three favourites, for example, the wishlist string resource is formatted with 3 as its
     * single argument.
     */
    private fun onGetDataSuccess(results: LiveFavouritesUseCase.Results) {
        val count = results.items.size
        title.set(
            Simple.ResourceString(
                R.string.shoppingbag_shoppingBagCompleteWishlist,
                arrayOf<Any?>(count)
            )
        )
    }

    /**
     * Always true, so any comparison with another element reports unchanged content.
     */
    override fun isContentEqualTo(other: BagElementVM): Boolean = true

    override fun supportsContentEqual(): Boolean = true

    companion object {
        const val KEY = "com.pelmebex.favourites_carousel_list_item"
    }
}

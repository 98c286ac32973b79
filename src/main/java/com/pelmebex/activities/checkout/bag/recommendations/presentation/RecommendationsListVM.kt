/*
 * Feeds a fixed list of recommended garments into the bag carousel and marks each one as either an
 * empty-bag or a normal recommendation item. The list is wrapped into LiveData once at
 * construction and is not changed by this class. When two elements are compared, only the garment
 * lists count.
 */
package com.pelmebex.activities.checkout.bag.recommendations.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItem
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemType
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselListVM
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElementVM
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.ObservableData

class RecommendationsListVM internal constructor(
		itemViewModelFactories: ItemViewModelFactories,
		getProductInfoUseCase: GetProductInfoUseCase,
		val recommendedItems: List<GarmentPreview>,
		val emptyBag: Boolean,
		targetDestinationHelper: TargetDestinationHelper
) : BagCarouselListVM(itemViewModelFactories, getProductInfoUseCase, targetDestinationHelper,
		KEY) {
	/**
	 * Chosen once from emptyBag, so every item in this carousel shares the same type.
	 */
	val carouselItemType =
		if(emptyBag) BagCarouselItemType.EmptyBagRecommendedItem else BagCarouselItemType.RecommendedItem
	override val items: LiveData<List<BagCarouselItem>> =
		MutableLiveData(recommendedItems.map { BagCarouselItem(it, carouselItemType) })
	override fun supportsContentEqual(): Boolean {
		return true
	}

	/**
	 * Returns false for any other element type. Two recommendation lists are equal when their
	 * garment lists are equal, even if their emptyBag values differ.
	 */
	override fun isContentEqualTo(other: BagElementVM): Boolean = (other as? RecommendationsListVM)?.let {
		recommendedItems == it.recommendedItems
	} ?: false

	override val title: ObservableData<TextDefinition> = ObservableData(
			Simple.ResourceString(R.string.shoppingBag_crossSelling_personalization_recommended_title))

	companion object {
		// Passed to the base carousel as this list's key.
		const val KEY = "com.pelmebex.recommendations_carousel_list_item"
	}
}

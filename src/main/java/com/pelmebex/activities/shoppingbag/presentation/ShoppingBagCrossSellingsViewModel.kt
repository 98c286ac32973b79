/*
 * Builds the shopping bag's cross-selling carousels, one for recommendations and one for
 * saved-for-later products, and exposes them together as one immutable list in state. Two
 * collectors started in init feed the item list managers. Bag changes trigger either bag-based or
 * empty-bag recommendations, and saved product changes are trimmed and handed to the saved
 * manager. The combined flow rebuilds the carousel list whenever either manager's result or the
 * recommendation type changes. Each carousel carries a callback that loads the items for the given
 * visible positions.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.recommendations.domain.model.Recommendations
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase
import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.shoppingbag.domain.usecases.GetShoppingBagRecommendationsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.snackbar.manager.Message
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ShoppingBagCrossSellingsViewModel @Inject constructor(
    private val getShoppingBagRecommendationsUseCase: GetShoppingBagRecommendationsUseCase,
    private val getEmptyBagRecommendationsUseCase: GetCollaborativeRecommendationsUseCase,
    private val shoppingBagRepository: ShoppingBagRepository,
    private val savedProductsRepository: SavedProductsRepository,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
) : ViewModel() {

    /**
     * Each carousel has its own manager, so loading and item state for saved and recommended
     * products are kept apart.
     */
    private val savedItemListManager: ItemListManager<SimpleProductItem, SimpleItem> =
        itemListManagerFactory.create()
    private val recommendedItemListManager: ItemListManager<SimpleProductItem, SimpleItem> =
        itemListManagerFactory.create()

    /**
     * Holds the type of the last non-empty recommendations result, which becomes part of the
     * recommended carousel's analytics id.
     */
    private val recommendationType = MutableStateFlow("")

    /**
     * Until the combined flow emits, toState supplies an empty list, so no carousel is shown at
     * first.
     */
    val state: StateFlow<ImmutableList<CarouselData>> = combine(
        savedItemListManager.result,
        recommendedItemListManager.result,
        recommendationType
    ) { savedItems, recommendedItems, recommendationType ->
        buildCarousels(
            savedItems = savedItems,
            recommendedItems = recommendedItems,
            recommendationType = recommendationType
        )
    }.toState(
        scope = viewModelScope,
        initial = persistentListOf()
    )

    init {
        launch {
            // Only successful bag results pass, and equal consecutive bags are skipped.
            // collectLatest cancels a recommendations request still running when a newer bag
            // arrives, so a stale response cannot overwrite a newer one.
            shoppingBagRepository.bagResource
                .filterIsInstance<Resource.Success<ShoppingBag>>()
                .distinctUntilChanged()
                .collectLatest {
                    val items = it.data.items
                    // A bag with three items requests recommendations for those three ids, while
                    // an empty bag falls back to the collaborative recommendations that need no
                    // input.
                    if (items.isNotEmpty()) {
                        getRecommendations(items)
                    } else {
                        getEmptyBagRecommendations()
                    }
                }
        }

        launch {
            // Each emission replaces the saved carousel's items; distinctUntilChanged avoids
            // re-applying an unchanged list of the first 15 products.
            savedProductsRepository.items
                // Only the first 15 saved products are shown in the carousel
                .map { it.take(15) }
                .map { items -> items.map { SimpleItem(it) } }
                .distinctUntilChanged()
                .collectLatest {
                    savedItemListManager.apply(it)
                }
        }
    }

    private fun buildCarousels(
        savedItems: List<ItemState<SimpleProductItem, SimpleItem>>,
        recommendedItems: List<ItemState<SimpleProductItem, SimpleItem>>,
        recommendationType: String
    ): ImmutableList<CarouselData> {
        // Recommended comes before saved, and a carousel with no items is left out, so the list
        // holds zero, one or two entries.
        return buildList {
            if (recommendedItems.isNotEmpty()) {
                add(
                    CarouselData(
                        id = "recommendedModule",
                        title = Message.StringResource(R.string.shoppingBag_crossSelling_personalization_recommended_title),
                        analyticsId = "bag:cross-selling:recommended-$recommendationType",
                        items = recommendedItems.toImmutableList(),
                        loadItems = ::loadRecommendedItems
                    )
                )
            }
            if (savedItems.isNotEmpty()) {
                add(
                    CarouselData(
                        id = "saveForLaterModule",
                        title = Message.StringResource(R.string.shoppingBag_crossSelling_buyLater_title),
                        analyticsId = "bag:cross-selling:savedForLater",
                        items = savedItems.toImmutableList(),
                        loadItems = ::loadSaveForLaterItems
                    )
                )
            }
        }.toImmutableList()
    }

    /**
     * Runs the load in the view model scope and returns its Job to the carousel's caller.
     */
    private fun loadSaveForLaterItems(visibleItems: List<Int>): Job {
        return launch {
            savedItemListManager.load(visibleItems)
        }
    }

    private fun loadRecommendedItems(visibleItems: List<Int>): Job {
        return launch {
            recommendedItemListManager.load(visibleItems)
        }
    }

    private suspend fun getRecommendations(bagItems: List<BagItem>) {
        val result = getShoppingBagRecommendationsUseCase(
            bagitems = bagItems.map { it.id }
        )

        // On failure nothing is cleared, only logged, so the recommended carousel keeps whatever
        // it showed before.
        result.onSuccess(::setRecommendations)
        result.exceptionOrNull()?.let {
            Timber.e(it, "Error getting shoppingbag recommendations")
        }
    }

    private suspend fun getEmptyBagRecommendations() {
        val result = getEmptyBagRecommendationsUseCase()

        // Same handling as the bag-based path: success replaces recommendations, failure is logged
        // only.
        result.onSuccess(::setRecommendations)
        result.exceptionOrNull()?.let {
            Timber.e(it, "Error getting empty shoppingbag recommendations")
        }
    }

    private fun setRecommendations(recommendations: Recommendations) {
        // An empty result is ignored entirely, leaving both the previous items and the previous
        // type in place.
        if (recommendations.items.isNotEmpty()) {
            recommendationType.value = recommendations.recommendationsType
            recommendedItemListManager.apply(recommendations.items.map { SimpleItem(it) })
        }
    }
}

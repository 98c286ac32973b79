/*
 * Feeds four product sections on a product page (similar, complete-look, recommendation and
 * last-seen), each backed by its own ItemListManager. init fills the managers with item ids, and
 * the load methods ask a manager to fetch the items at the positions the screen reports as
 * visible. state combines the four managers' results into one UI state, so a change in any section
 * emits a new state.
 */
package com.pelmebex.activities.pdp.presentation.crosssellings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.activities.pdp.domain.model.GetCrossSellingsProductsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class CrossSellingsViewModel @Inject constructor(
    private val getCrossSellingsProductsUseCase: GetCrossSellingsProductsUseCase,
    private val lastSeenRepository: LastSeenRepo,
    private val featureSwitch: FeatureSwitch,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>
) : ViewModel() {

    private val similarItemListManager = itemListManagerFactory.create(
        ItemListConfig(1)
    )
    private val completeLookItemListManager = itemListManagerFactory.create(
        ItemListConfig(1)
    )
    private val recommendationItemListManager = itemListManagerFactory.create(
        ItemListConfig(1)
    )
    /**
     * Unlike the other three managers, this one is internal rather than private, so code elsewhere
     * in the module can reach it.
     */
    internal val lastSeenItemListManager = itemListManagerFactory.create(
        ItemListConfig(1)
    )

    // Failed items are dropped from every section before they reach the UI.
    val state: StateFlow<CrossSellingsUiState> = combine(
        similarItemListManager.result,
        completeLookItemListManager.result,
        recommendationItemListManager.result,
        lastSeenItemListManager.result,
    ) { similar, completeLook, recommendation, lastSeen ->
        CrossSellingsUiState(
            similar.filterNot { it is ItemState.Error }.toPersistentList(),
            completeLook.filterNot { it is ItemState.Error }
                .toPersistentList(),
            recommendation.filterNot { it is ItemState.Error }
                .toPersistentList(),
            lastSeen.filterNot { it is ItemState.Error }
                .toPersistentList(),
        )
    }.toState(viewModelScope, CrossSellingsUiState())

    /**
     * Both steps launch their own coroutines, so neither waits for the other, and the sections can
     * fill in any order.
     */
    fun init(id: Id) {
        initLastSeenCrossSelling()
        initProductCrossSellings(id)
    }

    private fun initLastSeenCrossSelling() {
        // When the switch is off, the last-seen manager is never given items and that section
        // keeps whatever result the manager starts with.
        if (featureSwitch.isPDPCrossSellingLastSeenEnabled) {
            launch {
                // With collectLatest, each new emission of the last-seen list is applied in place
                // of the previous one.
                lastSeenRepository.getLastSeenList(11).collectLatest {
                    lastSeenItemListManager.apply(it)
                }
            }
        }
    }

    private fun initProductCrossSellings(id: Id) {
        launch {
            // Only success is handled. On failure, none of the three managers receives items, so
            // their sections stay as they started.
            getCrossSellingsProductsUseCase.invoke(id).onSuccess {
                initItems(
                    items = it.similarProducts,
                    itemListManager = similarItemListManager
                )
                initItems(
                    items = it.completeLookProducts,
                    itemListManager = completeLookItemListManager
                )
                initItems(
                    items = it.recommendationProducts,
                    itemListManager = recommendationItemListManager
                )
            }
        }
    }

    private fun initItems(
        items: List<BasicId>,
        itemListManager: ItemListManager<SimpleProductItem, SimpleItem>
    ) {
        // Wraps each id in a SimpleItem, so the manager holds the ids for later loading.
        val list = items.map { SimpleItem(it) }
        itemListManager.apply(list)
    }

    /**
     * Each load call launches its own coroutine and returns at once.
     */
    fun loadSimilarItems(visibleItems: List<Int>) = launch {
        similarItemListManager.loadVisible(visibleItems)
    }

    fun loadCompleteLookItems(visibleItems: List<Int>) = launch {
        completeLookItemListManager.loadVisible(visibleItems)
    }

    fun loadRecommendationItems(visibleItems: List<Int>) = launch {
        recommendationItemListManager.loadVisible(visibleItems)
    }

    fun loadLastSeenItems(visibleItems: List<Int>) = launch {
        lastSeenItemListManager.loadVisible(visibleItems)
    }

    // Visible indexes refer to the list without failed items; map them back to manager indexes.
    private suspend fun ItemListManager<SimpleProductItem, SimpleItem>.loadVisible(visibleItems: List<Int>) {
        // Example: result [Ok, Error, Ok, Ok] gives shown = [0, 2, 3], so UI indexes [1, 2] become
        // manager indexes [2, 3]. The index list comes from the first value that result emits at
        // the time of the call.
        val shown = result.first().withIndex().filterNot { it.value is ItemState.Error }.map { it.index }
        // getOrNull drops any visible index beyond the number of shown items, such as 5 with three
        // shown, instead of throwing.
        load(visibleItems.mapNotNull { shown.getOrNull(it) })
    }
}

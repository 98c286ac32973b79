/*
 * Holds four read-only lists of item states, one for each cross-selling group: similar, complete
 * look, recommendation and last seen. Each list defaults to an empty persistent list.
 */
package com.pelmebex.activities.pdp.presentation.crosssellings

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * This is a plain class, not a data class, so equals compares references. Two instances holding
 * the same lists are therefore not equal, and the class has no copy method.
 */
class CrossSellingsUiState(
    similarItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    completeLookItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    recommendationItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    lastSeenItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
) {
    /**
     * Each constructor parameter is exposed as a read-only property of the same name. The value is
     * assigned once and is never replaced.
     */
    val similarItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = similarItemStateList
    val completeLookItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = completeLookItemStateList
    val recommendationItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = recommendationItemStateList
    val lastSeenItemStateList: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = lastSeenItemStateList
}

package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState

/**
 * Both lists default to empty, so either can be omitted.
 */
class CrossSellingState(
    val recommendationsList: List<ItemState<SimpleProductItem>> = emptyList(),
    val lastSeenList: List<ItemState<SimpleProductItem>> = emptyList()
)

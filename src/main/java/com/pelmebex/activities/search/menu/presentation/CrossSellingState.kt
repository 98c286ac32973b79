/*
 * Holds the recommended and last-seen product item lists for cross-selling, and both default to
 * empty, so an empty state needs no arguments.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

class CrossSellingState(
    val recommendationsList: List<ItemState<SimpleProductItem, SimpleItem>> = emptyList(),
    val lastSeenList: List<ItemState<SimpleProductItem, SimpleItem>> = emptyList()
)

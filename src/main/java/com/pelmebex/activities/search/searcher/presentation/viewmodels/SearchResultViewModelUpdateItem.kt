/*
 * Lets the search results view model change one item through the item list manager. It passes the
 * position and a block that maps the old ItemState to its replacement.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemState

internal suspend fun SearchResultViewModel.updateItem(
    itemManager: ItemListManager<SimpleProductItem, SimpleItem>,
    index: Int,
    updateBlock: ItemState<SimpleProductItem, SimpleItem>.() -> ItemState<SimpleProductItem, SimpleItem>,
) {
    itemManager.updateItem(index, updateBlock)
}

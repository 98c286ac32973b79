/*
 * Lets the search results view model pass a list of Int values to the item list manager's load,
 * suspending until that call returns.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManager

internal suspend fun SearchResultViewModel.loadItems(
    itemManager: ItemListManager<SimpleProductItem, SimpleItem>,
    items: List<Int>,
) {
    itemManager.load(items)
}

/*
 * Renders recommended products as a grid by passing a LazyStateItems source to ProductGrid. The
 * items flow is collected with lifecycle awareness and starts from an empty list, while loadItems
 * is passed through unchanged. Favourites are always an empty set and both the favourite and
 * colour callbacks do nothing, so those interactions have no effect here. The header lambda is
 * composed before the product items.
 */
package com.pelmebex.activities.search.searcher.presentation.component

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.search.searcher.presentation.searcherTag
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.ui.foundation.lazylist.rememberLazyGridState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/** [ProductGrid] implementation for [searcher recommendations][SimpleProductItem]. */
@Composable
fun RecommendationGrid(
    state: LazyStateItems<SimpleProductItem, SimpleItem>,
    modifier: Modifier = Modifier,
    openDetail: (id: Id) -> Unit,
    header: LazyGridScope.() -> Unit,
) {
    with(state) {
        // The constant listId and a freshly remembered grid state give this grid its own scroll
        // position in each composition.
        ProductGrid(
            listId = "search_bar:cross_selling:last_seen",
            items = items.collectAsStateWithLifecycle(persistentListOf()).value,
            productLayoutMode = ProductLayoutMode.OVERVIEW,
            favourites = persistentSetOf(),
            modifier = modifier.searcherTag(lastSeen),
            gridState = rememberLazyGridState(),
            loadItems = loadItems,
            openDetail = openDetail,
            updateFavourite = { _, _ -> },
            onColorClicked = { _, _, _ -> },
            beforeItems = header,
        )
    }
}

/**
 * Marker passed to searcherTag for the grid's modifier.
 */
private const val lastSeen = "lastSeen"

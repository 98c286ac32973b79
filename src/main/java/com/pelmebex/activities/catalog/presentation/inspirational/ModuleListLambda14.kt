/*
 * Holds the values for a composable block as an object that Compose can call with a composer and a
 * changed mask. Each call forwards all eleven stored values, then the composer and the mask, to
 * moduleListLambda14.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

/**
 * Unlike ModuleListLambda11, onToggleFavourite here also receives a Boolean, and onAddToCart takes
 * only the product. The initial index and offset are stored as plain Ints.
 */
class ModuleListLambda14(
    val title: String,
    val items: ImmutableList<ItemState<CatalogProductItem, CatalogItem>>,
    val favourites: PersistentSet<BasicId>,
    val onItemClicked: (CatalogProductItem) -> Unit,
    val onToggleFavourite: (CatalogProductItem, Boolean) -> Unit,
    val onAddToCart: (CatalogProductItem) -> Unit,
    val onSeeAll: (InspirationalTextItem) -> Unit,
    val listState: LazyListState,
    val modifier: Modifier,
    val initialFirstItemIndex: Int,
    val initialFirstItemScrollOffset: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The composer may be null and is passed on as it is. The changed mask is not examined
        // here.
        moduleListLambda14(this.title, this.items, this.favourites, this.onItemClicked, this.onToggleFavourite, this.onAddToCart, this.onSeeAll, this.listState, this.modifier, this.initialFirstItemIndex, this.initialFirstItemScrollOffset, composer, changed)
    }
}

/*
 * Holds the immutable snapshot a product list screen renders: the list's item states, the
 * favourite ids, a loading flag and an optional title.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * The defaults describe the state before data arrives (empty items and favourites, isLoading true,
 * no title), so only listId must be given.
 */
data class ProductListState(
    val listId: String,
    val items: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    val favourites: PersistentSet<BasicId> = persistentSetOf(),
    val isLoading: Boolean = true,
    val title: String? = null
)

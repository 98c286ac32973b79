/*
 * Holds what the results screen renders: the list id, the item states, the favourite ids and a
 * loading flag.
 */
package com.pelmebex.activities.thisorthat.presentation.results

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * The defaults describe the state before any data arrives, with empty items, no favourites and
 * isLoading true, so only listId must be given.
 */
data class ThisOrThatResultsState(
    val listId: String,
    val items: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    val favourites: PersistentSet<BasicId> = persistentSetOf(),
    val isLoading: Boolean = true,
)

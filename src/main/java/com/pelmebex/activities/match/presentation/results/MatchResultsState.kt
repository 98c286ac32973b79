/*
 * Describes what the match results screen shows: the list id, product items, the favourites set
 * and a loading flag.
 */
package com.pelmebex.activities.match.presentation.results

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * A fresh state has no items or favourites and isLoading set to true; favourites is a set, so each
 * BasicId appears at most once.
 */
data class MatchResultsState(
    val listId: String,
    val items: ImmutableList<ItemState<SimpleProductItem, SimpleItem>> = persistentListOf(),
    val favourites: PersistentSet<BasicId> = persistentSetOf(),
    val isLoading: Boolean = true
)

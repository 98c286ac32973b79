/*
 * Models the favorites screen as loaded list, loading or error, and derives a short state label
 * and whether the favorites cap is reached.
 */
package com.pelmebex.activities.favorites.ui

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList

sealed class FavoritesUiState {

    val description: String
        get() = when (this) {
            is Error -> "error"
            is Loading -> "loading"
            is Success -> if (isEmpty) "empty" else "content"
        }

    open val hasReachedLimit = false

    data class Success(
        val favorites: ImmutableList<ItemState<SimpleProductItem, SimpleItem>>,
        val name: String?,
    ) : FavoritesUiState() {
        val isEmpty: Boolean = favorites.isEmpty()

        /**
         * With FAVORITES_LIMIT at 200, a list of 200 or more items counts as full; Loading and
         * Error keep the default false.
         */
        override val hasReachedLimit = favorites.size >= FAVORITES_LIMIT
    }

    data object Loading : FavoritesUiState()

    data class Error(val loading: Boolean) : FavoritesUiState()
}

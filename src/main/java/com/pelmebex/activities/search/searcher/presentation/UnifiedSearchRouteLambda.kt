/*
 * Stores every argument of the unified search route, including its two change masks, so the route
 * can be run again later with the same inputs. On invoke it forwards all twenty-two stored values,
 * in declaration order, plus the composer and the force value it receives, to
 * restartUnifiedSearchRoute. Nothing is changed or checked on the way.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.compose.runtime.Composer
import com.pelmebex.activities.search.searcher.presentation.SearchState
import com.pelmebex.activities.search.searcher.presentation.SuggestionState

/**
 * restartUnifiedSearchRoute takes these values by position, so a new field must be inserted at the
 * matching position in invoke as well as here. changed and changedFlags are passed on as stored,
 * next to the force value supplied at call time.
 */
class UnifiedSearchRouteLambda(
    val searchState: SearchState,
    val suggestionState: SuggestionState,
    val isNetworkAvailable: Boolean,
    val showSingleColumnColorButton: Boolean,
    val onRetryClick: () -> Unit,
    val onClearQuery: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val onOpenFilters: () -> Unit,
    val onBrandChanged: (com.pelmebex.activities.search.results.domain.entity.ShopFilter) -> Unit,
    val onLayoutChanged: (com.pelmebex.product.domain.model.ProductLayoutMode) -> Unit,
    val onCloseSearch: () -> Unit,
    val onOpenDetail: (com.pelmebex.product.domain.model.Id) -> Unit,
    val onRecentSearchClick: (String) -> Unit,
    val onAddToCartClick: (com.pelmebex.product.domain.model.ProductItem) -> Unit,
    val onSuggestionClick: (String) -> Unit,
    val onFilterReset: () -> Unit,
    val onSortClick: () -> Unit,
    val onRecentQueryRemove: (String) -> Unit,
    val onToggleFavourite: (com.pelmebex.product.domain.model.Id, Boolean) -> Unit,
    val onChangeColor: (com.pelmebex.product.domain.model.SimpleProductItem, Int, com.pelmebex.product.domain.model.ColorInfo) -> Unit,
    val changed: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    // Restarts the search route composition with the captured arguments
    override fun invoke(
      composer: Composer,
      force: Int,
    ): Unit = restartUnifiedSearchRoute(searchState, suggestionState, isNetworkAvailable, showSingleColumnColorButton, onRetryClick, onClearQuery, onQueryChange, onOpenFilters, onBrandChanged, onLayoutChanged, onCloseSearch, onOpenDetail, onRecentSearchClick, onAddToCartClick, onSuggestionClick, onFilterReset, onSortClick, onRecentQueryRemove, onToggleFavourite, onChangeColor, changed, changedFlags, composer, force)
}

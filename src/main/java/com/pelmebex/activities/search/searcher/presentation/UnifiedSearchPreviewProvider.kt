/*
 * Supplies suggestion and search state pairs for Compose previews. They cover an empty query with
 * and without recent queries, two error states and a success state with grid layout, one favourite
 * and brand filters.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ProductLayoutMode

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Each element of the list becomes a separate preview, in list order.
 */
class UnifiedSearchPreviewProvider : CollectionPreviewParameterProvider<Pair<SuggestionState, SearchState>>(
    previewStates()
)

private fun previewStates() = listOf(
    defaultSuggestionState() to SearchState("", ResultState.Empty),
    defaultSuggestionState(recentQueries = persistentListOf("vestidos", "vaqueros", "CamiSa")) to SearchState("", ResultState.Empty),
    defaultSuggestionState() to SearchState("lñjlkjñlkjlñk", ResultState.Error(true)),
    defaultSuggestionState() to SearchState("Cjñojlkjljñl", ResultState.Error(false)),
    defaultSuggestionState() to SearchState(
        query = "Camiseta",
        result = ResultState.Success(
            layoutMode = ProductLayoutMode.GRID,
            favourites = persistentSetOf(BasicId("1", "2", "3")),
            items = defaultSimpleLazyItems(),
            selectedBrand = ShopFilter("1", "She", 3),
            filterBrands = persistentListOf(
                ShopFilter("1", "She", 3),
                ShopFilter("1", "Man", 2),
                ShopFilter("1", "Home", 4)
            ),
            filtered = false
        )
    )
)

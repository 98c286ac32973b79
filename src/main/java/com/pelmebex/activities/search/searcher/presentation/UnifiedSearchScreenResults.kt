/*
 * Picks the body of the search screen from the current ResultState. Empty shows the default
 * content with recent searches, Error shows an error view, Loading shows a full-screen loader, and
 * Success shows the product list. invoke first folds the change status of the result into a dirty
 * mask that decides whether to skip. Each branch then runs inside its own replace group. All
 * screen data and callbacks come from the fields, so only the result varies per call.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import androidx.compose.ui.Modifier

/**
 * Callbacks such as openDetail are shared by several branches, so changing one affects the
 * default, error and product views at once.
 */
private class UnifiedSearchScreenResults(
    private val suggestionState: SuggestionState,
    private val openDetail: (Id) -> Unit,
    private val onRecentSearchClick: (String) -> Unit,
    private val searchState: SearchState,
    private val isNetworkAvailable: Boolean,
    private val onRetryClick: () -> Unit,
    private val addToCartClick: (ProductItem) -> Unit,
    private val showSingleColumnColorButton: Boolean,
    private val toggleFavourite: (Id, Boolean) -> Unit,
    private val changeColor: (SimpleProductItem, Int, ColorInfo) -> Unit,
) : (ResultState, Composer, Int) -> Unit {
    override fun invoke(
      result: ResultState,
      composer: Composer,
      changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
          // When bit 8 of changed is clear, the result is compared with composer.changed,
          // otherwise with composer.changedInstance. Either way dirty gains 4 for a changed result
          // or 2 for an unchanged one, so changed = 16 with an equal result gives 18.
          dirty = dirty or if (if ((changed and 8) == 0) composer.changed(result) else composer.changedInstance(result)) 4 else 2
        }
        // With dirty = 18 and a skipping composer, the previous branch output is kept and the when
        // is not evaluated.
        if ((dirty and 19) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(1345958896, dirty, -1, "com.pelmebex.activities.search.searcher.presentation.UnifiedSearchScreen.<anonymous>.<anonymous> (UnifiedSearchRoute.kt:193)")
          }
          // Each branch sits in a replace group with its own key. Moving, for example, from
          // Loading to Success swaps the whole group instead of reusing slots from the other
          // branch.
          when (result) {
            com.pelmebex.activities.search.searcher.presentation.ResultState.Empty -> {
                composer.startReplaceGroup(63315676)
                // The recent-search click handler reaches DefaultContent under the name
                // openResults, which is the callback the recent-search grid item ends up calling.
                DefaultContent(suggestionState = this@UnifiedSearchScreenResults.suggestionState, openDetail = this@UnifiedSearchScreenResults.openDetail, openResults = this@UnifiedSearchScreenResults.onRecentSearchClick, composer, 0)
                composer.endReplaceGroup()

            }

            is com.pelmebex.activities.search.searcher.presentation.ResultState.Error -> {
                composer.startReplaceGroup(63322891)
                // The error view takes isNotFound from the result but the query, recommendations
                // and network flag from the held states. It also gets the retry, detail and cart
                // callbacks.
                ErrorContent(query = this@UnifiedSearchScreenResults.searchState.query, notFound = result.isNotFound, suggestions = this@UnifiedSearchScreenResults.suggestionState.recommendations, isNetworkAvailable = this@UnifiedSearchScreenResults.isNetworkAvailable, onRetryClick = this@UnifiedSearchScreenResults.onRetryClick, openDetail = this@UnifiedSearchScreenResults.openDetail, addToCartClick = this@UnifiedSearchScreenResults.addToCartClick, composer, 0)
                composer.endReplaceGroup()

            }

            com.pelmebex.activities.search.searcher.presentation.ResultState.Loading -> {
                composer.startReplaceGroup(63337167)
                // showContent is fixed to true and minDuration to 0, and the loader carries the
                // "loader" tag added by searchTag.
                FullScreenAnimatedLoader(showContent = true, modifier = searchTag(Modifier, "loader"), minDuration = 0L, composer, 390, 0)
                composer.endReplaceGroup()

            }

            is com.pelmebex.activities.search.searcher.presentation.ResultState.Success -> {
                composer.startReplaceGroup(1963602498)
                // The Success result itself is passed down, together with the analytics list id
                // from searchState.
                ProductListContent(result = result, analyticsListId = this@UnifiedSearchScreenResults.searchState.analyticListId, showSingleColumnColorButton = this@UnifiedSearchScreenResults.showSingleColumnColorButton, openDetail = this@UnifiedSearchScreenResults.openDetail, toggleFavourite = this@UnifiedSearchScreenResults.toggleFavourite, changeColor = this@UnifiedSearchScreenResults.changeColor, composer, 0)
                composer.endReplaceGroup()

            }

            else -> {
                // Any other ResultState implementation opens and closes an empty group before
                // throwing NoWhenBranchMatchedException, so group starts and ends stay paired even
                // on this path.
                composer.startReplaceGroup(63315060)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
                
            }

          }
          // Closes the trace event opened before the when. This line runs for all four handled
          // branches but not after the throw.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
    }
}

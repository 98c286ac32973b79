/*
 * Shows a carousel of recommended products under a search with no results. The recommendation flow
 * from the LazyStateItems is collected as Compose state, starting from an empty list. Both the
 * items and the state's loadItems are handed to ProductCarousel. Item clicks call openDetail, and
 * the add-to-cart icon reads the country settings.
 */
package com.pelmebex.activities.search.searcher.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ProductCarousel
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.icons.AddToCartIcon
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding

import kotlinx.collections.immutable.persistentListOf

@Composable
fun NotResultProductCarousel(
    modifier: Modifier,
    recommendationListState: LazyStateItems<SimpleProductItem, SimpleItem>,
    openDetail: (Id) -> Unit,
    onAddToCartClick: (ProductItem) -> Unit
) {
    // Read from a composition local, so a change to the country settings recomposes the carousel
    // and can show or hide the cart icons.
    val hasOnlineSales = LocalCountrySettings.current.online
    // Until the flow emits, the empty initial list is shown. collectAsStateWithLifecycle stops
    // collecting while the lifecycle is below STARTED and resumes when it returns.
    val recommendations by recommendationListState.items.collectAsStateWithLifecycle(
        initialValue = persistentListOf()
    )
    val carouselTitle = stringResource(R.string.tabSearch_crossSelling_personalization_recommended_title)

    // The title is null while the list is empty. On the first frame, before any recommendations
    // arrive, the carousel therefore has no heading.
    ProductCarousel(
        modifier = modifier
            .ignoreHorizontalParentPadding(16.dp)
            .testTag("recommenations"),
        title = if (recommendations.isEmpty()) null else carouselTitle,
        items = recommendations,
        loadItems = recommendationListState.loadItems,
        analyticsId = "search_no_results:cross_selling:recommendations",
        onItemClick = { product -> openDetail(product) },
        addToCartIcon = {
            // Add-to-cart is only offered where the country sells online
            if (hasOnlineSales) AddToCartIcon { onAddToCartClick(it) }
        }
    )
}

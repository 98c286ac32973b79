/*
 * Shows the cross-selling carousels on a product detail page: similar items, complete the look,
 * recommendations and last seen products. CrossSellings starts the view model for the current item
 * and collects its state. For each non-empty list it builds a ProductCarousel with its own
 * analytics list id and load callback. The carousel reports visible positions back to the view
 * model, so the data for those cards can be loaded. Each loaded card is a ProductCard, which logs
 * a click before opening the product and logs an impression when it scrolls on screen.
 */
package com.pelmebex.activities.pdp.presentation.crosssellings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.pdp.presentation.crosssellings.CrossSellingsViewModel
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.product.analytics.logClickEvent
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ErrorProductCard
import com.pelmebex.product.ui.LoadingProductCard
import com.pelmebex.product.ui.ProductCardWithIcon
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.productsIndexed
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.BaseCarousel
import com.pelmebex.ui.foundation.CarouselHeader
import com.pelmebex.ui.foundation.defaultModifier
import com.pelmebex.ui.foundation.lazylist.LazyRow
import com.pelmebex.ui.icons.AddToCartIcon
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CrossSellings(
    itemId: Id,
    modifier: Modifier = Modifier,
    model: CrossSellingsViewModel = hiltViewModel(),
    openProductDetail: (Id, analyticsListId: String) -> Unit,
    openSizeSelector: (ProductItem, listId: String, titleListId: String) -> Unit,
) {
    // Keyed on Unit, so init runs once when CrossSellings enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.init(itemId) }

    // Collection pauses when the lifecycle falls below the started state, and every new state
    // recomposes the rows below.
    val state by model.state.collectAsStateWithLifecycle()

    // Similar items
    val similarItemsStateList = state.similarItemStateList

    // Complete the look
    val completeLookItemsStateList = state.completeLookItemStateList

    // Related items
    val relatedItemsStateList = state.recommendationItemStateList

    // Last seen items (max 10 items)
    val lastSeenItemsStateList = state.lastSeenItemStateList.filter { itemsStateList ->
        itemsStateList.item.id.productId != itemId.productId ||
            itemsStateList.item.id.colorId != itemId.colorId ||
            itemsStateList.item.id.lookId != itemId.lookId
    }.take(ResultsToShow).let {
        // The filter drops only the entry whose productId, colorId and lookId all match the shown
        // item. For example, 12 entries that include the current product shrink to 11, then to 10
        // after take. Three entries that include it shrink to 2, so the row is hidden.
        if (it.size >= MinResultsToShow) it else persistentListOf() // If less than MinResultsToShow, hide row
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SIMILAR ITEMS
        if (similarItemsStateList.isNotEmpty()) {
            val title = stringResource(R.string.pdp_crossSelling_similarItems_title).uppercase()
            // This id is the analytics list id and, through ProductCarousel's default modifier,
            // the row's test tag. It is also passed as both list ids to the size selector.
            val listId = "pdp-cross-selling:similars"
            ProductCarousel(
                title = title,
                analyticsId = listId,
                itemsStateList = similarItemsStateList,
                loadItems = model::loadSimilarItems,
                openProductDetail = { id, listIdAnalytics -> openProductDetail(id, listIdAnalytics) },
                openSizeSelector = { item -> openSizeSelector(item, listId, listId) },
            )
        }

        // COMPLETE THE LOOK
        if (completeLookItemsStateList.isNotEmpty()) {
            val title = stringResource(R.string.pdp_crossSelling_completeLook_title).uppercase()
            val listId = "pdp-cross-selling:total-look:main"
            ProductCarousel(
                title = title,
                analyticsId = listId,
                itemsStateList = completeLookItemsStateList,
                loadItems = model::loadCompleteLookItems,
                openProductDetail = { id, listIdAnalytics -> openProductDetail(id, listIdAnalytics) },
                openSizeSelector = { item -> openSizeSelector(item, listId, listId) },
            )
        }

        // RECOMMENDER ITEMS
        if (relatedItemsStateList.isNotEmpty()) {
            val title = stringResource(R.string.pdp_crossSelling_relatedItems_popular_title).uppercase()
            val listId = "pdp-cross-selling:recommended"
            ProductCarousel(
                title = title,
                analyticsId = listId,
                itemsStateList = relatedItemsStateList,
                loadItems = model::loadRecommendationItems,
                openProductDetail = { id, listIdAnalytics -> openProductDetail(id, listIdAnalytics) },
                openSizeSelector = { item -> openSizeSelector(item, listId, listId) },
            )
        }

        // LAST SEEN ITEMS
        if (lastSeenItemsStateList.isNotEmpty()) {
            val title = stringResource(R.string.crossSelling_lastSeen_title).uppercase()
            val listId = "pdp-cross-selling:last-viewed"
            // The unfiltered list is kept so that positions in the shown row can be mapped back to
            // positions the view model knows.
            val allLastSeenItems = state.lastSeenItemStateList
            // Visible positions refer to the filtered list, so each one is matched by identity to
            // its index in the full list. For example, with full [A, current, B] and shown [A, B],
            // position 1 (B) becomes 1→2. Positions out of range or not found are dropped.
            ProductCarousel(
                title = title,
                analyticsId = listId,
                itemsStateList = lastSeenItemsStateList,
                loadItems = { indices ->
                    model.loadLastSeenItems(
                        indices.mapNotNull { index ->
                            lastSeenItemsStateList.getOrNull(index)?.let { shown ->
                                allLastSeenItems.indexOfFirst { it === shown }.takeIf { it >= 0 }
                            }
                        },
                    )
                },
                openProductDetail = { id, listIdAnalytics -> openProductDetail(id, listIdAnalytics) },
                openSizeSelector = { item -> openSizeSelector(item, listId, listId) },
            )
        }
    }
}

/**
 * Draws one titled horizontal row of product cards. It passes the positions that LazyRow reports
 * as visible to loadItems and picks a card for each item's load state.
 */
@Composable
private fun ProductCarousel(
    title: String,
    analyticsId: String,
    itemsStateList: List<ItemState<out ProductItem, out Item<out ProductItem>>>,
    loadItems: (productIds: List<Int>) -> Unit,
    openProductDetail: (Id, analyticsListId: String) -> Unit,
    openSizeSelector: (ProductItem) -> Unit,
    modifier: Modifier = defaultModifier.testTag(analyticsId),
    horizontalPadding: Dp = 16.dp,
    listState: LazyListState = rememberLazyListState(),
) {
    // BaseCarousel supplies itemWidth, which every card variant uses so that placeholders, error
    // cards and loaded cards line up.
    BaseCarousel(
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        header = {
            CarouselHeader(title = title)
        },
        content = { itemWidth ->
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                onVisibleItemsChange = loadItems,
            ) {
                // The index from productsIndexed is the card's position in the row and is sent to
                // analytics. Initial and Loading share the placeholder, and an error card still
                // shows the item's image and name but ignores taps.
                productsIndexed(itemsStateList) { index, state ->
                    when (state) {
                        is ItemState.Loading,
                        is ItemState.Initial,
                        -> LoadingProductCard(Modifier.width(itemWidth))

                        is ItemState.Error -> ErrorProductCard(
                            modifier = Modifier.width(itemWidth),
                            image = state.item.imageUrl,
                            description = state.item.name,
                            onClick = {},
                        )

                        is ItemState.Success ->
                            ProductCard(
                                index = index,
                                width = itemWidth,
                                data = state.data,
                                analyticsId = analyticsId,
                                openProductDetail = {
                                    openProductDetail(state.item.id, analyticsId)
                                },
                                openSizeSelector = openSizeSelector,
                            )
                    }
                }
            }
        },
    )
}

/**
 * Wraps ProductCardWithIcon with click and impression analytics and an add-to-cart icon that
 * depends on the country.
 */
@Composable
private fun ProductCard(
    index: Int,
    width: Dp,
    data: ProductItem,
    analyticsId: String,
    openProductDetail: (Id) -> Unit,
    openSizeSelector: (ProductItem) -> Unit,
) {
    val analytics = LocalMangoAnalytics.current

    val localDensity = LocalDensity.current
    // Converts the screen height to pixels for the visibility test; for example, 800dp at density
    // 2.75 gives 2200px.
    val screenHeightPx = with(localDensity) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }

    var isViewVisible by remember { mutableStateOf(false) }
    val cardModifier = Modifier
        .width(width)
        .onGloballyPositioned { coordinates ->
            val position = coordinates.positionInWindow()
            // A card counts as visible when its top or its bottom edge lies between 0 and the
            // screen height in window coordinates. For example, a card with its top at -300 and a
            // height of 400 has its bottom at 100, so it is visible. Only the vertical position is
            // tested.
            isViewVisible = position.y in 0f..screenHeightPx ||
                (position.y + coordinates.size.height) in 0f..screenHeightPx
        }

    // Remembered with these keys so the lambda stays the same object across recompositions. The
    // click is logged before navigating away.
    val onClick: () -> Unit = remember(analytics, index, data, analyticsId, openProductDetail) {
        {
            analytics.logClickEvent(index, data, analyticsId)
            openProductDetail(data.item.id)
        }
    }

    ProductCardWithIcon(
        item = data,
        onItemClicked = onClick,
        modifier = cardModifier,
    ) {
        // The bag icon appears only when the country settings report online, and its tag depends
        // on whether the product has a single size.
        if (LocalCountrySettings.current.online) {
            AddToCartIcon(
                tag = if (data.isSingleSize) "singleSizeBagButton" else "bagButton",
                onClick = remember(openSizeSelector, data) {
                    { openSizeSelector(data) }
                },
            )
        }
    }

    // The effect restarts whenever visibility flips. An impression is logged each time the card
    // becomes visible again, not just the first time.
    LaunchedEffect(isViewVisible) {
        if (isViewVisible) {
            analytics.logImpression(index, data, analyticsId)
        }
    }
}

/**
 * A last seen row needs at least this many entries after filtering, and shows at most
 * ResultsToShow of them.
 */
private const val MinResultsToShow = 3
private const val ResultsToShow = 10

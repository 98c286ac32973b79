/*
 * Draws a lazy grid of product cards from a list of item states. Tablets and phones get different
 * column counts from the layout mode, and each card type is chosen by that mode. The grid reports
 * which items are visible, and that list goes both to `loadItems` and to an image prefetcher. The
 * prefetcher sizes its Coil requests from the measured size of cards in the same column. Pressing
 * add on a card stores its index, which brings up `BottomSheetControls`, and a chosen colour is
 * reported back with that index.
 */
package com.pelmebex.product.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.Coil
import coil.request.ImageRequest
import coil.size.Size
import com.pelmebex.activities.R
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.product.analytics.logBottomReached
import com.pelmebex.product.analytics.logChangeColor
import com.pelmebex.product.analytics.logClickEvent
import com.pelmebex.product.analytics.logSwipeImages
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.BottomSheetSource
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.includePrefetch
import com.pelmebex.product.ui.manager.productsIndexed
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.product.ui.components.LazyVerticalGrid
import com.pelmebex.ui.foundation.lazylist.rememberLazyGridState
import com.pelmebex.ui.utils.LocalScreenInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

@Composable
fun ProductGrid(
    listId: String,
    items: ImmutableList<ItemState<ProductItem, Item<ProductItem>>>,
    productLayoutMode: ProductLayoutMode,
    favourites: PersistentSet<BasicId>,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    slideShow: SlideShow = SlideShow.WithoutAnimation,
    sourceName: String = "main",
    bottomSheetSource: BottomSheetSource? = null,
    animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 400f),
    showHeader: Boolean = false,
    loadItems: (List<Int>) -> Unit,
    openDetail: (Id) -> Unit,
    updateFavourite: (Id, Boolean) -> Unit,
    onColorClicked: (ProductItem, Int, ColorInfo) -> Unit,
    onSheetSelected: (Id) -> Unit = { },
    beforeItems: LazyGridScope.() -> Unit = {},
    afterItems: LazyGridScope.() -> Unit = {},
) {
    val analytics = LocalMangoAnalytics.current
    // Holds the index of the card whose add action was last pressed. While it is null, no bottom
    // sheet controls are composed.
    val currentColorBottomSheetProduct = remember { mutableStateOf<Int?>(null) }

    val screenInfo = LocalScreenInfo.current
    // Both column counts come from the layout mode, so switching modes or devices changes how
    // indexes map to columns below.
    val columns = if (screenInfo.isTablet) {
        productLayoutMode.tabletColumns
    } else {
        productLayoutMode.phoneColumns
    }
    val indicator = rememberMultiImageAnimation()
    // Keyed on `columns` because the key is `index % columns`. A stored size belongs to a column
    // only for one column count: with 2 columns, index 5 writes key 1, but with 3 columns it would
    // write key 2.
    val imageSizeMap = remember(columns) { mutableStateMapOf<Int, Size>() }
    // Written by the visible-items callback and read during composition, so each change recomposes
    // and hands `ImagePrefetcher` the new list.
    val visibleItems = remember { mutableStateOf<List<Int>>(emptyList()) }
    // Items in the same column share the measured image size
    val findSize: ItemState<*, *>.(Int) -> Size? =
        remember(imageSizeMap, columns) { { index -> imageSizeMap[index % columns] } }

    ImagePrefetcher(items, visibleItems.value, findSize)

    // Reaching the end only logs an analytics event; loading is driven by the visible-items
    // callback instead.
    val loadNext: () -> Unit = remember(analytics) { { analytics.logBottomReached() } }
    // The visible list is stored before `loadItems` runs, so the prefetcher works from the same
    // indexes that are being loaded.
    val onVisibleItemsChanged: (List<Int>) -> Unit =
        remember(loadItems) {
            { indexes ->
                visibleItems.value = indexes
                loadItems(indexes)
            }
        }

    // With an empty list no grid is emitted at all, including the `beforeItems` and `afterItems`
    // content, though the bottom sheet below can still appear.
    if (items.isNotEmpty()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier,
            state = gridState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            onEndReached = loadNext,
            onVisibleItemsChange = onVisibleItemsChanged,
            content = {
                beforeItems()
                productsIndexed(items) { index, itemState ->
                    val density = LocalDensity.current
                    // `layoutInfo` changes on every scroll frame. `derivedStateOf` only recomposes
                    // the card when the computed row height itself changes. `maxRowHeight` matches
                    // grid item keys against the id's string form, so a card not visible under
                    // that key gets null and no minimum height.
                    val productCardHeight by remember(gridState, density, itemState) {
                        derivedStateOf {
                            gridState.layoutInfo.visibleItemsInfo
                                .maxRowHeight(density, itemState.item.id.toString())
                        }
                    }
                    // Only loaded items draw a card here; other states emit nothing inside this
                    // item.
                    if (itemState is ItemState.Success) {
                        // `onSizeChanged` stores each card's pixel size under its column, which is
                        // what `findSize` returns for prefetching. `onAddToCart` only records the
                        // index here; the card's own action also asks the view model to show the
                        // sheet.
                        SuccessProductCard(
                            item = itemState.data,
                            productLayoutMode = productLayoutMode,
                            favourites = favourites,
                            slideShow = slideShow,
                            indicator = indicator,
                            productCardHeight = productCardHeight,
                            globalEnable = enabled,
                            showHeader = showHeader,
                            modifier = Modifier
                                .animateItem(fadeInSpec = animationSpec)
                                .onSizeChanged { imageSizeMap[index % columns] = Size(it.width, it.height) },
                            sourceName = sourceName,
                            onOpenDetail = { onItemClicked(itemState, openDetail, analytics, index) },
                            onFavouriteChanged = { updateFavourite(itemState.item.id, it) },
                            onAddToCart = { currentColorBottomSheetProduct.value = index },
                        )
                    }
                }
                afterItems()
            }
        )
    }

    // The colour callback logs the change, then forwards the product and colour with the stored
    // card index.
    currentColorBottomSheetProduct.value?.let { index ->
        BottomSheetControls(
            colorSelected = { product, color ->
                analytics.logChangeColor()
                onColorClicked(product, index, color)
            },
            source = bottomSheetSource,
            onItemAdded = onSheetSelected
        )
    }
}

/**
 * The detail screen opens for any item state, but the click is logged only for `Success`, since
 * the event needs the loaded product data.
 */
private fun onItemClicked(
    clickedItem: ItemState<ProductItem, Item<ProductItem>>,
    openDetail: (Id) -> Unit,
    analytics: AnalyticsHelper,
    index: Int
) {
    openDetail(clickedItem.item.id)
    if (clickedItem is ItemState.Success)
        analytics.logClickEvent(
            index, clickedItem.data, analytics.extraData["listId"]
        )
}

/**
 * Finds the visible item with the given key, then takes the tallest visible item in that same row,
 * converted from pixels to dp. For example, heights of 600 and 640 px at density 2 give 320.dp. It
 * returns null when the keyed item is not visible.
 */
internal fun List<LazyGridItemInfo>.maxRowHeight(density: Density, key: String): Dp? {
    val foundItem = this.firstOrNull { it.key == key } ?: return null
    val maxHeight = this.filter { it.row == foundItem.row }.maxOfOrNull { it.size.height }
        ?: return null
    return with(density) { maxHeight.toDp() }
}

@Composable
private fun ImagePrefetcher(
    items: List<ItemState<ProductItem, Item<ProductItem>>>,
    toLoadIndices: List<Int>,
    size: ItemState<*, *>.(Int) -> Size?
) {
    val context = LocalContext.current
    // Keyed on the size lambda, which is rebuilt when `columns` changes. A new column count
    // therefore starts with an empty list, and images are requested again at the new sizes. It is
    // a plain list, not state, so adding to it never triggers recomposition.
    val prefetchedImageIndices = remember(size) { ArrayList<Int>() }

    // The effect restarts whenever the visible index list changes. It keeps only indexes within
    // `includePrefetch(2)` of that list that have not been prefetched yet.
    LaunchedEffect(toLoadIndices) {
        val filtered = items
            .withIndex()
            .filter { (index, _) ->
                toLoadIndices.includePrefetch(2).contains(index) &&
                        !prefetchedImageIndices.contains(index)
            }
        // An index is marked done only when its column already has a measured size. Items in
        // unmeasured columns are skipped and retried on a later visible-list change. Requests are
        // only enqueued, so nothing waits for them here.
        filtered.forEach { (index, item) ->
            item.size(index)?.let { _size ->
                prefetchedImageIndices.add(index)
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(item.item.imageUrl)
                        .size(_size)
                        .build()
                )
            }
        }
    }
}

/**
 * Picks the card type by layout mode and wires in favourite, detail and add actions. The overview
 * and modular modes draw nothing.
 */
@Composable
private fun SuccessProductCard(
    item: ProductItem,
    productLayoutMode: ProductLayoutMode,
    favourites: PersistentSet<BasicId>,
    slideShow: SlideShow,
    indicator: MultiImageScrollIndicator,
    productCardHeight: Dp?,
    globalEnable: Boolean,
    showHeader: Boolean,
    modifier: Modifier,
    sourceName: String = "main",
    onOpenDetail: () -> Unit,
    onFavouriteChanged: (Boolean) -> Unit,
    onAddToCart: () -> Unit,
) {
    val bottomSheetControlsViewModel = hiltViewModel<BottomSheetControlsViewModel>()
    val analytics = LocalMangoAnalytics.current
    val isFavourite = item.id in favourites
    // The callback passes the current favourite state, not a toggled one. `updateFavourite`
    // therefore learns whether the item was a favourite before the click.
    val onFavourite = remember(onFavouriteChanged, isFavourite) { { onFavouriteChanged(isFavourite) } }
    val hasOnlineSales = LocalCountrySettings.current.online
    val productSize = ProductBottomSheet.Size(item)
    // The index is recorded in the grid first, then the view model is asked to show the sheet for
    // this product's size and source name.
    val addBookmarkAction = remember(onAddToCart, bottomSheetControlsViewModel, productSize, sourceName) {
        {
            onAddToCart()
            bottomSheetControlsViewModel.showBottomSheet(productSize, sourceName)
        }
    }
    when (productLayoutMode) {
        ProductLayoutMode.FAVOURITES -> {
            // The add button exists only when the country sells online. Its test tag tells
            // single-size products apart from multi-size ones.
            val onAddToCartButton: (@Composable () -> Unit)? =
                if (hasOnlineSales) {
                    {
                        SecondaryButton(
                            text = stringResource(id = R.string.productlist_listadoProductoAnadir),
                            onClick = addBookmarkAction,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .testTag(if (productSize.hasDefaultSize) "productCard:add" else "productCard:addMultiSize")
                        )
                    }
                } else null

            // The minimum height is the tallest card in the row, so favourite cards in one row
            // line up. `Dp.Unspecified` sets no minimum while that height is unknown.
            ProductCardWithFavorite(
                isFavorite = isFavourite,
                item = item,
                onItemClicked = onOpenDetail,
                onFavoriteClicked = onFavourite,
                modifier = modifier
                    .heightIn(min = productCardHeight ?: Dp.Unspecified)
                    .padding(bottom = 24.dp),
                action = onAddToCartButton,
                slideShow = slideShow,
                multiImageScrollIndicator = indicator,
                showTags = showHeader
            )
        }

        // This card receives the view model itself, and `onBottomSheetRequested` only records the
        // index in the grid. Swiping images logs an analytics event.
        ProductLayoutMode.SINGLE -> {
            BottomSheetRequesterProductCard(
                item = item,
                isFavorite = isFavourite,
                hasOnlineSale = hasOnlineSales,
                showColorButton = globalEnable,
                onItemClicked = onOpenDetail,
                onFavoriteClicked = onFavourite,
                onImageChanged = remember(analytics) { { _: Int -> analytics.logSwipeImages() } },
                onBottomSheetRequested = onAddToCart,
                modifier = modifier.padding(bottom = 24.dp),
                model = bottomSheetControlsViewModel
            )
        }

        // The add action passed here both records the index and shows the sheet.
        ProductLayoutMode.GRID -> {
            GridProductCard(
                item = item,
                indicator = indicator,
                slideShow = slideShow,
                hasDefaultSize = productSize.hasDefaultSize,
                isFavourite = isFavourite,
                onOpenDetail = onOpenDetail,
                onFavourite = onFavourite,
                modifier = modifier,
                showHeader = showHeader,
                onAddToCart = addBookmarkAction
            )
        }

        // Overview Screen
        ProductLayoutMode.OVERVIEW -> {}

        // Modular Grid
        ProductLayoutMode.MODULAR -> {}
    }
}

/**
 * Countries with online sales get the add-to-cart card; otherwise the favourite card is shown.
 * Both get the same 24 dp bottom padding.
 */
@Composable
private fun GridProductCard(
    item: ProductItem,
    indicator: MultiImageScrollIndicator,
    slideShow: SlideShow,
    hasDefaultSize: Boolean,
    isFavourite: Boolean,
    onOpenDetail: () -> Unit,
    onFavourite: () -> Unit,
    modifier: Modifier = Modifier,
    showHeader: Boolean,
    onAddToCart: () -> Unit,
) {
    val hasOnlineSales = LocalCountrySettings.current.online
    val modifier = modifier.padding(bottom = 24.dp)
    if (hasOnlineSales)
        ProductCardWithAddToCart(
            item = item,
            onItemClicked = onOpenDetail,
            singleSize = hasDefaultSize,
            modifier = modifier,
            slideShow = slideShow,
            multiImageScrollIndicator = indicator,
            showTags = showHeader,
            onAddItemClicked = onAddToCart
        )
    else
        ProductCardWithFavorite(
            isFavorite = isFavourite,
            item = item,
            onItemClicked = onOpenDetail,
            onFavoriteClicked = onFavourite,
            modifier = modifier,
            slideShow = slideShow,
            multiImageScrollIndicator = indicator,
            showTags = showHeader
        )
}

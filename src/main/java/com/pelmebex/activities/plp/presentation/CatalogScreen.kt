/*
 * Builds the product listing screen in Compose. CatalogRoute collects the bag count and UI state
 * from CatalogViewModel, paints the system bars white, records a screen view and passes view-model
 * methods down as callbacks. CatalogScreen shows an error scaffold with retry when the state is in
 * error. Otherwise it shows a scaffold holding a lazy product grid and, once the grid has scrolled
 * far enough, a collapsed filter banner pinned above it. The column mode picks single-column or
 * adaptive-grid cards. Single-column cards can open a bottom sheet, and the position of the
 * product that opened it is remembered so a chosen color reaches the view model with the right
 * product.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.plp.domain.entity.FilterBanner
import com.pelmebex.activities.plp.presentation.components.CatalogHeader
import com.pelmebex.activities.plp.presentation.components.CircularFilterBanner
import com.pelmebex.activities.plp.presentation.components.SquareFilterBanner
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.product.analytics.LocalAnalyticsListId
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.Product
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.components.BigProductCard
import com.pelmebex.product.ui.components.LazyVerticalGrid
import com.pelmebex.product.ui.components.ProductCard
import com.pelmebex.product.ui.components.products
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.white

// Test tags of this screen share the "productList:" prefix
private fun Modifier.plpTestTag(value: String): Modifier = testTag("productList:$value")

/**
 * Connects CatalogViewModel to the stateless CatalogScreen and turns id-based detail clicks into
 * the list-and-position shape that the openDetail navigation callback expects.
 */
@Suppress("LongParameterList")
@Composable
fun CatalogRoute(
    vm: CatalogViewModel,
    openDetail: (products: List<Item.Id>, index: Int) -> Unit,
    openCatalog: (catalogId: String) -> Unit,
    openSizeGuide: (Product) -> Unit,
    onBackClick: () -> Unit,
    openFilters: () -> Unit,
    openNotifyMe: (productItem: ProductItem, sizeInfo: SizeInfo) -> Unit,
    openBag: () -> Unit
) {
    // The bag count starts at 0 and is collected for as long as this is composed. The UI state on
    // the next line uses the lifecycle-aware collector instead, which collects only while the
    // lifecycle is at least STARTED.
    val bagCount by vm.bagCount.collectAsState(0)
    val state by vm.state.collectAsStateWithLifecycle()
    val systemUiController = rememberSystemUiController()

    // Keyed on the controller, so the bars are recolored only when a new controller instance
    // appears, not on every recomposition. The empty onDispose leaves the white color in place
    // after this route leaves composition.
    DisposableEffect(systemUiController) {
        systemUiController.setSystemBarsColor(color = white)
        onDispose {}
    }
    TrackScreenView(screenName = "plp")
    // The openDetail lambda below rebuilds the id list from the current state.list at click time.
    // With ids [A, B, C], a click on B navigates with ([A, B, C], 1). An id missing from the list
    // gives an index of -1 from indexOf.
    CatalogScreen(
        modifier = Modifier.systemBarsPadding(),
        bagCount = bagCount,
        state = state,
        loadItems = vm::loadProducts,
        changeColumnMode = vm::changeColumnMode,
        toggleFavourite = vm::toggleFavourite,
        openCatalog = openCatalog,
        openDetail = { id ->
            val products = state.list.map { it.item.id }
            openDetail(products, products.indexOf(id))
        },
        openBag = openBag,
        onBackClick = onBackClick,
        onRetryClick = vm::loadCatalog,
        onFiltersClick = openFilters,
        openNotifyMe = openNotifyMe,
        openSizesGuide = openSizeGuide,
        onColorClicked = vm::changeColor
    )
}

/**
 * Chooses between the error and the success layout. analyticHelper defaults to the
 * composition-local instance, so callers and previews can pass their own. The filters callback is
 * wrapped so the open-filters event is logged with the filtered flag and column count before
 * onFiltersClick runs.
 */
@Suppress("LongParameterList")
@Composable
fun CatalogScreen(
    modifier: Modifier = Modifier,
    analyticHelper: AnalyticsHelper = LocalMangoAnalytics.current,
    bagCount: Int = 0,
    state: CatalogUiState,
    loadItems: (products: List<Int>) -> Unit,
    changeColumnMode: (ColumnMode) -> Unit,
    toggleFavourite: (ProductItem) -> Unit,
    openCatalog: (catalogId: String) -> Unit,
    openDetail: (id: Item.Id) -> Unit,
    openBag: () -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onFiltersClick: () -> Unit,
    openNotifyMe: (productItem: ProductItem, sizeInfo: SizeInfo) -> Unit,
    openSizesGuide: (product: Product) -> Unit,
    onColorClicked: (product: SimpleProductItem, colorId: Int, color: ColorInfo) -> Unit
) {
    when {
        // An error takes precedence over everything else. Loading and empty states still go to
        // SuccessfulCatalog, which draws the loader itself.
        state.isError ->
            ErrorCatalog(
                hasOnlineSales = LocalCountrySettings.current.hasOnlineSales,
                openBag = openBag,
                onBackClick = onBackClick,
                onRetryClick = onRetryClick,
                modifier = modifier,
                bagCount = bagCount
            )

        else ->
            SuccessfulCatalog(
                modifier = modifier,
                bagCount = bagCount,
                state = state,
                changeColumnMode = changeColumnMode,
                loadItems = loadItems,
                toggleFavourite = toggleFavourite,
                openCatalog = openCatalog,
                openDetail = openDetail,
                openBag = openBag,
                onBackClick = onBackClick,
                openFilters = {
                    logOpenFilters(analyticHelper, state.filtered, state.columnMode.columns)
                    onFiltersClick()
                },
                openSizesGuide = openSizesGuide,
                openNotifyMe = openNotifyMe,
                onColorClicked = onColorClicked
            )
    }
}

/**
 * A scaffold with the same header as the success screen and a centered EmptyState. In CatalogRoute
 * its retry is bound to vm::loadCatalog, so a retry reloads the whole catalog rather than a page
 * of products.
 */
@Suppress("LongParameterList")
@Composable
fun ErrorCatalog(
    hasOnlineSales: Boolean,
    openBag: () -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    bagCount: Int = 0
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            CatalogHeader(onBackClick = onBackClick) {
                // The header actions receive the country's online-sales flag and bag count, so
                // they can differ from CatalogHeaderActions on the success screen.
                ErrorCatalogActions(hasOnlineSales, bagCount, openBag)
            }
        },
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                EmptyState(onRetryClick = onRetryClick)
            }
        }
    )
}

/**
 * Lays out the loaded catalog. The grid state and the sticky-banner flag are created here, so the
 * Box content can read the grid's scroll position and decide whether CollapsedBanner is drawn over
 * the grid.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun SuccessfulCatalog(
    modifier: Modifier = Modifier,
    bagCount: Int = 0,
    state: CatalogUiState,
    changeColumnMode: (ColumnMode) -> Unit,
    toggleFavourite: (ProductItem) -> Unit,
    openCatalog: (catalogId: String) -> Unit,
    openDetail: (id: Item.Id) -> Unit,
    openBag: () -> Unit,
    onBackClick: () -> Unit,
    openFilters: () -> Unit,
    openSizesGuide: (Product) -> Unit,
    openNotifyMe: (productItem: ProductItem, sizeInfo: SizeInfo) -> Unit,
    onColorClicked: (product: SimpleProductItem, colorId: Int, color: ColorInfo) -> Unit,
    loadItems: (products: List<Int>) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Uses the product-components rememberLazyGridState, written with its full package because the
    // androidx function of the same name is also imported. It is given state.resultId.
    val gridState = com.pelmebex.product.ui.components.rememberLazyGridState(state.resultId)
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // frame. Remembering it per resultId rebuilds the derivation when the result changes. The flag
    // becomes true once item index 2 or later is first visible: at index 1 it is false, at index 2
    // it is true.
    val showSticky by
        remember(state.resultId) { derivedStateOf { gridState.firstVisibleItemIndex > 1 } }
    val analyticHelper = LocalMangoAnalytics.current
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            CatalogHeader(
                modifier = Modifier.plpTestTag("header"),
                title = state.title,
                subtitle = state.subtitle,
                onBackClick = onBackClick
            ) { CatalogHeaderActions(bagCount, openBag) }
        },
        content = {
            val header: LazyGridScope.() -> Unit = {
                successfulCatalogHeaderSection(
                    this,
                    state,
                    openFilters,
                    changeColumnMode,
                    analyticHelper,
                    openCatalog
                )
            }
            Box {
                // The grid fills the Box. CollapsedBanner is emitted after it, so the banner draws
                // on top of the grid's upper edge instead of pushing it down.
                ProductGrid(
                    state = state,
                    modifier = Modifier.fillMaxSize(),
                    gridState = gridState,
                    loadItems = loadItems,
                    openDetail = openDetail,
                    updateFavourite = toggleFavourite,
                    openNotifyMe = openNotifyMe,
                    openSizesGuide = openSizesGuide,
                    onColorClicked = onColorClicked,
                    headerSection = header
                )
                // The collapsed banner needs both the scroll threshold and a non-null filter
                // banner. Without a banner nothing is pinned, however far the grid scrolls.
                if (showSticky && state.filterBanner != null) {
                    CollapsedBanner(
                        state.catalogId,
                        state.filterBanner,
                        Modifier.plpTestTag("collapsedBanner"),
                        { catalogId ->
                            logCollapsedBannerClicked(analyticHelper, catalogId)
                            // Logging runs before navigation, so the click is recorded even if
                            // openCatalog leaves this screen.
                            openCatalog(catalogId)
                        }
                    )
                }
            }
        }
    )
}

/**
 * Renders the header section plus the product cards, the loader overlay and, once requested, the
 * bottom-sheet controls. The grid state defaults to the androidx one when the caller gives none.
 */
@Composable
fun ProductGrid(
    state: CatalogUiState,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    loadItems: (products: List<Int>) -> Unit,
    openDetail: (id: Item.Id) -> Unit,
    updateFavourite: (ProductItem) -> Unit,
    openNotifyMe: (ProductItem, SizeInfo) -> Unit,
    openSizesGuide: (Product) -> Unit,
    onColorClicked: (product: SimpleProductItem, colorId: Int, color: ColorInfo) -> Unit,
    headerSection: LazyGridScope.() -> Unit
) {
    val helper = LocalMangoAnalytics.current
    // Holds the position in state.list of the card that last asked for a bottom sheet. It stays
    // null until the first request, and later requests replace it.
    var bottomSheetIndex by remember { mutableStateOf<Int?>(null) }
    // With an empty list no grid is composed at all, header section included. Only the loader and
    // any bottom-sheet controls remain.
    if (state.list.isNotEmpty()) {
        LazyVerticalGrid(
            columns = when (state.columnMode) {
                // Single mode forces exactly one full-width column per row.
                ColumnMode.SINGLE -> GridCells.Fixed(1)
                // Adaptive fits as many columns of at least 160dp as the width allows. A
                // 360dp-wide grid gets two columns, and a 480dp-wide grid gets three.
                ColumnMode.GRID -> GridCells.Adaptive(160.dp)
            },
            modifier = modifier,
            state = gridState,
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            onBottomReached = {
                logBottomReached(helper, state.filtered, state.columnMode.columns)
            },
            loadItems = loadItems
        ) {
            // Header items go in first, ahead of the products, which is why the sticky-banner
            // check in SuccessfulCatalog looks beyond the first two indices.
            headerSection()
            // The index given here is the product's position in state.list, not its grid index.
            // ProductGrid stores it for the bottom sheet.
            products(state.list) { index, listItem ->
                val item = listItem.item
                // The favourite callback ignores the Boolean it receives and casts the item to
                // ProductItem. That requires every list entry to be a ProductItem, otherwise a
                // ClassCastException is thrown.
                SuccessProductCard(
                    state = state,
                    item = item,
                    modifier = Modifier.fillMaxSize(),
                    clickedItem = { openDetail(item.id) },
                    toggleFavourite = { updateFavourite(item as ProductItem) },
                    onBottomSheetRequested = { bottomSheetIndex = index }
                )
            }
        }
    }
    // Always composed and driven by isLoading. Because it comes after the grid, it draws over it
    // while loading, including the case of an empty list.
    FullScreenAnimatedLoader(
        isLoading = state.isLoading,
        modifier = Modifier.plpTestTag("loader")
    )
    // Provides the catalog id as the analytics list id to everything inside the bottom-sheet
    // controls. The first argument of onColorSelected is ignored: the product is looked up again
    // in the current state.list at the remembered position.
    bottomSheetIndex?.let { productIndex ->
        CompositionLocalProvider(LocalAnalyticsListId provides state.catalogId) {
            BottomSheetControls(
                openSizesGuide = openSizesGuide,
                openNotifyMe = openNotifyMe,
                onColorSelected = { _, colorInfo ->
                    onColorClicked(state.list[productIndex].item, productIndex, colorInfo)
                }
            )
        }
    }
}

/**
 * Chooses the card style for one product and resolves whether that product is a favourite.
 */
@Composable
private fun SuccessProductCard(
    state: CatalogUiState,
    item: SimpleProductItem,
    modifier: Modifier,
    clickedItem: () -> Unit,
    toggleFavourite: (Boolean) -> Unit,
    onBottomSheetRequested: () -> Unit
) {
    // A linear scan of the favourites for a matching id, run for each card as it composes. With no
    // favourites every card is shown as not favourite.
    val isFavourite = state.favourites.any { it.id == item.id }
    // Binds the current favourite flag into a no-argument callback that fits both card types.
    val toggleFavouriteWithIsFavourite = { toggleFavourite(isFavourite) }
    val helper = LocalMangoAnalytics.current
    // Only the single-column card can request a bottom sheet and log image swipes. The grid card
    // casts the item to ProductItem and gets neither.
    when (state.columnMode) {
        ColumnMode.SINGLE ->
            BottomSheetRequesterProductCard(
                item = item,
                isFavorite = isFavourite,
                hasOnlineSale = LocalCountrySettings.current.hasOnlineSales,
                onItemClicked = clickedItem,
                onFavoriteClicked = toggleFavouriteWithIsFavourite,
                onImageChanged = {
                    logSwipeImages(helper, state.filtered, state.columnMode.columns)
                },
                onBottomSheetRequested = onBottomSheetRequested,
                modifier = modifier
            )

        // The grid card takes no image-swipe or bottom-sheet callbacks.
        ColumnMode.GRID -> ProductCard(
            isFavorite = isFavourite,
            model = item as ProductItem,
            onItemClicked = clickedItem,
            onFavoriteClicked = toggleFavouriteWithIsFavourite,
            modifier = modifier
        )
    }
}

/**
 * A large product card whose add/notify and size actions open product bottom sheets. Each action
 * first reports the request upward, so ProductGrid records the product's position and composes
 * BottomSheetControls. Only then does it ask the view model to show a Color or a Size sheet.
 */
@Composable
fun BottomSheetRequesterProductCard(
    item: SimpleProductItem,
    isFavorite: Boolean,
    hasOnlineSale: Boolean,
    onItemClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onImageChanged: (Int) -> Unit,
    onBottomSheetRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so every card
    // under the same owner shares one BottomSheetControlsViewModel.
    val viewModel: BottomSheetControlsViewModel = hiltViewModel()
    BigProductCard(
        item = item,
        isFavorite = isFavorite,
        hasOnlineSale = hasOnlineSale,
        onItemClicked = onItemClicked,
        onFavoriteClicked = onFavoriteClicked,
        onAddOrNotifyClicked = {
            onBottomSheetRequested()
            viewModel.showBottomSheet(
                bottomSheet = ProductBottomSheet.Color(
                    item = item as ProductItem,
                    onAction = colorSelectedAction(hasOnlineSale)
                )
            )
        },
        onSizeClicked = {
            onBottomSheetRequested()
            viewModel.showBottomSheet(
                bottomSheet = ProductBottomSheet.Size(item as ProductItem)
            )
        },
        onImageChanged = onImageChanged,
        modifier = modifier
    )
}

/**
 * Adds the filters-and-columns row as a single grid item spanning the full line width. The
 * "header" content type limits composition reuse to other header items.
 */
@Suppress("LongParameterList")
private fun LazyGridScope.header(
    columnSelectorEnabled: Boolean,
    openFilters: () -> Unit,
    changeColumnMode: (ColumnMode) -> Unit,
    columnMode: ColumnMode
) = item(
    span = { GridItemSpan(maxLineSpan) },
    contentType = "header",
    content = { Header(columnSelectorEnabled, openFilters, changeColumnMode, columnMode) }
)

/**
 * A row with a filters button that takes the spare width, optionally followed by the two
 * column-mode icons.
 */
@Composable
private fun Header(
    columnSelectorEnabled: Boolean = true,
    openFilters: () -> Unit,
    changeColumnMode: (ColumnMode) -> Unit,
    mode: ColumnMode
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1f weight lets the button absorb all width that the icons do not use.
        SecondaryButton(
            text = stringResource(R.string.filter_button),
            onClick = openFilters,
            modifier = Modifier
                .weight(1f)
                .plpTestTag("filtersButton")
        )
        // When the selector is enabled, the icon for the active mode uses the default content
        // token and the other uses the disabled token. Tapping either one reports its mode,
        // including the mode already active.
        if (columnSelectorEnabled) {
            Icon(
                res = R.drawable.ic_grid_mode,
                token = if (mode == ColumnMode.GRID) content.default else content.disabled,
                modifier = Modifier
                    .plpTestTag("grid")
                    .clickable { changeColumnMode(ColumnMode.GRID) }
            )
            Icon(
                res = R.drawable.ic_single,
                token = if (mode == ColumnMode.SINGLE) content.default else content.disabled,
                modifier = Modifier
                    .plpTestTag("single")
                    .clickable { changeColumnMode(ColumnMode.SINGLE) }
            )
        }
    }
}

/**
 * Adds the expanded filter banner as one full-width grid item. The selected position defaults to 0
 * when the banner cannot resolve catalogId. Banner types other than circular and square render
 * nothing.
 */
@Suppress("LongParameterList")
private fun LazyGridScope.bannerItem(
    catalogId: String,
    banner: FilterBanner,
    modifier: Modifier = Modifier,
    openCatalog: (catalogId: String) -> Unit
) = item(
    span = { GridItemSpan(maxLineSpan) },
    contentType = "banner",
    content = {
        val selectedIndex = banner.getSelectedIndex(catalogId) ?: 0
        when (banner) {
            is FilterBanner.CircularType -> CircularFilterBanner(
                currentId = catalogId,
                index = selectedIndex,
                defaultCategory = banner.defaultCategory,
                items = banner.items,
                openCatalog = openCatalog,
                modifier = modifier
            )

            is FilterBanner.SquareType -> SquareFilterBanner(
                currentId = catalogId,
                index = selectedIndex,
                defaultCategory = banner.defaultCategory,
                items = banner.items,
                openCatalog = openCatalog,
                modifier = modifier
            )

            else -> Unit
        }
    }
)

/**
 * A horizontally scrolling strip that appears while the grid is scrolled past its top. It lists a
 * leading header followed by one card per banner category, each of which can open another catalog.
 */
@Composable
private fun CollapsedBanner(
    catalogId: String,
    banner: FilterBanner,
    modifier: Modifier = Modifier,
    openCatalog: (catalogId: String) -> Unit
) {
    // A catalog id that the banner cannot resolve falls back to position 0.
    val selectedIndex = banner.getSelectedIndex(catalogId) ?: 0
    // The initial index is applied only when the list state is first created, so a later change to
    // selectedIndex does not scroll an existing strip.
    val listState = rememberLazyListState(selectedIndex)
    LazyRow(
        modifier = modifier
            .background(background.surface)
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The header takes index 0, which puts category k at row index k + 1. An initial index of
        // 3 therefore makes banner.items[2] the first visible card.
        item {
            collapsedBannerHeader(selectedIndex, banner, openCatalog)
        }
        // One card per banner category, each given the current catalog id so it can compare it
        // with its own.
        items(banner.items) { category ->
            collapsedBannerCard(category, catalogId, openCatalog)
        }
    }
}

/**
 * A pill-shaped selectable tag with an icon and text. Unselected tags use fixed custom colors for
 * content and border instead of theme tokens.
 */
@Composable
private fun TagItem(
    text: String,
    icon: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onSelected: () -> Unit
) {
    // The selected state controls both the content color here and the border color on the next
    // line.
    val contentColorToken = if (selected) content.default else ColorToken.Custom(Color(0xFFAAAAAA))
    val borderColorToken = if (selected) border.default else ColorToken.Custom(Color(0xFFD7D7D8))
    // Taps on an already-selected tag are ignored, so onSelected fires only on a change of
    // selection.
    Surface(
        modifier = modifier
            .defaultMinSize(minHeight = 30.dp)
            .border(border = 1.dp, color = borderColorToken, shape = CircleShape),
        onClick = { if (!selected) onSelected() }
    ) {
        // The inner row keeps at least the standard button minimum size, adds padding and centers
        // the icon and text with 4dp between them.
        Row(
            modifier = modifier
                .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                .padding(PaddingValues(horizontal = 12.dp, vertical = 4.dp)),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // TagItemContent takes its content color from this composition local, so the selection
            // color reaches it without an explicit parameter.
            CompositionLocalProvider(LocalColorContent provides contentColorToken) {
                TagItemContent(icon, text)
            }
        }
    }
}

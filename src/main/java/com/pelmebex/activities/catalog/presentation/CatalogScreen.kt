/*
 * Draws the catalog listing in Compose. CatalogRoute collects the view model's state and bag
 * count, wires back navigation, and turns every user action into a lambda for the private
 * CatalogScreen, which holds no state of its own. CatalogScreen draws the top bar and then one
 * body chosen from the state: an error view with retry, the inspirational module list, or the
 * product grid. The grid's leading full-width rows hold the header, an optional filter banner and
 * the filters sub-header. A full-screen loader is drawn over whichever body is shown while the
 * state is loading.
 */
package com.pelmebex.activities.catalog.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.catalog.domain.entity.FilterBanner
import com.pelmebex.activities.catalog.presentation.components.CatalogTopbar
import com.pelmebex.activities.catalog.presentation.components.CircularFilterBanner
import com.pelmebex.activities.catalog.presentation.components.SquareFilterBanner
import com.pelmebex.activities.catalog.presentation.inspirational.ModuleList
import com.pelmebex.activities.catalog.presentation.inspirational.ModulesHeader
import com.pelmebex.activities.catalog.presentation.state.CatalogUiState
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.ProductColumnSelector
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.BagIcon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.persistentListOf

/**
 * The catalog screen of CatalogActivity: a grid of the catalog's products, or its inspirational
 * modules when the modular layout is shown. Product details open for the tapped product with the
 * list's analytics id; filters open through [openFilters].
 */
@Composable
fun CatalogRoute(
    viewModel: CatalogViewModel,
    openBag: () -> Unit,
    openFilters: () -> Unit,
) {
    // The bag count starts at 0 until the flow first emits.
    val bagCount by viewModel.bagCount.collectAsState(0)
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps showing the last state it received until it is started again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    // One lambda serves both the system back key and the top bar's back arrow, so both leave
    // through the same navigator call.
    val onBack: () -> Unit = { navigator.goBack() }
    BackHandler(onBack = onBack)

    // openDetail reads listAnalyticsId from the state of the current composition at the moment of
    // the tap. changeColor casts the product to CatalogProductItem, so the grid must only hand it
    // catalog items, or the cast throws ClassCastException.
    CatalogScreen(
        state = state,
        bagCount = bagCount,
        modifier = Modifier.systemBarsPadding(),
        onBackClick = onBack,
        openBag = openBag,
        openFilters = openFilters,
        openDetail = { id -> with(ProductDetailActivity) { navigator.openProductDetail(id, state.listAnalyticsId) } },
        openCatalog = viewModel::changeCatalogId,
        openCollection = viewModel::openCollection,
        retry = viewModel::loadCatalog,
        loadItems = { ids -> viewModel.loadProductsById(ids) },
        toggleFavourite = { id, isFavourite -> viewModel.toggleFavourite(id, isFavourite) },
        changeColumnMode = { mode -> viewModel.changeColumnMode(mode) },
        changeColor = { product, index, color -> viewModel.changeColor(product as CatalogProductItem, index, color) },
    )
}

/**
 * Stateless: every change goes back out through the lambdas, and the body is drawn again when the
 * route's collected state changes. The modifier passed in is applied only to the outer column.
 */
@Suppress("LongParameterList")
@Composable
private fun CatalogScreen(
    state: CatalogUiState,
    bagCount: Int,
    onBackClick: () -> Unit,
    openBag: () -> Unit,
    openFilters: () -> Unit,
    openDetail: (Id) -> Unit,
    openCatalog: (String) -> Unit,
    openCollection: (Int?) -> Unit,
    retry: () -> Unit,
    loadItems: (List<Id>) -> Unit,
    toggleFavourite: (Id, Boolean) -> Unit,
    changeColumnMode: (ProductLayoutMode) -> Unit,
    changeColor: (ProductItem, Int, ColorInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        CatalogTopbar(
            title = state.title,
            subtitle = state.subtitle,
            onBackClick = onBackClick,
            modifier = Modifier.testTag("plp:header"),
        ) {
            // Countries without online sales have no bag to open.
            if (LocalCountrySettings.current.online) {
                BagIcon(count = bagCount, onBagClick = openBag)
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // The order of the branches sets priority. An error hides both layouts even when the
            // modules mode is set, and the product grid is used whenever neither of the first two
            // conditions holds.
            when {
                state.isError -> EmptyState(onButtonClick = retry, screenTag = "plp")
                // If there is no presentation yet, the module list gets an empty persistent list
                // and draws only the sub-header row. The header item is added only when the
                // presentation has one. loadItems is passed through unchanged here, while the grid
                // hands over positions that state.idsByIndices converts to ids first.
                state.isModulesLayoutMode -> ModuleList(
                    listId = state.listAnalyticsId,
                    modules = state.presentation?.modules ?: persistentListOf(),
                    favourites = state.favourites,
                    openDetail = openDetail,
                    updateFavourite = toggleFavourite,
                    loadItems = loadItems,
                    content = {
                        state.presentation?.header?.let { header ->
                            item { ModulesHeader(state = header, openCollection = openCollection) }
                        }
                        item { SubHeaderItem(state, openFilters, changeColumnMode).run { Content() } }
                    },
                    lazyListState = rememberLazyListState(),
                    modifier = Modifier.fillMaxSize(),
                )
                else -> ProductGrid(
                    listId = state.listAnalyticsId,
                    items = state.list,
                    productLayoutMode = state.displayedLayoutMode,
                    favourites = state.favourites,
                    modifier = Modifier.fillMaxSize().testTag("productList"),
                    loadItems = { indices -> loadItems(state.idsByIndices(indices)) },
                    openDetail = openDetail,
                    updateFavourite = toggleFavourite,
                    onColorClicked = changeColor,
                    beforeItems = {
                        state.presentation?.header?.let { header ->
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                // Every leading row spans maxLineSpan, the full width for whatever
                                // column count is chosen, so the header, banner and sub-header
                                // never share a row with products.
                                ModulesHeaderItem(header) { openCollection(it) }.run { Content() }
                            }
                        }
                        state.filterBanner?.let { banner ->
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                // The current catalogId lets the banner mark its selected entry. A
                                // tap passes a catalog id to openCatalog, which the route binds to
                                // the view model's changeCatalogId.
                                FilterBannerItem(state.catalogId, banner, openCatalog)
                            }
                        }
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            GridSubHeaderItem(state, openFilters, changeColumnMode).run { Content() }
                        }
                    },
                )
            }
            // Drawn last inside the Box, so it sits above whichever body is shown instead of
            // replacing it. Only isLoading controls whether it is visible.
            FullScreenAnimatedLoader(visible = state.isLoading)
        }
    }
}

/**
 * Both banner shapes get the same selected index and the same vertical padding; only the
 * composable and its index parameter differ. If getSelectedIndex returns null for this catalogId,
 * the index becomes 0.
 */
@Composable
private fun FilterBannerItem(catalogId: String, banner: FilterBanner, openCatalog: (String) -> Unit) {
    // The banner index is 1-based with 0 standing for the default category.
    val selectedIndex = banner.getSelectedIndex(catalogId) ?: 0
    when (banner) {
        is FilterBanner.CircularType -> CircularFilterBanner(
            catalogId = catalogId,
            index = selectedIndex,
            defaultCategory = banner.defaultCategory,
            items = banner.items,
            openCatalog = openCatalog,
            modifier = Modifier.padding(vertical = 16.dp),
        )
        is FilterBanner.SquareType -> SquareFilterBanner(
            catalogId = catalogId,
            selectedItemIndex = selectedIndex,
            defaultCategory = banner.defaultCategory,
            items = banner.items,
            openCatalog = openCatalog,
            modifier = Modifier.padding(vertical = 16.dp),
        )
    }
}

/**
 * The row above the products: the filters entry, with the number of applied filters, and the
 * column selector. The modular layout is offered only for inspirational catalogs.
 */
@Composable
internal fun SubHeader(
    state: CatalogUiState,
    openFilters: () -> Unit,
    changeColumnMode: (ProductLayoutMode) -> Unit,
) {
    // The title is resolved once and reused in both text variants below.
    val title = stringResource(R.string.product_filters_title)
    ProductColumnSelector(
        productLayoutMode = state.displayedLayoutMode,
        changeColumnMode = changeColumnMode,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        modular = state.isInspirational,
    ) {
        // With no filter count, the label is just the title. With amountOfFilters = 2 it reads as
        // the title followed by " (2)". weight(1f) gives the label whatever width the selector's
        // own controls leave free, and the whole label is the click target for openFilters.
        Text(
            text = state.amountOfFilters?.let { "$title ($it)" } ?: title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
                .testTag("plp:filters")
                .semantics { role = Role.Button }
                .clickable(onClick = openFilters),
            textSpec = TextSpec.Uppercase.M,
        )
    }
}

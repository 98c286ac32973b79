/*
 * Renders the search tab's menu, from collecting the view model's state down to the individual
 * links, carousel cards and sub-brand chips. MenuRoute connects the view model, navigator and
 * analytics to MenuInfoScreen, which switches on Loading, Error or Success. On Success, one
 * MenuTabState drives both the header tabs and a horizontal pager of brand pages. A multi-brand
 * page builds a second tab state for its sub-brand chips and nested pager, and each sub-page is
 * drawn by SingleBrandMenu. Every link and card click goes through openAction with the same four
 * callbacks: catalog, edit, sub-menus and new edit.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.catalog.presentation.openCatalog
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.search.base.presentation.navigateToNewEdit
import com.pelmebex.activities.search.menu.presentation.components.NewCollectionItem
import com.pelmebex.activities.search.menu.presentation.view.logBarScanClicked
import com.pelmebex.activities.search.menu.presentation.view.logCollectionClicked
import com.pelmebex.activities.search.menu.presentation.view.logSubbrandClicked
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabInfo
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.components.LinkItem
import com.pelmebex.activities.search.newmenu.presentation.components.NewMenuHeader
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.activities.search.newmenu.presentation.view.openAction
import com.pelmebex.activities.search.newmenu.presentation.view.pageFade
import com.pelmebex.activities.search.newmenu.presentation.view.rememberMenuTabState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.analytics.ui.rememberAnalyticsExtraData
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.ui.localCountrySettings
import com.pelmebex.ui.foundation.Carousel
import com.pelmebex.ui.foundation.CarouselHeader
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.SwipeRefresh
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.selector.RectangleChip
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.toPersistentMap

/**
 * Prefixes every tag with "menu:", so menuTestTag("carousel:collections:card_2") yields
 * "menu:carousel:collections:card_2".
 */
fun Modifier.menuTestTag(value: String) = testTag("menu:$value")

/**
 * Connects the view model, navigator and analytics to MenuInfoScreen, so the screen itself only
 * receives plain callbacks and the current state.
 */
@Composable
fun MenuRoute(
    openSearch: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    openBarCodeScanner: () -> Unit,
    openCrosselingDetail: (Id, List<Id>) -> Unit,
    model: MenuViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so updates stop arriving while the lifecycle is below
    // started.
    val state by model.state.collectAsStateWithLifecycle()
    val navigator = localNavigator.current
    val analytics = localMangoAnalytics.current

    // Records a screen view under the fixed name "tab-search".
    TrackScreenView("tab-search")
    // Keyed on Unit, so the effect is set up once when the route enters composition, and
    // analytics.sync() runs only when the route leaves it.
    DisposableEffect(Unit) {
        onDispose { analytics.sync() }
    }

    MenuInfoScreen(
        state = state,
        openSearch = {
            val success = state.asSuccess()
            if (success != null) {
                // Search is opened for the brand currently selected in the success state.
                openSearch(success.selectedBrand.id)
            }
        },
        openCatalog = navigator::openCatalog,
        openEdit = openEdit,
        openSubMenus = openSubMenus,
        onTabChange = model::changeBrandSelected,
        onSubBrandClicked = model::changeBrandSelected,
        reload = model::loadMenu,
        openBarCodeScanner = {
            analytics.logBarScanClicked()
            openBarCodeScanner()
        },
        onCrosselingItemClick = { id, products -> openCrosselingDetail(id, products) },
        onSubMenuClicked = model::subMenuSelected
    )
}

/**
 * Chooses what to draw from the state and draws the loader as an overlay on every branch.
 */
@Suppress("LongParameterList")
@Composable
fun MenuInfoScreen(
    state: MenuInfoUiState,
    openSearch: () -> Unit,
    openCatalog: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    onTabChange: (Brand.Id) -> Unit,
    onSubBrandClicked: (Brand.Id) -> Unit,
    reload: () -> Unit,
    openBarCodeScanner: () -> Unit,
    onCrosselingItemClick: (Id, List<Id>) -> Unit,
    onSubMenuClicked: (MenuItem.GroupItem) -> Unit
) {
    // One bottom sheet view model is obtained here and passed both to the recommendations body and
    // to BottomSheetControls, so both work with the same instance.
    val bottomSheetControlsViewModel = hiltViewModel<BottomSheetControlsViewModel>()
    // Whether the recommendations body is told there is online sale comes from the current country
    // settings.
    val shouldShowRecommendations = localCountrySettings.current.online
    when (state) {
        // Nothing is drawn in this branch; the loader at the end of the function covers the screen
        // instead.
        MenuInfoUiState.Loading -> {
            // display nothing
        }
        MenuInfoUiState.Error -> {
            // The empty state's button retries by calling reload.
            EmptyState(
                onButtonClick = reload,
                modifier = Modifier.fillMaxSize()
            )
        }
        is MenuInfoUiState.Success -> {
            // Built from the menus and the selected brand; the header and the pager share this
            // instance, so choosing a tab and swiping a page stay in step.
            val menuTabState = rememberMenuTabState(
                menus = state.menus,
                selectedBrand = state.selectedBrand,
                onTabChange = onTabChange
            )
            Scaffold(
                topBar = {
                    NewMenuHeader(
                        tabState = menuTabState,
                        placeholderHint = state.placeholderOrEmpty,
                        openSearch = openSearch,
                        openBarCodeScanner = openBarCodeScanner,
                    )
                }
            ) {
                // The recommendations body is passed as a slot, so each brand page places it
                // between its collections and featured carousels.
                MenuInfoContent(
                    state = menuTabState,
                    success = state,
                    openCatalog = openCatalog,
                    openEdit = openEdit,
                    openSubMenus = openSubMenus,
                    reload = reload,
                    onSubBrandClicked = onSubBrandClicked,
                    onSubMenuClicked = onSubMenuClicked,
                    recommendationsCarrousel = {
                        MenuInfoScreenBody(
                            state = state,
                            mainTabState = menuTabState,
                            onCrosselingItemClick = onCrosselingItemClick,
                            hasOnlineSale = shouldShowRecommendations,
                            bottomSheetControlsViewModel = bottomSheetControlsViewModel
                        )
                    }
                )
                // The colour selection callback deliberately does nothing here.
                BottomSheetControls(
                    colorSelected = { _, _ -> },
                    model = bottomSheetControlsViewModel
                )
            }
        }
    }
    // Placed after the when, so it is drawn over whichever branch rendered, and it is visible only
    // while the state is Loading.
    FullScreenAnimatedLoader(visible = state is MenuInfoUiState.Loading)
}

/**
 * Wraps the brand pager in pull-to-refresh and hands every page the same callbacks and success
 * state.
 */
@Suppress("LongParameterList")
@Composable
private fun MenuInfoContent(
    state: MenuTabState,
    success: MenuInfoUiState.Success,
    openCatalog: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    reload: () -> Unit,
    onSubBrandClicked: (Brand.Id) -> Unit,
    onSubMenuClicked: (MenuItem.GroupItem) -> Unit,
    recommendationsCarrousel: @Composable () -> Unit
) {
    // a new menu state resets the refresh indicator
    val isRefreshing = remember(success) { mutableStateOf(false) }

    // A pull sets the flag before reloading; the flag goes back to false only when a new success
    // value replaces the remembered state, so a reload that never produces a new success keeps the
    // indicator spinning.
    SwipeRefresh(
        onRefresh = {
            isRefreshing.value = true
            reload()
        },
        modifier = Modifier.fillMaxSize(),
        refreshing = isRefreshing.value
    ) {
        // Paging follows the shared tab state, and each page index is resolved to its brand
        // content by MenuInfoContentPage.
        HorizontalPager(
            state = state.pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { page ->
            MenuInfoContentPage(
                tabState = state,
                openCatalog = openCatalog,
                openEdit = openEdit,
                openSubMenus = openSubMenus,
                onSubMenuClicked = onSubMenuClicked,
                recommendationsCarrousel = recommendationsCarrousel,
                state = success,
                onSubBrandClicked = onSubBrandClicked,
                page = page
            )
        }
    }
}

/**
 * Draws one brand as a vertical scroll of: an optional subtitle, a link for each non-carousel
 * item, the collections carousel, the recommendations slot, and the featured carousel.
 */
@Suppress("LongParameterList")
@Composable
internal fun SingleBrandMenu(
    brand: MenuInfoUI.SingleBrand,
    state: PagerState,
    openCatalog: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    onSubMenuClicked: (MenuItem.GroupItem) -> Unit,
    modifier: Modifier = Modifier,
    analyticId: String? = null,
    recommendationsCarrousel: @Composable () -> Unit
) {
    val analytics = rememberAnalyticsExtraData()
    val scrollState = rememberScrollState()
    val navigator = localNavigator.current
    val configuration = LocalConfiguration.current

    // A non-empty subtitle reduces the top padding from 12dp to 8dp, because the subtitle line
    // already adds space above the sections.
    val extraTopPadding = brand.subtitle?.isNotEmpty() == true
    val topPadding = if (extraTopPadding) 8.dp else 12.dp
    // The side padding for carousels is 15% of the screen width; for example, a 400dp wide screen
    // gives 60dp.
    val carouselItemWidth = (configuration.screenWidthDp.dp.value * 0.15).dp

    // Whenever the pager lands on another page, this page scrolls back to the top, so a revisited
    // page never opens halfway down.
    LaunchedEffect(state.currentPage) {
        scrollState.scrollTo(0)
    }

    // The top padding sits outside the scroll and stays fixed, while the 16dp vertical padding
    // sits inside it and scrolls with the content; items are spaced 32dp apart.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = topPadding)
            .verticalScroll(scrollState)
            .padding(vertical = 16.dp)
            .menuTestTag("sections"),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        if (!brand.subtitle.isNullOrEmpty()) {
            Text(
                text = brand.subtitle,
                style = TextSpec.Body.S,
                color = content.subtle,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // sections
        brand.menus.forEachIndexed { index, item ->
            // carousels are handled separately
            if (item !is MenuItem.CarouselItem) {
                // openAction receives four handlers, in this order: catalog, edit, sub-menu and
                // new-edit; openAction picks which one runs for the item.
                LinkItem(
                    title = item.title,
                    onClickEvent = {
                        item.openAction(
                            openCatalog,
                            openEdit,
                            {
                                // A group item is reported to the view model before the sub-menu
                                // is opened, so it is recorded first.
                                if (item is MenuItem.GroupItem) {
                                    onSubMenuClicked(item)
                                }
                                // Sub-menus are opened with the item id, the brand title and this
                                // page's analytic id, which may be null.
                                openSubMenus(item.id, brand.title, analyticId)
                            },
                            { navigator.navigateToNewEdit(item) }
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .menuTestTag("sections:section_$index"),
                    token = if (item.isPromotion) {
                        // Promotion items use the promotion accent colour; every other item uses
                        // the plain accent.
                        content.accent.promotion
                    } else content.accent
                )
            }
        }
        // Drawn only when the brand has collections; one card is visible at a time, with
        // neighbours showing inside the computed side padding.
        brand.collections?.let { collections ->
            Carousel(
                modifier = Modifier.menuTestTag("carousel:collections"),
                numVisibleItems = 1,
                horizontalPadding = carouselItemWidth,
                header = {
                    CarouselHeader(collections.title.uppercase())
                },
                carouselItems = { itemWidth ->
                    itemsIndexed(collections.menuItems) { index, menuItem ->
                        MenuItemWithBackground(
                            item = menuItem,
                            carousel = collections,
                            position = index,
                            itemWidth = itemWidth,
                            analytics = analytics,
                            analyticId = analyticId,
                            onClick = {
                                menuItem.openAction(
                                    openCatalog,
                                    openEdit,
                                    {
                                        // Same sub-menu handling as the section links: a group
                                        // item is reported first, then sub-menus are opened for
                                        // the item.
                                        if (menuItem is MenuItem.GroupItem) {
                                            onSubMenuClicked(menuItem)
                                        }
                                        openSubMenus(menuItem.id, brand.title, analyticId)
                                    },
                                    { navigator.navigateToNewEdit(menuItem) }
                                )
                            }
                        )
                    }
                }
            )
        }

        // recommendations carousel
        recommendationsCarrousel()

        // Drawn only when present and placed after the recommendations slot; cards are wired the
        // same way as the collections carousel.
        brand.featured?.let { featured ->
            Carousel(
                modifier = Modifier.menuTestTag("carousel:featured"),
                numVisibleItems = 1,
                horizontalPadding = carouselItemWidth,
                header = {
                    CarouselHeader(featured.title.uppercase())
                },
                carouselItems = { itemWidth ->
                    itemsIndexed(featured.menuItems) { index, menuItem ->
                        MenuItemWithBackground(
                            item = menuItem,
                            carousel = featured,
                            position = index,
                            itemWidth = itemWidth,
                            analytics = analytics,
                            analyticId = analyticId,
                            onClick = {
                                menuItem.openAction(
                                    openCatalog,
                                    openEdit,
                                    {
                                        if (menuItem is MenuItem.GroupItem) {
                                            onSubMenuClicked(menuItem)
                                        }
                                        openSubMenus(menuItem.id, brand.title, analyticId)
                                    },
                                    { navigator.navigateToNewEdit(menuItem) }
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Shows a row of sub-brand chips above a nested pager with one SingleBrandMenu per sub-brand.
 */
@Suppress("LongParameterList")
@Composable
fun MultiBrandMenu(
    selectedBrand: Brand.Id,
    multibrand: MenuInfoUI.MultiBrand,
    onSubBrandClicked: (Brand.Id) -> Unit,
    openCatalog: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    onSubMenuClicked: (MenuItem.GroupItem) -> Unit,
    modifier: Modifier = Modifier,
    recommendationsCarrousel: @Composable () -> Unit
) {
    // The brand map becomes the tab source; the tab state lists its tabs and maps pages from it.
    val tabs = multibrand.brands.toPersistentMap()
    // Marked as a sub-brand state, and any tab change is reported through onSubBrandClicked
    // instead of the top tab callback.
    val subBrandPagerState = rememberMenuTabState(
        menus = tabs,
        selectedBrand = selectedBrand,
        isSubBrand = true,
        onTabChange = onSubBrandClicked
    )
    // A single analytics helper is shared by every chip in the row.
    val analytics = rememberAnalyticsExtraData()

    Column(modifier = modifier.padding(top = 8.dp)) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab from the sub-brand state becomes one chip, in the order the state lists
            // them.
            items(subBrandPagerState.tabs) { tab ->
                SubBrandTab(
                    tab = tab,
                    multibrand = multibrand,
                    analytics = analytics,
                    tabState = subBrandPagerState
                )
            }
        }

        // This pager shares its state with the chip row, so choosing a chip and swiping a page
        // move together.
        HorizontalPager(
            state = subBrandPagerState.pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { page ->

            if (page >= multibrand.brands.size) return@HorizontalPager

            // Each sub-brand page is expected to be a SingleBrand; any other type would throw a
            // ClassCastException here.
            val singleBrand = subBrandPagerState.getPage(page) as MenuInfoUI.SingleBrand

            // The same pager state is passed down, so each sub-page scrolls back to the top
            // whenever the sub-brand page changes; pageFade fades the page according to its
            // position in the pager.
            SingleBrandMenu(
                brand = singleBrand,
                state = subBrandPagerState.pagerState,
                openCatalog = openCatalog,
                openEdit = openEdit,
                openSubMenus = openSubMenus,
                onSubMenuClicked = onSubMenuClicked,
                modifier = Modifier.pageFade(subBrandPagerState.pagerState, page),
                analyticId = singleBrand.analyticId,
                recommendationsCarrousel = recommendationsCarrousel
            )
        }
    }
}

/**
 * A card of a collections or featured carousel. A click runs the item's action and then logs the
 * carousel type and the item; the test tag carries the position, e.g. "carousel:collections:card_2".
 */
@Composable
private fun MenuItemWithBackground(
    item: MenuItem,
    carousel: MenuItem.CarouselItem,
    position: Int,
    itemWidth: Dp,
    analytics: AnalyticsHelper,
    analyticId: String?,
    onClick: () -> Unit,
) {
    // The card is given exactly the carousel width, so each card fills one visible slot.
    NewCollectionItem(
        item.title,
        itemWidth,
        item.imageUrl,
        item.fontColor,
        item.styleType,
        Modifier
            .width(itemWidth)
            .clickable {
                onClick()
                // Logs the page's analytic id, the carousel type string and the item's analytic
                // id.
                analytics.logCollectionClicked(analyticId, carousel.carouselType.type, item.analyticId)
            }
            .menuTestTag("carousel:${carousel.carouselType.type}:card_$position")
    )
}

/**
 * A sub-brand chip, in the active accent colour when selected. A click logs the sub-brand (when it
 * is among the brands) and then selects its tab.
 */
@Composable
private fun SubBrandTab(
    tab: TabInfo,
    multibrand: MenuInfoUI.MultiBrand,
    analytics: AnalyticsHelper,
    tabState: MenuTabState,
) {
    // The chip uses the active accent for its text colour when selected and the subtle colour
    // otherwise; its click handler is remembered with these four inputs as keys, so the lambda is
    // rebuilt only when one of them changes.
    RectangleChip(
        text = tab.title,
        modifier = Modifier.menuTestTag("subbrand_selector:${tab.brand.id}"),
        spec = TextSpec.Uppercase.M,
        token = if (tab.isSelected) content.accent.active else content.subtle,
        isSelected = tab.isSelected,
        onSelected = remember(multibrand, tab, analytics, tabState) {
            {
                multibrand.brands[tab.brand]?.let { analytics.logSubbrandClicked(it.analyticId) }
                // The tab state is told about the click even when the brand is missing from the
                // map and nothing was logged.
                tabState.onTabClicked(tab.brand)
            }
        }
    )
}

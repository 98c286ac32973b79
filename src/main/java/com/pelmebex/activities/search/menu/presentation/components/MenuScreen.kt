/*
 * Draws the search menu screen in Compose from a MenuUiState: a loader while loading, a retry
 * state on error, and on success a swipe-to-refresh horizontal pager with one page per top-level
 * tab. Each page is either a single brand or a multibrand. A single brand is drawn by BrandMenu as
 * a scrolling column of section links, a collections carousel, the recommendations carousel and a
 * featured carousel. A multibrand is drawn as a row of sub-brand chips over a second pager whose
 * pages are BrandMenu again. Selection runs both ways: tabSelected and subBrandSelected drive
 * pager animations, while pager moves report back through onTabClicked and chip clicks through
 * onSubBrandClicked. Link and card clicks go through openAction to the catalog, edit, sub-menu or
 * navigator routes and are logged through the analytics helper, while one
 * BottomSheetControlsViewModel links the recommendation add-to-cart icons to the
 * BottomSheetControls host.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.presentation.MenuUiState
import com.pelmebex.activities.search.menu.presentation.menuTestTag
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.menu.presentation.view.logCollectionClicked
import com.pelmebex.activities.search.menu.presentation.view.logLinkClicked
import com.pelmebex.activities.search.menu.presentation.view.logSubbrandClicked
import com.pelmebex.activities.search.newmenu.presentation.components.LinkItem
import com.pelmebex.activities.search.newmenu.presentation.components.MenuHeader
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
import com.pelmebex.activities.search.newmenu.presentation.view.openAction
import com.pelmebex.activities.search.newmenu.presentation.view.pageFade
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.rememberAnalyticsExtraData
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ProductCarousel
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Carousel
import com.pelmebex.ui.foundation.CarouselHeader
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.SwipeRefresh
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.selector.RectangleChip
import com.pelmebex.ui.icons.AddToCartIcon
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Signed distance of the pager from a page, counted in pages. For example, with currentPage 2 and
 * currentPageOffsetFraction 0.3, page 1 gives (2 - 1) + 0.3 = 1.3, and page 3 gives -1 + 0.3 =
 * -0.7.
 */
fun PagerState.offsetForPage(page: Int) = (currentPage - page) + currentPageOffsetFraction

/**
 * Root of the screen. The caller owns the state and every callback, and this function only routes
 * them down. listState is passed to the recommendations carousel, so every page that shows that
 * carousel uses this one scroll state.
 */
@Composable
fun MenuScreen(
    state: MenuUiState,
    listState: LazyListState,
    openSearch: () -> Unit,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    onTabClicked: (tabIndex: Int) -> Unit,
    onSubBrandClicked: (tabIndex: Int) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    openBarCodeScanner: () -> Unit,
    loadRecommendationItems: (List<Int>) -> Unit,
    onCrosselingItemClick: (Id) -> Unit,
) {
    // A single instance for the screen, shared by the add-to-cart icons, which call
    // showBottomSheet on it, and by BottomSheetControls below, which shows the sheet.
    var bottomSheetControlsViewModel: BottomSheetControlsViewModel = hiltViewModel()
    // Read once here and passed down, so the add-to-cart icons follow the country setting.
    val hasOnlineSales = LocalCountrySettings.current.online

    // The header with tabs appears only on Success. In Loading and Error the top bar slot stays
    // empty.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            if (state is MenuUiState.Success)
                MenuHeader(
                    tabs = state.tabsOrEmpty,
                    openSearch = openSearch,
                    onTabClicked = onTabClicked,
                    openBarCodeScanner = openBarCodeScanner,
                )
        },
    ) {
        // Centred so that EmptyState sits in the middle. BottomSheetControls is placed in this
        // same Box after the when, so it is composed in every state.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (state) {
                // The retry action of the empty state calls onRetry.
                MenuUiState.Error -> EmptyState(onRetry)
                // Nothing is drawn here. The loader placed after the Scaffold takes over while
                // loading.
                MenuUiState.Loading -> Unit
                is MenuUiState.Success -> SuccessfulMenu(
                    success = state,
                    openCatalog = openCatalog,
                    openEdit = openEdit,
                    openSubMenus = openSubMenus,
                    onRefresh = onRefresh,
                    onTabClicked = onTabClicked,
                    onSubBrandClicked = onSubBrandClicked,
                    recommendationsCarrousel = {
                        menuRecommendations(
                            menuUiState = state,
                            scrollState = listState,
                            loadRecommendationItems = loadRecommendationItems,
                            onCrosselingItemClick = onCrosselingItemClick,
                            hasOnlineSales = hasOnlineSales,
                            bottomSheetControlsViewModel = bottomSheetControlsViewModel,
                        )
                    },
                )
            }

            // Remembered so that the same no-op lambda is passed on each recomposition. It ignores
            // the product and the colour it receives.
            val onAddedToBag = remember { { _: ProductItem, _: ColorInfo -> } }
            BottomSheetControls(
                colorSelected = onAddedToBag,
                model = bottomSheetControlsViewModel,
            )
        }
    }

    // Composed outside the Scaffold and visible only while the state is Loading.
    FullScreenAnimatedLoader(
        visible = state is MenuUiState.Loading,
    )
}

@Composable
private fun SuccessfulMenu(
    success: MenuUiState.Success,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    onRefresh: () -> Unit,
    onTabClicked: (tabIndex: Int) -> Unit,
    onSubBrandClicked: (tabIndex: Int) -> Unit,
    recommendationsCarrousel: @Composable () -> Unit,
) {
    // The page count is a lambda that reads success.tabs.size, so the pager follows a changed tab
    // list without recreating its state. It starts on the selected tab.
    val pagerState = rememberPagerState(initialPage = success.tabSelected) { success.tabs.size }

    // On first composition the pager is already on tabSelected, so this only animates over 500 ms
    // on later changes.
    LaunchedEffect(key1 = success.tabSelected) {
        pagerState.animateScrollToPage(success.tabSelected, animationSpec = tween(500, easing = Curve.calm))
    }

    // This fires for user swipes and also for the animation started above, so onTabClicked also
    // receives an index that tabSelected already holds. On first composition it reports the
    // selected tab.
    LaunchedEffect(key1 = pagerState.targetPage) {
        onTabClicked(pagerState.targetPage)
    }

    // Pull-to-refresh covers the whole pager. Its spinner follows success.isRefreshing, not the
    // gesture.
    SwipeRefresh(onRefresh = onRefresh, refreshing = success.isRefreshing) {
        // Pages are counted from success.tabs, and each index is then looked up in newMenuList by
        // successfulMenuPage.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { menuPagerIndex ->

            successfulMenuPage(
                menuPagerIndex,
                success,
                pagerState,
                openCatalog,
                openEdit,
                openSubMenus,
                recommendationsCarrousel,
                onSubBrandClicked,
            )
        }
    }
}

/**
 * One brand page. The state argument is the pager that holds this page: the top-level pager for a
 * plain brand, or the sub-brand pager inside MultibrandMenu. label is null for a plain brand and
 * carries the sub-brand's analytics label otherwise.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
private fun BrandMenu(
    brand: ShopUI.Brand,
    state: PagerState,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    recommendationsCarrousel: @Composable () -> Unit,
) {
    val helper = rememberAnalyticsExtraData()
    val navigator = LocalNavigator.current
    val config = LocalConfiguration.current

    val scrollState = rememberScrollState()
    // Scroll to top on page change
    LaunchedEffect(state.currentPage) {
        // The key is currentPage, so a page moving in either pager restarts the effect and snaps
        // this column back to the top. On first composition the column is already at 0.
        scrollState.scrollTo(0)
    }

    // With no subtitle the column starts 12 dp lower. With one it starts 8 dp lower, and the
    // subtitle itself fills the gap.
    val subtitlePaddingTop = if (brand.subtitle.isNullOrEmpty()) 12.dp else 8.dp

    // The top padding sits outside verticalScroll and stays fixed, while the 16 dp vertical
    // padding sits inside it and scrolls with the content. Children are spaced 32 dp apart.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = subtitlePaddingTop)
            .verticalScroll(scrollState)
            .padding(vertical = 16.dp)
            .menuTestTag("sections"),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (!brand.subtitle.isNullOrEmpty()) {
            Text(
                text = brand.subtitle,
                modifier = Modifier.padding(start = 16.dp),
                color = content.subtle,
                textStyle = TextSpec.Body.S,
            )
        }
        // Collection entries in brand.menus are skipped here. Only Section entries become links,
        // and their index in the full list goes into the test tag, so tags can have gaps.
        brand.menus.forEachIndexed { index, menuItem ->
            when (menuItem) {
                is MenuItemUI.Collection -> Unit
                is MenuItemUI.Section -> {
                    // Keyed on every captured value, so the click lambda is rebuilt only when one
                    // of them changes.
                    val onClick = remember(menuItem, openCatalog, openEdit, navigator, openSubMenus, brand, label, helper) {
                        {
                            menuItem.menuType.openAction(
                                openCatalog,
                                openEdit,
                                {
                                    // Sub-menus open with the brand title as the section and label
                                    // as the subsection, which is null on a plain brand page.
                                    openSubMenus(
                                        menuItem.id,
                                        brand.title,
                                        label,
                                    )
                                },
                                {
                                    menuItem
                                        .analyticId
                                    // it.label is whatever openAction hands to this callback. The
                                    // link is logged together with the sub-brand label, or null.
                                    helper.logLinkClicked(label, it.label)
                                },
                                navigator,
                            )
                        }
                    }
                    LinkItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .menuTestTag("sections:section_$index"),
                        title = menuItem.title,
                        onClickEvent = onClick,
                        token = if (menuItem.isPromotion) content.accent.promotion else content.accent,
                    )
                }
            }
        }

        // The collections carousel appears only when brand.collections is not null. It shows one
        // card at a time, with side padding of 15% of the screen width, so a 400 dp screen gives
        // 60 dp.
        brand.collections?.let { collections ->
            val collectionItemWidthFraction = 1
            Carousel(
                modifier = Modifier.menuTestTag("carousel:collections"),
                numVisibleItems = collectionItemWidthFraction,
                horizontalPadding = (config.screenWidthDp * 0.15).dp,
                header = {
                    CarouselHeader(title = collections.label.uppercase())
                },
                carouselItems = { itemWidth ->
                    items(
                        count = collections.menus.size,
                        contentType = collections.menus.collectionContentType(),
                        itemContent = collections.menus.collectionItem(
                            itemWidth = itemWidth,
                            openCatalog = openCatalog,
                            openEdit = openEdit,
                            openSubMenus = openSubMenus,
                            brand = brand,
                            label = label,
                            navigator = navigator,
                            helper = helper,
                            collections = collections,
                        ),

                    )
                },
            )
        }

        // The recommendations carousel always sits between collections and featured. It draws
        // nothing when the recommendations list is empty.
        recommendationsCarrousel()

        // Same layout as the collections carousel, built from brand.featured.
        brand.featured?.let { featured ->
            val featuredItemWidthFraction = 1
            Carousel(
                modifier = Modifier.menuTestTag("carousel:featured"),
                numVisibleItems = featuredItemWidthFraction,
                horizontalPadding = (config.screenWidthDp * 0.15).dp,
                header = {
                    CarouselHeader(title = featured.label.uppercase())
                },
                carouselItems = { itemWidth ->
                    items(
                        count = featured.menus.size,
                        contentType = featured.menus.featuredContentType(),
                        itemContent = featured.menus.featuredItem(
                            itemWidth = itemWidth,
                            openCatalog = openCatalog,
                            openEdit = openEdit,
                            openSubMenus = openSubMenus,
                            brand = brand,
                            label = label,
                            navigator = navigator,
                            helper = helper,
                            featured = featured,
                        ),
                    )
                },

            )
        }
    }
}

/**
 * Sub-brand page. subBrandSelected drives the pager, and the chips report clicks through
 * onSubBrandClicked, so the selection changes only through the caller's state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
fun MultibrandMenu(
    multibrand: ShopUI.Multibrand,
    subTabs: List<TabItem>,
    subBrandSelected: Int,
    onSubBrandClicked: (tabIndex: Int) -> Unit,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    modifier: Modifier = Modifier,
    recommendationsCarrousel: @Composable () -> Unit,
) {
    val helper = rememberAnalyticsExtraData()

    // The page count reads subTabs.size and the starting page is subBrandSelected, the same
    // pattern the top-level pager uses.
    val pagerState: PagerState = rememberPagerState(
        initialPage = subBrandSelected,
        pageCount = { subTabs.size },
    )

    LaunchedEffect(key1 = subBrandSelected) {
        // On each later change of subBrandSelected, slides to that sub-brand over 500 ms.
        pagerState.animateScrollToPage(subBrandSelected, animationSpec = tween(500, easing = Curve.calm))
    }

    Column(
        modifier = modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // key is null, so chips are identified by position.
            items(
                count = subTabs.size,
                key = null,
                contentType = subTabs.tabContentType(),
                itemContent = subTabs.tabItem(
                    tabItems = subTabs,
                    multibrand = multibrand,
                    helper = helper,
                    onSubBrandClicked = onSubBrandClicked,
                ),

            )
        }

        // Swiping is disabled, so this pager moves only through the animation above, after a chip
        // click has changed subBrandSelected.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            userScrollEnabled = false,
        ) { pagerIndex ->
            if (pagerIndex < multibrand.brands.size) {
                val brand = multibrand.brands[pagerIndex]
                val gaEvent = brand.analyticId
                // Gets the sub-brand pager as its state, so its scroll resets when the sub-brand
                // changes. brand.gaEvent.label serves both as the analytics label and as the
                // sub-menu subsection.
                BrandMenu(
                    brand = brand,
                    state = pagerState,
                    openCatalog = openCatalog,
                    openEdit = openEdit,
                    openSubMenus = openSubMenus,
                    modifier = Modifier.pageFade(pagerState, pagerIndex),
                    label = brand.gaEvent.label,
                    recommendationsCarrousel = recommendationsCarrousel,
                )
            }
        }
    }
}

/**
 * One pager page: a brand shows its menu, a multibrand adds the sub-brand tabs. The page index
 * must lie within state.newMenuList, or the lookup throws. Both fade with the pager by their index.
 */
@Composable
private fun successfulMenuPage(
    index: Int,
    state: MenuUiState.Success,
    pagerState: PagerState,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    recommendationsCarrousel: @Composable () -> Unit,
    onSubBrandClicked: (tabIndex: Int) -> Unit,
) {
    // subTabsOrEmpty and subBrandSelected come from the top-level state, so every multibrand page
    // gets the same sub-tabs and the same selection.
    when (val item = state.newMenuList[index]) {
        is ShopUI.Brand -> BrandMenu(
            brand = item,
            state = pagerState,
            openCatalog = openCatalog,
            openEdit = openEdit,
            openSubMenus = openSubMenus,
            modifier = Modifier.pageFade(pagerState, index),
            recommendationsCarrousel = recommendationsCarrousel,
        )

        is ShopUI.Multibrand -> MultibrandMenu(
            multibrand = item,
            subTabs = state.subTabsOrEmpty,
            subBrandSelected = state.subBrandSelected,
            onSubBrandClicked = onSubBrandClicked,
            openCatalog = openCatalog,
            openEdit = openEdit,
            openSubMenus = openSubMenus,
            modifier = Modifier.pageFade(pagerState, index),
            recommendationsCarrousel = recommendationsCarrousel,
        )
    }
}

/**
 * The recommendations carousel. The state must be MenuUiState.Success (the cast throws otherwise);
 * an empty list draws nothing. The add-to-cart icon, shown only with online sales, opens the size
 * bottom sheet of that product.
 */
@Composable
private fun menuRecommendations(
    menuUiState: MenuUiState,
    scrollState: LazyListState,
    loadRecommendationItems: (List<Int>) -> Unit,
    onCrosselingItemClick: (Id) -> Unit,
    hasOnlineSales: Boolean,
    bottomSheetControlsViewModel: BottomSheetControlsViewModel,
) {
    val recommendations = (menuUiState as MenuUiState.Success).recommendationsList
    if (recommendations.isNotEmpty()) {
        // The list state comes from MenuScreen. loadItems receives a list of ints from the
        // carousel and hands it on to loadRecommendationItems.
        ProductCarousel(
            modifier = Modifier
                .fillMaxWidth()
                .menuTestTag("carousel:recommendations:"),
            listState = scrollState,
            title = stringResource(R.string.tabSearch_crossSelling_personalization_recommended_title),
            analyticsId = "tab_search:cross_selling:recommendations",
            items = recommendations,
            loadItems = loadRecommendationItems,
            onItemClick = onCrosselingItemClick,
        ) { item ->
            if (hasOnlineSales) {
                // Keyed on the product, so each card keeps its own stable click lambda that opens
                // the size sheet for that product.
                AddToCartIcon(
                    onClick = remember(bottomSheetControlsViewModel, item) {
                        { bottomSheetControlsViewModel.showBottomSheet(ProductBottomSheet.Size(item)) }
                    }
                )
            }
        }
    }
}

/** Items of a carousel have no content type; the lookup still throws for an index out of range. */
private fun List<MenuItemUI>.collectionContentType(): (Int) -> Any? = BrandMenuItemsIndexedContentType(this)

/**
 * Featured cards use the same content-type lookup as collection cards.
 */
private fun List<MenuItemUI>.featuredContentType(): (Int) -> Any? = BrandMenuItemsIndexedContentType(this)

/**
 * Sub-brand chips use the same lookup over the tab list.
 */
private fun List<TabItem>.tabContentType(): (Int) -> Any? = BrandMenuItemsIndexedContentType(this)

/**
 * Builds the item content for the collections carousel. Each index is read from the receiver list,
 * which is safe because the carousel count is that list's size, and the card is tagged
 * "collections".
 */
private fun List<MenuItemUI>.collectionItem(
    itemWidth: Dp,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    brand: ShopUI.Brand,
    label: String?,
    navigator: Navigator,
    helper: AnalyticsHelper,
    collections: MenuItemUI.Collection,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    CollectionCard(this@collectionItem[index], index, "collections", itemWidth, openCatalog, openEdit, openSubMenus, brand, label, navigator, helper, collections)
}

/**
 * Same as collectionItem, but the card is tagged "featured". The tag only changes the test tag,
 * because the analytics kind comes from collection.collectionType.
 */
private fun List<MenuItemUI>.featuredItem(
    itemWidth: Dp,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    brand: ShopUI.Brand,
    label: String?,
    navigator: Navigator,
    helper: AnalyticsHelper,
    featured: MenuItemUI.Collection,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    CollectionCard(this@featuredItem[index], index, "featured", itemWidth, openCatalog, openEdit, openSubMenus, brand, label, navigator, helper, featured)
}

/**
 * A card of the collections or featured carousel. Only Section items are drawn; any other item
 * leaves an empty slot. A click opens the item first, then logs it: any collection type other than
 * COLLECTION is logged as "featured".
 */
@Composable
private fun CollectionCard(
    item: MenuItemUI,
    index: Int,
    tag: String,
    itemWidth: Dp,
    openCatalog: (menuId: String) -> Unit,
    openEdit: (menuId: String) -> Unit,
    openSubMenus: (menuId: String, section: String, subsection: String?) -> Unit,
    brand: ShopUI.Brand,
    label: String?,
    navigator: Navigator,
    helper: AnalyticsHelper,
    collection: MenuItemUI.Collection,
) {
    if (item !is MenuItemUI.Section) return
    // Keyed on every captured value, like the section links in BrandMenu.
    val onClick = remember(item, openCatalog, openEdit, openSubMenus, brand, label, navigator, helper, collection) {
        {
            // The link-logging callback is a no-op here. The click is logged on the lines that
            // follow, after openAction returns.
            item.menuType.openAction(openCatalog, openEdit, { openSubMenus(item.id, brand.title, label) }, {}, navigator)
            val collectionKind = if (collection.collectionType == CollectionType.COLLECTION) "collections" else "featured"
            helper.logCollectionClicked(label, collectionKind, item.gaEvent.label)
        }
    }
    // The card is exactly as wide as the carousel slot, and the whole card is clickable.
    CollectionItem(
        title = item.title,
        itemWidth = itemWidth,
        imageUrl = item.imageUrl,
        colorName = item.fontColor,
        style = item.styleType,
        modifier = Modifier
            .width(itemWidth)
            .clickable(onClick = onClick)
            .menuTestTag("carousel:$tag:card_$index"),
    )
}

/**
 * A sub-brand chip, in the accent colour when selected. A click logs the sub-brand (index must lie
 * within multibrand.brands) and then selects it.
 */
private fun List<TabItem>.tabItem(
    tabItems: List<TabItem>,
    multibrand: ShopUI.Multibrand,
    helper: AnalyticsHelper,
    onSubBrandClicked: (tabIndex: Int) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = tabItems[index]
    val onSelected = remember(multibrand, index, helper, onSubBrandClicked) {
        {
            // A chip index with no matching brand makes this lookup throw.
            helper.logSubbrandClicked(multibrand.brands[index].gaEvent.label)
            onSubBrandClicked(index)
        }
    }
    RectangleChip(
        text = item.title,
        modifier = Modifier.menuTestTag("subbrand_selector:${item.id}"),
        spec = TextSpec.Uppercase.M,
        token = if (item.isSelected) content.accent.active else content.subtle,
        isSelected = item.isSelected,
        onSelected = onSelected,
    )
}

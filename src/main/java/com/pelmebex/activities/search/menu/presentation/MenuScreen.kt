/*
 * Builds the search menu screen and wires it to its view model. MenuRoute collects the view
 * model's state flows, the selected tab and the snackbar request, then passes plain values and
 * callbacks to the stateless MenuScreen. MenuScreen always shows the header with the search
 * toolbar and tabs, and picks an error, loading or success body from MenuUiState. The success body
 * is a swipe-to-refresh list built by menuSuccessfulList. Each optional banner reaches that list
 * as a LazyListScope builder, or as null when it has no data, and a floating order banner is drawn
 * over the list. Each banner callback reports its event to the view model's manager before it
 * opens a destination.
 */
package com.pelmebex.activities.search.menu.presentation

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBanner
import com.pelmebex.activities.client.acquisition.presentation.view.CustomerAcquisitionBannerComponent
import com.pelmebex.activities.commsbanner.presentation.CommsBannerEvents
import com.pelmebex.activities.commsbanner.presentation.CommsBannerState
import com.pelmebex.activities.commsbanner.presentation.components.CommsBannerComponent
import com.pelmebex.activities.commsbanner.presentation.model.CommContent
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.search.base.components.SearchToolbar
import com.pelmebex.activities.search.base.components.tabs.TabItem
import com.pelmebex.activities.search.base.components.tabs.Tabs
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.domain.entity.MenuData
import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem
import com.pelmebex.activities.search.menu.presentation.components.LoadingMenu
import com.pelmebex.activities.search.menu.presentation.components.OrderBanner
import com.pelmebex.activities.search.menu.presentation.manager.CustomerAcquisitionBannerEvents
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerEvents
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerState
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.analytics.ui.ItemImpressionBy
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ItemState
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.ScaffoldState
import com.pelmebex.ui.foundation.SwipeRefresh
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarType
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.utils.LocalScreenInfo
import com.pelmebex.ui.utils.resources
import kotlinx.coroutines.launch

/**
 * This one constant is both the lazy-list item key and the impression identifier in
 * customerBanner, so the two always match.
 */
const val ACQUISITION_BANNER_KEY = "acquisition_banner_key"
const val LAST_SEEN_ITEM_KEY = "last_seen_key"
const val RECOMMENDATIONS_ITEM_KEY = "recommendations_key"

@Composable
public fun MenuRoute(
    vm: MenuVM = hiltViewModel(),
    openSearch: () -> Unit,
    openCatalog: (String, String, String, String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String) -> Unit,
    openDestination: (TargetDestination) -> Unit,
    openBottomSheet: (content: @Composable () -> Unit) -> Unit,
    openUriDestination: (Uri) -> Unit,
    openBarCodeScanner: () -> Unit,
    openSizeSelector: (GarmentPreview) -> Unit,
    shopChanged: () -> Unit,
    openMatch: () -> Unit,
) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the screen is
    // below STARTED and the last value stays in use.
    val state by vm.state.collectAsStateWithLifecycle()
    val banner by vm.customerAcquisitionBanner.state.collectAsStateWithLifecycle()
    val commsBannerState by vm.commsBannerManager.state.collectAsStateWithLifecycle()
    val orderState by vm.orderBannerManager.state.collectAsStateWithLifecycle()
    val tabIndexSelected by vm.tabIndexSelected.collectAsStateWithLifecycle()
    val helper = LocalMangoAnalytics.current
    val scaffoldState = rememberScaffoldState()
    val resources = resources()
    // The scroll state is rebuilt whenever the selected tab index or the comms content changes, so
    // the list starts at the top again, for example after moving from tab 0 to tab 1 or when a new
    // comm arrives.
    val listState = rememberLazyListState(tabIndexSelected, commsBannerState.commContent)
    // This scope belongs to the composition and is needed because the snackbar action is a plain
    // callback, while scrollToItem is a suspend function.
    val scope = rememberCoroutineScope()

    // Runs helper.onDispose once, when MenuRoute leaves the composition.
    DisposableEffect(Unit) { onDispose { helper.onDispose() } }

    // Calls shopChanged whenever the selected tab title in a Success state changes.
    TabChangeDetector(state, shopChanged)

    // The effect restarts each time the view model exposes a different snackbarState. A null value
    // shows nothing.
    LaunchedEffect(vm.snackbarState) {
        vm.snackbarState?.let {
            // A create-account snackbar offers an action that scrolls the list back to item 0. A
            // newsletter snackbar picks its promo or no-promo text from hasDisccount.
            when (it) {
                is SnackbarState.CreateAccountSnackbar -> scaffoldState.showSnackbar(
                    SnackbarType.Icon(
                        message = resources.getString(R.string.createAccount_confirmation_account_dialog),
                        icon = SnackbarIcon.Done,
                        duration = SnackbarDuration.Long,
                        action = {
                            scope.launch { listState.scrollToItem(0) }
                        }
                    )
                )
                is SnackbarState.NewsletterSnackbar -> scaffoldState.showSnackbar(
                    SnackbarType.Text(
                        text = resources.getString(
                            if (it.hasDisccount)
                                R.string.snackbar_subscribe_feedback_promo_title
                            else
                                R.string.snackbar_subscribe_feedback_noPromo_title
                        )
                    )
                )
            }
        }
    }

    // Two callbacks are wrapped so the view model records the event (scannerOpened,
    // onMatchBannerClicked) before navigation happens. isBlockingCountry is read from the view
    // model again on every recomposition of MenuRoute.
    MenuScreen(
        state = state,
        listState = listState,
        openSearch = openSearch,
        openCatalog = openCatalog,
        openEdit = openEdit,
        openSubMenus = openSubMenus,
        openDestination = openDestination,
        onTabClicked = vm::onTabClicked,
        onRefresh = vm::refresh,
        openBottomSheet = openBottomSheet,
        onRetry = vm::retry,
        openBarCodeScanner = {
            vm.scannerOpened()
            openBarCodeScanner()
        },
        isBlockingCountry = vm.isBlockingCountry(),
        openUriDestination = openUriDestination,
        notifyCustomerAcquitionBannerVisible = vm.customerAcquisitionBanner::notifyCustomerAcquitionBannerVisible,
        scaffoldState = scaffoldState,
        commsBannerEvents = vm.commsBannerManager,
        customerAcquisitionBannerEvents = vm.customerAcquisitionBanner,
        orderBannerEvents = vm.orderBannerManager,
        commsBannerState = commsBannerState,
        banner = banner,
        orderState = orderState,
        sendAnalytics = vm::sendAnalytics,
        seeMoreClicked = vm::seeMoreClicked,
        collectionItemClicked = vm::collectionItemClicked,
        sectionItemClicked = vm::sectionItemClicked,
        openMatch = {
            vm.onMatchBannerClicked()
            openMatch()
        },
        onFeaturedImpression = vm::onFeaturedImpression,
        loadCarousel = vm::loadRecommendationProducts,
        loadLastSeenItems = vm::loadLastSeenProducts,
        itemDestination = vm::createTargetDetailProductDestination,
        openSizeSelector = openSizeSelector,
        getGarmentDetail = vm::getGarmentFromItemReference
    )
}

/**
 * Only a Success state with a non-null tabTitleSelected enters the effect. Loading and Error
 * states drop the effect, so a return to Success with the same title fires it again.
 */
@Composable
private fun TabChangeDetector(state: MenuUiState, onTabChanged: () -> Unit) {
    (state as? MenuUiState.Success)?.tabTitleSelected?.let {
        // Keyed on the title, so moving from "A" to "B" runs onTabChanged again, while recomposing
        // with "A" again does not.
        LaunchedEffect(it) {
            onTabChanged()
        }
    }
}

/**
 * Stateless body of the menu. It holds no view model and gets every value and callback from
 * MenuRoute, so it can be composed on its own. The default scaffoldState is only used when the
 * caller passes none.
 */
@Composable
private fun MenuScreen(
    state: MenuUiState,
    listState: LazyListState,
    openSearch: () -> Unit,
    openCatalog: (String, String, String, String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String) -> Unit,
    openDestination: (TargetDestination) -> Unit,
    onTabClicked: (Int) -> Unit,
    onRefresh: () -> Unit,
    openBottomSheet: (@Composable () -> Unit) -> Unit,
    onRetry: () -> Unit,
    openBarCodeScanner: () -> Unit,
    isBlockingCountry: Boolean,
    openUriDestination: (Uri) -> Unit,
    notifyCustomerAcquitionBannerVisible: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    commsBannerEvents: CommsBannerEvents,
    customerAcquisitionBannerEvents: CustomerAcquisitionBannerEvents,
    orderBannerEvents: OrderBannerEvents,
    commsBannerState: CommsBannerState?,
    banner: CustomerAcquisitionBanner?,
    orderState: OrderBannerState?,
    sendAnalytics: (GaEvent) -> Unit,
    seeMoreClicked: (clicked: CollectionType) -> Unit,
    collectionItemClicked: (menuType: CollectionType, title: String) -> Unit,
    sectionItemClicked: (title: String) -> Unit,
    openMatch: () -> Unit,
    onFeaturedImpression: (Boolean) -> Unit,
    loadCarousel: (List<Int>) -> Unit,
    loadLastSeenItems: (List<Int>) -> Unit,
    itemDestination: (Item.Id, List<ItemState<ProductItem?>>) -> TargetDestination,
    openSizeSelector: (GarmentPreview) -> Unit,
    getGarmentDetail: (Item.Id) -> GarmentPreview
) {
    // The top bar is composed in every state. placeholderOrEmpty and tabsOrEmpty let it render
    // before a Success state provides a hint and tabs.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            MenuHeader(
                placeholderHint = state.placeholderOrEmpty,
                tabs = state.tabsOrEmpty,
                openSearch = openSearch,
                onTabClicked = onTabClicked,
                openBarCodeScanner = openBarCodeScanner,
                isBlockingCountry = isBlockingCountry
            )
        }
    ) {
        // Centering lets the error and loading views sit in the middle of the available space.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Exhaustive over the three states. Error shows an empty state whose retry calls
            // onRetry.
            when (state) {
                is MenuUiState.Error -> EmptyState(onRetry)
                is MenuUiState.Loading -> LoadingMenu()
                is MenuUiState.Success -> {
                    // Read into a local val so that the null check below smart-casts it to a
                    // non-null CommContent inside the builder.
                    val commsContent = commsBannerState?.commContent
                    // Each banner builder is created only when its data exists, and null is passed
                    // otherwise. The floating order banner and both carousels are always passed,
                    // and they receive state, listState and navigation callbacks to render
                    // themselves.
                    SuccessfulMenu(
                        state,
                        listState,
                        openCatalog,
                        openEdit,
                        openSubMenus,
                        onRefresh,
                        openBottomSheet,
                        commsBannerState,
                        sendAnalytics,
                        seeMoreClicked,
                        collectionItemClicked,
                        sectionItemClicked,
                        openMatch,
                        onFeaturedImpression,
                        commsBanner = if (commsBannerState != null && commsContent != null) {
                            {
                                // This comms banner always has animation turned on.
                                commsBanner(
                                    animate = true,
                                    commsContent,
                                    commsBannerEvents,
                                    openDestination = openDestination
                                )
                            }
                        } else null,
                        customerAcquisitionBanner = if (banner != null) {
                            {
                                // Receives listState so the banner can report its own impression
                                // once it becomes visible in the list.
                                customerBanner(
                                    listState,
                                    banner,
                                    customerAcquisitionBannerEvents,
                                    notifyCustomerAcquitionBannerVisible = notifyCustomerAcquitionBannerVisible,
                                    openDestination = openDestination
                                )
                            }
                        } else null,
                        orderBanner = if (orderState != null) {
                            {
                                // orderState is smart-cast to non-null here, because this builder
                                // only exists when the state is present.
                                orderBanner(
                                    orderBannerState = orderState,
                                    orderBannerEvents = orderBannerEvents,
                                    openUriDestination = openUriDestination
                                )
                            }
                        } else null,
                        floatingOrderBanner = {
                            floatingOrderBanner(
                                orderBannerEvents = orderBannerEvents,
                                orderState = orderState,
                                openUriDestination = openUriDestination
                            )
                        },
                        lastSeenCarrousel = { modifier ->
                            lastSeenCarrousel(
                                modifier = modifier,
                                listState = listState,
                                state = state,
                                loadLastSeenItems = loadLastSeenItems,
                                openDestination = openDestination,
                                itemDestination = itemDestination
                            )
                        },
                        recommendationsCarrousel = { modifier ->
                            recommendationsCarrousel(
                                modifier = modifier,
                                listState = listState,
                                state = state,
                                loadCarousel = loadCarousel,
                                openDestination = openDestination,
                                itemDestination = itemDestination,
                                openSizeSelector = openSizeSelector,
                                getGarmentDetail = getGarmentDetail
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Adds one unkeyed item holding the comms banner. Lazy items have no key here, so their position
 * identifies them.
 */
internal fun LazyListScope.commsBanner(
    animate: Boolean,
    commContent: CommContent,
    commsBannerEvents: CommsBannerEvents,
    modifier: Modifier = Modifier,
    openDestination: (TargetDestination) -> Unit,
) {
    item {
        // A click reports its position to the events first and then opens the destination. An
        // action reports onAction and then opens the destination.
        CommsBannerComponent(
            commsBanner = commContent,
            commsOnClose = commsBannerEvents::onClose,
            commsOnClick = { destination, position ->
                commsBannerEvents.onClick(position)
                openDestination(destination)
            },
            commsOnAction = { destination ->
                commsBannerEvents.onAction()
                openDestination(destination)
            },
            modifier = modifier,
            animate = animate
        )
    }
}

/**
 * Adds the customer acquisition banner as a single keyed item, together with its impression
 * tracking.
 */
internal fun LazyListScope.customerBanner(
    listState: LazyListState,
    customerAcquisitionBanner: CustomerAcquisitionBanner,
    customerAcquisitionBannerEvents: CustomerAcquisitionBannerEvents,
    modifier: Modifier = Modifier,
    notifyCustomerAcquitionBannerVisible: () -> Unit,
    openDestination: (TargetDestination) -> Unit,
) {
    // A fixed key keeps the item's identity, and so its impression tracking, when items above it
    // appear or disappear.
    item(key = ACQUISITION_BANNER_KEY) {
        // Uses the same constant as the item key and calls notifyCustomerAcquitionBannerVisible
        // through sendImpression.
        ItemImpressionBy(
            identifier = ACQUISITION_BANNER_KEY,
            listState = listState,
            sendImpression = { notifyCustomerAcquitionBannerVisible() }
        )
        // Read inside the item, so it follows the current screen info at composition time.
        val isTablet = LocalScreenInfo.current.isTablet()
        // Each of the three callbacks tells the events object what happened before it opens the
        // destination. Closing the banner also opens its destination.
        CustomerAcquisitionBannerComponent(
            modifier = modifier,
            customerAcquisitionBanner = customerAcquisitionBanner,
            isTablet = isTablet,
            onClick = { destination ->
                customerAcquisitionBannerEvents.onBannerClicked()
                openDestination(destination)
            },
            onClickAction = { destination, action ->
                customerAcquisitionBannerEvents.onActionClicked(action)
                openDestination(destination)
            },
            onClosed = { destination ->
                customerAcquisitionBannerEvents.onBannerClosed()
                openDestination(destination)
            }
        )
    }
}

/**
 * Adds the order banner as one unkeyed list item.
 */
internal fun LazyListScope.orderBanner(
    modifier: Modifier = Modifier,
    orderBannerState: OrderBannerState,
    orderBannerEvents: OrderBannerEvents,
    openUriDestination: (Uri) -> Unit,
) {
    item {
        // displayAction is wired to onClose. A click hands openUriDestination to the events
        // object, which decides whether and where to navigate.
        OrderBanner(
            modifier = modifier,
            orderBannerState = orderBannerState,
            displayAction = orderBannerEvents::onClose,
            clickBanner = {
                orderBannerEvents.onBannerClicked(openUriDestination)
            }
        )
    }
}

/**
 * Stacks the scrolling list and the floating order banner inside a swipe-to-refresh container. All
 * list content comes from the builders and callbacks passed in.
 */
@Composable
private fun SuccessfulMenu(
    state: MenuUiState.Success,
    listState: LazyListState,
    openCatalog: (String, String, String, String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String) -> Unit,
    onRefresh: () -> Unit,
    openBottomSheet: (@Composable () -> Unit) -> Unit,
    commsBannerState: CommsBannerState?,
    sendAnalytics: (GaEvent) -> Unit,
    seeMoreClicked: (clicked: CollectionType) -> Unit,
    collectionItemClicked: (menuType: CollectionType, title: String) -> Unit,
    sectionItemClicked: (title: String) -> Unit,
    openMatch: () -> Unit,
    onFeaturedImpression: (Boolean) -> Unit,
    commsBanner: (LazyListScope.() -> Unit)?,
    customerAcquisitionBanner: (LazyListScope.() -> Unit)?,
    orderBanner: (LazyListScope.() -> Unit)?,
    floatingOrderBanner: @Composable () -> Unit,
    lastSeenCarrousel: @Composable (Modifier) -> Unit,
    recommendationsCarrousel: @Composable (Modifier) -> Unit,
) {
    // state.isRefreshing() drives the refresh indicator. Pulling the list calls onRefresh.
    SwipeRefresh(
        onRefresh = onRefresh,
        refreshing = state.isRefreshing()
    ) {
        // In this Box, children composed later are drawn on top, so the floating order banner
        // placed after the list overlays it.
        Box {
            // Gives menuSuccessfulList a scope with the incoming size constraints.
            BoxWithConstraints {
                menuSuccessfulList(
                    listState,
                    commsBannerState,
                    state,
                    commsBanner,
                    customerAcquisitionBanner,
                    orderBanner,
                    openCatalog,
                    openEdit,
                    openSubMenus,
                    openBottomSheet,
                    sendAnalytics,
                    seeMoreClicked,
                    collectionItemClicked,
                    sectionItemClicked,
                    openMatch,
                    onFeaturedImpression,
                    lastSeenCarrousel,
                    recommendationsCarrousel
                )
            }

            // Always composed, even when orderState is null.
            floatingOrderBanner()
        }
    }
}

/**
 * Header with the search field, an optional scan button and the tab row.
 */
@Composable
private fun MenuHeader(
    modifier: Modifier = Modifier,
    placeholderHint: String,
    tabs: List<TabItem>,
    openSearch: () -> Unit,
    onTabClicked: (Int) -> Unit,
    openBarCodeScanner: () -> Unit,
    isBlockingCountry: Boolean
) {
    // shadow comes before background in the chain, so the elevation shadow is drawn around the
    // filled header.
    Column(
        modifier = modifier
            .shadow(8.dp)
            .background(ColorSpec.Background1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar opens search only when it gains focus (it is true). Losing focus does
        // nothing.
        SearchToolbar(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 8.dp),
            placeholder = placeholderHint,
            onFocusChange = { if (it) openSearch() },
            actions = {
                if (!isBlockingCountry) {
                    // The scan button is left out entirely when isBlockingCountry is true. The
                    // test tag lets UI tests find it.
                    IconButton(
                        modifier = Modifier.testTag("scan_button"),
                        icon = R.drawable.ic_scan,
                        contentDescription = stringResource(R.string.accessibility_tabSearch_manualScan_button),
                        onClick = { openBarCodeScanner() }
                    )
                }
            },
        )

        // Tab clicks are forwarded with the tab index, which the route sends to vm.onTabClicked.
        Tabs(onTabSelected = onTabClicked, tabs = tabs)
    }
}

/**
 * Remembers a LazyListState that survives configuration changes through LazyListState.Saver. The
 * saved state is thrown away and rebuilt from the initial index and offset whenever key1 or key2
 * changes.
 */
@Composable
fun rememberLazyListState(
    key1: Any,
    key2: Any? = null,
    firstVisibleItemIndex: Int = 0,
    firstVisibleItemScrollOffset: Int = 0
): LazyListState {
    // Keys work as inputs. If any differs from the saved one, the stored value is dropped and the
    // init block runs again.
    return rememberSaveable(
        key1,
        key2,
        saver = LazyListState.Saver
    ) {
        // Defaults of 0 and 0 mean a rebuilt state starts at the first item with no offset.
        LazyListState(
            firstVisibleItemIndex = firstVisibleItemIndex,
            firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        )
    }
}

private fun MenuType.openAction(
    openSection: (String, String, String, String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: () -> Unit,
    sendAnalytics: (GaEvent) -> Unit,
) {
    if (this is MenuData) {
        sendAnalytics(gaEvent)
    }
    when (this) {
        is NestedMenuItem.Brand -> openSubMenus()
        is NestedMenuItem.CollectionGroup -> throw Exception("Won't reach this code because CollectionGroup will be MenuItemUI.Collection")
        is NestedMenuItem.Group -> openSubMenus()
        is SingleMenuItem.Catalog -> openSection(title, id, catalogId, gaEvent.label)
        is SingleMenuItem.Edit -> openEdit(url)
    }
}

private fun MenuItemUI.Collection.isFeatured() = id == "FEATURED"

private val MenuItemUI.itemKey: String
    get() {
        return when (this) {
            is MenuItemUI.Collection -> {
                "COLLECTION_${id}_${title}"
            }

            is MenuItemUI.Section -> {
                "SECTION_${id}_${title}"
            }
        }
    }

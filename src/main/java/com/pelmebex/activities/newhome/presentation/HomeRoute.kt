/*
 * Builds the home screen. The HomeRoute composable collects the view model's state and order
 * banner state, and shows an error view, a loader or the content. It also hosts the product bottom
 * sheet and the login and push dialogs that the view model's flags turn on. HomeContent lays out
 * one lazy list in a fixed order: banners, then an optional loyalty banner, then an optional order
 * banner, then discover posts, with a floating order banner drawn over the list. Banner rows share
 * two mutable int states. One is the list height, which sets each banner's height. The other is
 * the comms carousel height, which also serves as the scroll threshold for showing the brand
 * selector. Impressions go through ItemImpression, which matches absolute list indexes, so each
 * row computes its own position from the rows placed before it.
 */
package com.pelmebex.activities.newhome.presentation

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.newhome.domain.entity.CONTENT_COLOR_WHITE
import com.pelmebex.activities.newhome.domain.entity.CommsBannerCarousel
import com.pelmebex.activities.newhome.presentation.banners.DiscoverBanner
import com.pelmebex.activities.newhome.presentation.banners.MLYBannerUI
import com.pelmebex.activities.newhome.presentation.components.BannerListItems
import com.pelmebex.activities.newhome.presentation.components.BrandSelector
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.components.banners.order.presentation.OrderBanner
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.client.account.login.presentation.home.LoginBottomSheet
import com.pelmebex.activities.client.account.login.presentation.view.LoginActivity
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.presentation.utils.rememberCustomFlingBehavior
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.presentation.home.PushPermissionModal
import com.pelmebex.activities.utils.isAccessibilityEnabled
import com.pelmebex.activities.utils.scrolled
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.components.banners.order.manager.OrderBannerEvents
import com.pelmebex.core.components.banners.order.manager.OrderBannerState
import com.pelmebex.core.components.banners.order.presentation.FloatingOrderBanner
import com.pelmebex.core.util.compose.OnLifecycleEvent
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

/**
 * Serializable navigation destination whose route string is the object's fully qualified class
 * name, nullable only because KClass.qualifiedName is nullable.
 */
@Serializable
data object HomeRoute {
    val route: String? get() = this::class.qualifiedName
}

/**
 * Entry composable: it tracks the home screen view and the experiment on each resume, renders by
 * state, and keeps the bottom sheet and dialogs outside the scaffold so they can overlay any
 * state.
 */
@Composable
fun HomeRoute(
    model: HomeViewModel = hiltViewModel(),
    onClick: (BannerCta) -> Unit,
    readText: (String) -> Unit,
    openPurchaseDetail: (String) -> Unit,
    requestPushNotifications: () -> Unit
) {
    // One BottomSheetControlsViewModel is shared: onItemClick below asks it to show a size sheet,
    // and BottomSheetControls at the end renders that sheet.
    val bottomSheetControlsViewModel = hiltViewModel<BottomSheetControlsViewModel>()
    val state by model.state.collectAsStateWithLifecycle()
    // Order banner state is collected on its own stream; when it is null, both the in-list order
    // banner and the floating one receive nothing to show.
    val orderBannerState by model.orderBannerManager.state.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current

    TrackScreenView("home")
    TrackExperiment()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MangoTheme.background.default)
            .testTag("home:content"),
    ) {
        // The delegated state is copied into a local val so that the Result branch can smart-cast
        // it, which a delegated property does not allow.
        when (val currentState = state) {
            // The error view's button calls the view model's retry.
            HomeUiState.Error -> EmptyState(
                onButtonClick = model::onRetry,
                modifier = Modifier.fillMaxSize(),
            )

            // The loader appears at once, with no delay.
            HomeUiState.Loading -> FullScreenAnimatedLoader(
                visible = true,
                delayMillis = 0L,
            )

            is HomeUiState.Result -> key(currentState.sections) {
                // Because this sits inside key(sections), a new sections value throws away
                // everything remembered in HomeContent, including scroll position, the measured
                // heights and any pending error message.
                HomeContent(
                    brands = currentState.brands.toPersistentList(),
                    banners = currentState.sections.toPersistentList(),
                    posts = currentState.discoverPosts.toPersistentList(),
                    loyaltyBannerConfig = currentState.loyaltyBannerConfig,
                    events = model.orderBannerManager,
                    orderBannerState = orderBannerState,
                    carouselFlows = currentState.carouselItems.toPersistentMap(),
                    onSectionImpression = model::loadCarouselProducts,
                    onBrandClick = { model.newBrandSelected(it) },
                    onBannerImpression = { info, index, position ->
                        model.logViewPromotion(
                            promotionId = info.uid,
                            promotionName = info.promotionName.orEmpty(),
                            creativeName = info.contentType.orEmpty(),
                            creativeSlot = index,
                            subBannerIndex = position
                        )
                    },
                    onCarouselBannerClick = {
                        onClick(it)
                    },
                    onBannerClick = onClick,
                    readText = readText,
                    openPurchaseDetail = openPurchaseDetail,
                    onProductClick = {
                        with(ProductDetailActivity) {
                            // The product detail is opened through the navigator extension that is
                            // reachable in ProductDetailActivity's scope.
                            navigator.openProductDetail(it, "undefined", false)
                        }
                    },
                    onItemClick = {
                        bottomSheetControlsViewModel.showBottomSheet(
                            ProductBottomSheet.Size(
                                item = it,
                            ),
                        )
                    },
                )
            }
        }
    }

    // The first callback ignores both its product and colour arguments, so a selection in the
    // sheet reports nothing back to this screen.
    BottomSheetControls(
        { _: ProductItem, _: ColorInfo -> },
        model = bottomSheetControlsViewModel,
    )

    // The login sheet shows while the view model flag is set; dismissing it clears the flag
    // through hideLoginDialog.
    if (model.showLoginDialog) {
        LoginBottomSheet(
            onDismissRequest = { model.hideLoginDialog() },
            onLoginClick = {
                with(LoginActivity) {
                    navigator.navigateToLogin(
                        analyticLocation = "home",
                        registryRoute = RegistryRoute.home,
                    )
                }
            },
        )
    }

    // Its callback clears the flag before requesting permission, so the modal is gone by the time
    // the system prompt appears.
    if (model.showNotificationDialog) {
        PushPermissionModal(
            requestPermissions = {
                model.hidePushDialog()
                requestPushNotifications()
            },
        )
    }
}

/**
 * Lays out the home list and the floating order banner, and owns the state that banner rows share:
 * the measured list height, the comms carousel height or scroll threshold, the header visibility
 * and the current info message.
 */
@Composable
private fun HomeContent(
    brands: ImmutableList<Brand>,
    banners: ImmutableList<HomeBanner>,
    posts: ImmutableList<Post>,
    loyaltyBannerConfig: Pair<Boolean, String>,
    events: OrderBannerEvents,
    orderBannerState: OrderBannerState?,
    carouselFlows: ImmutableMap<String, Flow<List<ItemState<SimpleProductItem, SimpleItem>>>>,
    onSectionImpression: (id: String, trackingPrecedence: List<Int>) -> Unit,
    onBrandClick: (Brand) -> Unit,
    onBannerImpression: (BannerInfo, Int, Int?) -> Unit,
    onCarouselBannerClick: (BannerCta) -> Unit,
    onBannerClick: (BannerCta) -> Unit,
    readText: (String) -> Unit,
    openPurchaseDetail: (id: String) -> Unit,
    onProductClick: (Id) -> Unit,
    onItemClick: (ProductItem) -> Unit,
) {
    // Scroll offset, in px, up to which the list still counts as being at the top
    val context = LocalContext.current
    // The configuration gives the screen height in dp; it is converted to px only as a starting
    // value.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // This value is replaced by the list's measured height in onSizeChanged; for example, 800 dp
    // at density 2.75 starts it at 2200 px.
    val screenHeightPx = remember { mutableIntStateOf(context.dpToPx(screenHeightDp)) }
    // The initial 50 is overwritten by the comms carousel height that a banner reports through
    // onCommBannerHeight. HomeBannerItem uses the same state both to shorten the banner below the
    // carousel and to choose the selector's padding.
    val scrollOffsetThreshold = remember { mutableIntStateOf(50) }
    val density = LocalDensity.current
    val mangoAnalytics = LocalMangoAnalytics.current
    // Set by a banner's info click through setError; while it is non-null, the message is either
    // shown in a sheet or spoken.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // The first value of the pair switches the loyalty list item on, and the second is the GIF URL
    // passed to it.
    val (isLoyaltyBannerVisible, loyaltyBannerUrl) = loyaltyBannerConfig
    // view states
    val lazyListState = rememberLazyListState()
    // collected states
    val collectedCarouselItems = carouselFlows.mapValues { (_, flow) ->
        flow.collectAsState(emptyList()).value
    }
    // derived states
    val hideHeader by remember {
        // && binds tighter than ||. The result is true when scrolled reports false, or when item 0
        // is first with an offset at most the threshold. With a threshold of 50, item 0 at offset
        // 40 gives true, while offset 60 gives true only if scrolled is false. Because this is a
        // derived state, readers recompose only when the result flips.
        derivedStateOf {
            !lazyListState.scrolled ||
                    lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset <= scrollOffsetThreshold.intValue
        }
    }

    // A non-null message arrives from a banner's info click.
    errorMessage?.let { message ->
        if (isAccessibilityEnabled(context)) {
            // With accessibility enabled the message is only spoken and no sheet is shown.
            // errorMessage is cleared once spoken, so a later message is spoken again.
            LaunchedEffect(message) {
                readText(message)
                errorMessage = null
            }
        } else {
            // Dismissing the sheet clears the message, which removes the sheet on the next
            // composition.
            ModalBottomSheet(
                onDismissRequest = { errorMessage = null },
            ) {
                Text(
                    text = message,
                    style = TextSpec.Body.S,
                )
            }
        }
    }

    // The Box stacks the floating order banner on top of the list, aligned to the bottom.
    Box(modifier = Modifier.fillMaxSize()) {
        // The list's measured height overwrites screenHeightPx, and banner rows take that value as
        // their height, so each banner fills the list's visible area. List positions run like
        // this: banners from 0 to size minus 1, then the loyalty item, then the order item, then
        // the posts.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { screenHeightPx.intValue = it.height },
            state = lazyListState,
            flingBehavior = rememberCustomFlingBehavior(),
        ) {
            // banners
            itemsIndexed(
                items = banners,
                key = { index, item -> "$index-${item.info.uid}" },
            ) { index, section ->
                HomeBannerItem(
                    index,
                    section,
                    lazyListState,
                    onBannerImpression,
                    density,
                    banners,
                    screenHeightPx,
                    scrollOffsetThreshold,
                    collectedCarouselItems,
                    onSectionImpression,
                    onCarouselBannerClick,
                    mangoAnalytics,
                    onProductClick,
                    onItemClick,
                    { errorMessage = it },
                    hideHeader,
                    brands,
                    onBrandClick,
                )
            }

            // loyalty banner
            if (isLoyaltyBannerVisible) {
                // The loyalty item lands at list index banners.size, which HomeLoyaltyBanner
                // relies on for its impression.
                item {
                    HomeLoyaltyBanner(
                        banners,
                        lazyListState,
                        mangoAnalytics,
                        loyaltyBannerUrl,
                        onBannerClick
                    )
                }
            }

            // order banner
            if (orderBannerState != null) {
                // The order banner sits right after the loyalty item, or right after the banners
                // when loyalty is hidden.
                item {
                    HomeOrderBanner(
                        events,
                        orderBannerState,
                        openPurchaseDetail
                    )
                }
            }

            // discover posts
            posts.forEachIndexed { index, discoverPost ->
                item {
                    // The post index is shifted by one when the order item is present, and
                    // HomePostItem adds banners.size and the loyalty offset. With 3 banners,
                    // loyalty shown and an order banner, post 0 gets index 1 and list position 3 +
                    // 1 + 1 = 5, matching banners 0 to 2, loyalty 3 and order 4.
                    HomePostItem(
                        isLoyaltyBannerVisible,
                        banners,
                        if (orderBannerState != null) index + 1 else index,
                        brands,
                        discoverPost,
                        lazyListState,
                        onBannerImpression,
                        onCarouselBannerClick,
                        mangoAnalytics,
                    )
                }
            }
        }

        // Floating order banner
        FloatingOrderBanner(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .testTag("FloatingOrderBanner"),
            state = orderBannerState,
            onView = events::onFloatOrderBannerImpression,
            onClick = {
                events
                    .onOrderBannerClick(footer = false)
                    ?.lastPathSegment
                    ?.let(openPurchaseDetail)
            }
        )
    }
}

/**
 * One home banner row: reports its impression, renders the banner through BannerListItems and,
 * over the first content banner (the second row when a comms carousel leads), the brand selector.
 */
@Composable
private fun HomeBannerItem(
    index: Int,
    section: HomeBanner,
    lazyListState: LazyListState,
    onBannerImpression: (BannerInfo, Int, Int?) -> Unit,
    density: Density,
    banners: ImmutableList<HomeBanner>,
    homeHeightPx: MutableIntState,
    headerDistanceToTop: MutableIntState,
    carouselItems: Map<String, List<ItemState<SimpleProductItem, SimpleItem>>>,
    loadProductItems: (bannerId: String, visibleItems: List<Int>) -> Unit,
    onClick: (BannerCta) -> Unit,
    analyticsHelper: AnalyticsHelper,
    openProductDetail: (Id) -> Unit,
    onAddToCartClick: (ProductItem) -> Unit,
    setError: (String) -> Unit,
    headerVisible: Boolean,
    brands: ImmutableList<Brand>,
    onBrandClick: (Brand) -> Unit,
) {
    // remember is keyed on the callback, the section and the index, so the action is rebuilt only
    // when one of them changes.
    ItemImpression(
        index,
        lazyListState,
        remember(onBannerImpression, section, index) { BannerViewedAction(onBannerImpression, section, index) },
    )
    // Set once the banner image fails: the row then uses the default content colour, even on a
    // banner marked white.
    val imageError = remember { mutableStateOf(false) }
    // A banner marked white gets the inverse content colour, but only until its image fails.
    val contentColor: ColorToken<ContentRole> =
        if (section.info.contentColor == CONTENT_COLOR_WHITE && !imageError.value) {
            content.default.onInverse
        } else {
            content.default
        }
    // Checks whether the first banner of the whole list, not this row, is a comms carousel.
    val leadingComms = banners.firstOrNull() is CommsBannerCarousel
    // Below a leading comms carousel the banner leaves out the carousel's height.
    val height: Dp = with(density) {
        // For example, a list height of 2000 px with a reported carousel height of 300 px gives
        // row 1 a height of 1700 px, which is 680 dp at density 2.5; every other row gets the full
        // list height.
        if (index == 1 && leadingComms) {
            (homeHeightPx.intValue - headerDistanceToTop.intValue).toDp()
        } else {
            homeHeightPx.intValue.toDp()
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        // onCommBannerHeight writes the shared state that also acts as the scroll threshold for
        // hiding the header, so a carousel's height moves both this row's height and the
        // selector's show point.
        BannerListItems(
            scrollState = lazyListState,
            index = index,
            height = height,
            item = section,
            contentColor = contentColor,
            carouselItems = carouselItems.toPersistentMap(),
            loadProductItems = loadProductItems,
            onClick = remember(onClick, analyticsHelper, index) { BannerCtaAction(onClick, analyticsHelper, index) },
            onImageError = { imageError.value = true },
            onBannerViewed = remember(onBannerImpression, index) { BannerViewedListener(onBannerImpression, index) },
            onCommBannerHeight = { headerDistanceToTop.intValue = it },
            onInfoClick = setError,
            openProductDetail = openProductDetail,
            onAddToCartClick = onAddToCartClick,
        )
        // The selector goes over row 0 unless that row is a comms carousel, or over row 1 when a
        // comms carousel leads. For [comms, hero] it appears only on row 1, and for [hero, …] only
        // on row 0.
        if ((index == 0 && section !is CommsBannerCarousel) || (index == 1 && leadingComms)) {
            // Both fades run 600 ms with linear easing.
            AnimatedVisibility(
                visible = headerVisible,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    // Under a comms carousel the status bar is already covered; at the top of the
                    // screen the selector keeps clear of it.
                    .onlyIf(headerDistanceToTop.intValue > 50, TopPaddingModifier)
                    .onlyIf(headerDistanceToTop.intValue <= 50, StatusBarPaddingModifier),
                enter = fadeIn(animationSpec = tween(600, easing = LinearEasing)),
                exit = fadeOut(animationSpec = tween(600, easing = LinearEasing)),
            ) {
                // The selector's background uses the row's content colour, so it follows the white
                // or default choice made above.
                BrandSelector(
                    modifier = Modifier.padding(end = 16.dp),
                    brands = brands,
                    backgroundColor = contentColor,
                    onBrandSelected = onBrandClick,
                )
            }
        }
    }
}

/**
 * The loyalty (MLY) banner after the home banners: logs its impression and clicks.
 */
@Composable
private fun HomeLoyaltyBanner(
    banners: ImmutableList<HomeBanner>,
    lazyListState: LazyListState,
    analyticsHelper: AnalyticsHelper,
    gifUrl: String,
    onClick: (BannerCta) -> Unit,
) {
    // The loyalty item sits directly after the banners, so its list index equals banners.size.
    ItemImpression(banners.size, lazyListState) {
        analyticsHelper.logMly("impression_mly")
    }
    // Adds a 16 dp gap above the loyalty banner.
    Spacer(modifier = Modifier.height(16.dp))
    // The callback runs first and click_mly is logged after it.
    MLYBannerUI(
        url = gifUrl,
        onClick = {
            onClick(it)
            analyticsHelper.logMly("click_mly")
        },
    )
}

/**
 * The order banner at the end of the list: its click opens the purchase named by the last path
 * segment of the returned Uri, and nothing when there is none.
 */
@Composable
private fun HomeOrderBanner(
    events: OrderBannerEvents,
    state: OrderBannerState,
    openPurchaseDetail: (String) -> Unit,
) {
    // The footer flag is true here and false for the floating banner's click, so the two clicks
    // are told apart; the impression action is rebuilt only when events changes.
    OrderBanner(
        modifier = Modifier.testTag("FooterOrderBanner"),
        state = state,
        onImpression = remember(events) { OrderBannerImpressionAction(events) },
        onClick = {
            events.onOrderBannerClick(footer = true)
                ?.lastPathSegment
                ?.let(openPurchaseDetail)
        },
    )
}

/**
 * A discover post after the banners (and the loyalty banner when shown), with its impression and
 * select-promotion analytics.
 */
@Composable
private fun HomePostItem(
    showLoyaltyBanner: Boolean,
    banners: ImmutableList<HomeBanner>,
    index: Int,
    brands: ImmutableList<Brand>,
    post: Post,
    lazyListState: LazyListState,
    onBannerImpression: (BannerInfo, Int, Int?) -> Unit,
    onClick: (BannerCta) -> Unit,
    analyticsHelper: AnalyticsHelper,
) {
    // Shifts posts by one list position when the loyalty item sits before them.
    val loyaltyOffset = if (showLoyaltyBanner) 1 else 0
    // Absolute list position: 3 banners, post 2 and a shown loyalty banner give 6.
    val listIndex = banners.size + index + loyaltyOffset
    // The first brand with isSelected set supplies the id. With none selected, or with no
    // analytics promotion, the string template writes null into the promotion name.
    val selectedBrandId = brands.firstOrNull { it.isSelected }?.id
    // The post's id becomes the promotion id, and its promotion's creativeSlot becomes the content
    // type.
    val bannerInfo = BannerInfo(
        uid = post.id,
        contentType = post.analyticsPromotion?.creativeSlot,
        promotionName = "home-$selectedBrandId-${post.analyticsPromotion?.promotionName}",
    )
    // The reported slot leaves out the post index, so every post reports the same slot.
    val slot = banners.size + loyaltyOffset
    // The location id is passed as the sub banner index, so logViewPromotion receives both. With 3
    // banners, loyalty shown and location id 2, the slot is 4 and is reported as "5-2".
    ItemImpression(listIndex, lazyListState) {
        onBannerImpression(bannerInfo, slot, post.analyticsPromotion?.locationId)
    }
    // On click the callback runs first, then select_promotion is logged with no section id, so the
    // creative name is just the content type.
    DiscoverBanner(
        state = post,
        lazyListState = lazyListState,
        index = listIndex,
        onClick = {
            onClick(it)
            analyticsHelper.logSelectPromotion(
                promotionId = bannerInfo.uid,
                promotionName = bannerInfo.promotionName.orEmpty(),
                creativeSlot = slot,
                contentType = bannerInfo.contentType.orEmpty(),
                subBannerIndex = post.analyticsPromotion?.locationId,
            )
        },
    )
}

/**
 * Calls onItemViewed when the item at the given absolute list index is among the visible items.
 * LaunchedEffect(Unit) starts when the if branch enters composition and is cancelled when it
 * leaves, so scrolling the item out of view and back fires the callback again. While the item
 * stays visible, the callback captured at launch is the one that runs.
 */
@Composable
internal fun ItemImpression(
    index: Int,
    state: LazyListState,
    onItemViewed: () -> Unit,
) {
    // The derived state limits recomposition to changes in visibility rather than every layout
    // pass during scrolling.
    val isItemVisible by remember {
        derivedStateOf {
            // Matches on the lazy list index, so callers must pass the row's position in the whole
            // list, not its position within its group.
            state.layoutInfo.visibleItemsInfo.any { item -> item.index == index }
        }
    }
    if (isItemVisible) {
        LaunchedEffect(Unit) { onItemViewed() }
    }
}

/**
 * Tracks the HomeDiscoverPosts experiment each time the lifecycle reaches ON_RESUME and ignores
 * every other event.
 */
@Composable
private fun TrackExperiment() {
    val context = LocalMangoAnalytics.current

    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> context.trackExperiment(
                Experiment.HomeDiscoverPosts,
            )

            else -> Unit
        }
    }
}

/**
 * Multiplies by the display density and truncates toward zero: 10 dp at density 2.75 gives 27.5,
 * which becomes 27 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/*
 * Renders the product detail page in Compose. ProductDetailRoute reads the view model's state and
 * bag count, turns navigation and view-model actions into callbacks, and passes them to
 * ProductDetailScreen. ProductDetailScreen picks a loading, error or product layout from the item
 * state, and all three share one top bar builder. For a loaded product it also sets up the
 * location permission launchers that run before store availability opens. Product places the media
 * area under a draggable bottom sheet, and the sheet's expansion fraction drives the top bar's
 * alpha, the divider and whether the video plays. MediaContent owns one ExoPlayer per video URL
 * and moves a VideoState from loading to ready or error.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity.Companion.openProductDetail
import com.pelmebex.activities.pdp.presentation.components.ProductDetailTopbar
import com.pelmebex.activities.pdp.presentation.components.gallery.ImageGallery
import com.pelmebex.activities.pdp.presentation.components.gallery.MediaGallery
import com.pelmebex.activities.pdp.presentation.components.gallery.ZoomableImageGallery
import com.pelmebex.activities.pdp.presentation.navigation.openCompositionOriginAndCare
import com.pelmebex.activities.pdp.presentation.utils.TrackSuccessProduct
import com.pelmebex.activities.pdp.presentation.utils.askForLocationPermissions
import com.pelmebex.activities.pdp.presentation.utils.checkLocationPermissionsForStoreAvailability
import com.pelmebex.activities.pdp.presentation.utils.getVideoErrorMessage
import com.pelmebex.activities.shopthelook.presentation.openShopTheLook
import com.pelmebex.activities.storeavailability.presentation.navigation.navigateToStoreAvailability
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.RegisterScreenClass
import com.pelmebex.analytics.ui.TrackScreenView as TrackAnalyticsScreenView
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.OnLifecycleEvent
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.getActivity
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.DetailItem
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.providers.LocalLocationUtils
import com.pelmebex.providers.LocalMediaSourceFactory
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.button.OverlayIconButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.utils.applyConditionalAlpha
import java.time.Duration
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fraction of the sheet's drag distance used in two places: as the positional snap threshold, so a
 * 1000 px drag range snaps after 300 px, and as the alpha threshold for the header background
 * colour.
 */
private const val BOTTOM_SHEET_THRESHOLD = 0.3f
/**
 * Entry point that connects ProductDetailViewModel state and actions to the stateless
 * ProductDetailScreen. Everything below it receives plain values and lambdas instead of the view
 * model.
 */
@Composable
fun ProductDetailRoute(
    viewModel: ProductDetailViewModel,
    tracker: MangoTracker,
    openBag: () -> Unit,
    openChatbot: () -> Unit,
) {
    val analyticsHelper = LocalMangoAnalytics.current
    val navigator = LocalNavigator.current
    // May be null when the context is not inside an activity or no old navigator is attached;
    // openNotifyMe then does nothing, because of the safe call.
    val oldNavigator = LocalContext.current.getActivity()?.getOldNavigator()
    // Logs a back navigation event only when the hosting lifecycle reaches ON_DESTROY. Every other
    // lifecycle event is ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                analyticsHelper.logBackNavigationEvent()
            }

            else -> {}
        }
    }

    // Registers "pdp" as the screen class for analytics. TrackScreenView below uses the same
    // value.
    RegisterScreenClass("pdp")
    // Starts at 0 until the bag count flow emits, so the top bar badge shows zero on the first
    // frame.
    val bagItemsCount by viewModel.bagItemsCount.collectAsState(0)
    // Collected with lifecycle awareness, so state updates stop while the screen is below the
    // started state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Attaches the current product list id to analytics events as extra data. It follows uiState,
    // so a new list id replaces the previous one on recomposition.
    AnalyticsExtraData("listId" to uiState.productListId)

    // In openShopTheLook, if the requested id equals the shop-the-look item this page was opened
    // from, the callback goes back instead of pushing a second copy of that screen.
    // openProductDetail passes the current bagActionEnabled flag through to the next product page.
    ProductDetailScreen(
        state = uiState.itemState,
        stockColors = uiState.stockColors,
        favourite = uiState.favourite,
        productListId = uiState.productListId,
        tracker = tracker,
        bagActionEnabled = uiState.bagActionEnabled,
        bagItemsCount = bagItemsCount,
        goBack = { navigator.goBack() },
        openBag = openBag,
        onRetry = { viewModel.loadProduct() },
        toggleFavourite = { item, favourite -> viewModel.toggleFavourite(item, favourite) },
        updateItemColor = { item, colorInfo -> viewModel.updateItemColor(item, colorInfo) },
        updateItemSize = { sizeInfo -> viewModel.updateItemSize(sizeInfo) },
        openShopTheLook = { id ->
            if (uiState.shopTheLookItemId == id)
                navigator.goBack()
            else
                navigator.openShopTheLook(id)
        },
        openNotifyMe = { item, size ->
            oldNavigator?.navigateTo(
                with(ProductDestinationFactory) { item.createNotifyMeDestination(size.id, true) },
            )
        },
        openChatbot = openChatbot,
        openProductDetail = { id, productListId ->
            navigator.openProductDetail(
                id,
                productListId,
                uiState.bagActionEnabled,
            )
        },
        openStoreAvailability = { navigator.navigateToStoreAvailability(it) },
        openCompositionOriginAndCare = { navigator.openCompositionOriginAndCare() },
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    )
}

/**
 * Chooses what to show from the item state. Initial and Loading both show the loader, Error shows
 * a retry view, and Success shows the product together with its analytics and permission plumbing.
 */
@Composable
private fun ProductDetailScreen(
    state: ItemState<DetailProductItem, DetailItem>,
    stockColors: List<Stock>,
    favourite: Boolean,
    productListId: String,
    tracker: MangoTracker,
    bagActionEnabled: Boolean,
    bagItemsCount: Int,
    goBack: () -> Unit,
    openBag: () -> Unit,
    onRetry: () -> Unit,
    toggleFavourite: (item: ProductItem, favourite: Boolean) -> Unit,
    updateItemColor: (item: DetailProductItem, colorInfo: ColorInfo) -> Unit,
    updateItemSize: (size: RelatedSize) -> Unit,
    openShopTheLook: (id: Id) -> Unit,
    openNotifyMe: (item: ProductItem, size: SizeInfo) -> Unit,
    openChatbot: () -> Unit,
    openProductDetail: (id: Id, productListId: String) -> Unit,
    openStoreAvailability: (item: DetailProductItem) -> Unit,
    openCompositionOriginAndCare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Builds the top bar from the background colour it is given. The loading and error layouts
    // pass the default background, and Product passes a colour derived from the sheet position.
    val header = @Composable { backgroundColor: ColorToken<BackgroundRole> ->
        ProductDetailTopbar(
            bagActionEnabled = bagActionEnabled,
            bagItemsCount = bagItemsCount,
            backgroundColor = backgroundColor,
            goBack = goBack,
            openBag = openBag,
        )
    }

    // The when is exhaustive over the listed ItemState cases. Initial and Loading share a branch,
    // so both show the same loader with the "pdp:loader" test tag.
    when (state) {
        is ItemState.Initial, is ItemState.Loading -> Loading(
            modifier = modifier.testTag("pdp:loader"),
            content = { header(it) },
        )
        is ItemState.Error -> Error(
            modifier = modifier,
            onRetry = onRetry,
            content = { header(it) },
        )
        is ItemState.Success -> {
            // Runs on every composition of the Success branch with the loaded item, so screen
            // tracking follows the currently displayed product.
            TrackScreenView(state.data)
            TrackSuccessProduct(state.data, productListId)
            val localContext = LocalContext.current
            val locationUtils = LocalLocationUtils.current
            // Receives the result of the multi-permission request. It ignores which permissions
            // were granted, records whether location and the GPS provider are both enabled as a
            // tracker parameter, and then always opens store availability.
            val bgLocationPermissionLauncher =
                rememberLauncherForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                ) { _ ->
                    tracker.setEventParams(
                        EventDefaultParam.LocationPermission(
                            locationUtils.isLocationEnabled() &&
                                locationUtils.isGpsProviderEnabled(),
                        ),
                    )
                    openStoreAvailability(state.data)
                }

            // Receives the result of an intent sender, for example a settings resolution screen.
            // If the GPS provider is on but location is still reported as disabled, it moves on to
            // the permission request; otherwise it opens store availability directly.
            val foregroundLocationReceiver =
                rememberLauncherForActivityResult(
                    ActivityResultContracts.StartIntentSenderForResult(),
                ) {
                    if (locationUtils.isGpsProviderEnabled() && !locationUtils.isLocationEnabled()) {
                        bgLocationPermissionLauncher.askForLocationPermissions()
                    } else {
                        openStoreAvailability(state.data)
                    }
                }

            // Keying on the product id discards every state remembered inside Product when the id
            // changes. Pager positions, sheet state, zoom flags and the player therefore start
            // fresh for the new product.
            key(state.data.id.key) {
                // onStoreAvailability first runs the permission and settings check with both
                // launchers above. The final lambda opens store availability for the item when
                // that check lets it continue.
                Product(
                    item = state.data,
                    list = stockColors,
                    favourite = favourite,
                    productListId = productListId,
                    onFavouriteClick = { toggleFavourite(state.data, favourite) },
                    onShopTheLook = openShopTheLook,
                    onColorClick = { updateItemColor(state.data, it) },
                    onSizeClick = { updateItemSize(it) },
                    onNotifyMe = openNotifyMe,
                    onChatbot = openChatbot,
                    onProductDetail = openProductDetail,
                    onStoreAvailability = { item ->
                        checkLocationPermissionsForStoreAvailability(
                            localContext,
                            locationUtils,
                            bgLocationPermissionLauncher,
                            foregroundLocationReceiver,
                        ) { openStoreAvailability(item) }
                    },
                    onCompositionOrigin = { openCompositionOriginAndCare() },
                    modifier = modifier,
                    header = { header(it) },
                )
            }
            // Handles selections made in the shared bottom sheet controls. Only colour and size
            // are forwarded; the other callback arguments are ignored.
            BottomSheetControls(
                colorSelected = { _, colorInfo ->
                    if (colorInfo != state.data.color) {
                        updateItemColor(state.data, colorInfo)
                    }
                },
                sizeSelected = { _, sizeInfo, _ ->
                    if (sizeInfo is RelatedSize) {
                        updateItemSize(sizeInfo)
                    }
                },
            )
        }
    }
}

/**
 * Sends the screen view with a name built from brand and main family. For example, brandId "she"
 * with family label "Dresses" becomes "pdp_she_dresses"; a missing family gives "pdp_she_null"
 * through string interpolation.
 */
@Composable
private fun TrackScreenView(item: ProductItem) {
    TrackAnalyticsScreenView(
        screenName = "pdp_${item.brandId}_${item.mainFamily?.labelEn?.lowercase()}",
        screenClass = "pdp",
        contentGroup = "pdp",
        updateScreen = item.id.key,
    )

    // The discount-rate experiment is tracked only for products that carry a discount rate.
    if (item.discountRate != null) {
        LocalMangoAnalytics.current.trackExperiment(Experiment.PDPDiscountRate)
    }
}

/**
 * Stacks the header, drawn with the default background, above a full-screen animated loader. The
 * same modifier is applied to both the column and the loader.
 */
@Composable
private fun Loading(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(backgroundColor: ColorToken<BackgroundRole>) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content(background.default)
        FullScreenAnimatedLoader(true, modifier)
    }
}

/**
 * Same layout as Loading, but with an empty state whose retry action calls onRetry.
 * ProductDetailRoute wires that to viewModel.loadProduct().
 */
@Composable
private fun Error(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    content: @Composable ColumnScope.(backgroundColor: ColorToken<BackgroundRole>) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content(background.default)
        EmptyState(onRetry, modifier, "pdp:")
    }
}

/**
 * Lays out one loaded product: a media area behind a bottom sheet, visible and hidden sheet
 * sections, a favourite button and an optional zoom overlay. It owns the pager, sheet and zoom
 * state and the coroutine scope that moves them.
 */
@Composable
private fun Product(
    item: DetailProductItem,
    list: List<Stock>,
    favourite: Boolean,
    productListId: String,
    onFavouriteClick: () -> Unit,
    onShopTheLook: (id: Id) -> Unit,
    onColorClick: (colorInfo: ColorInfo) -> Unit,
    onSizeClick: (RelatedSize) -> Unit,
    onNotifyMe: (item: ProductItem, size: SizeInfo) -> Unit,
    onChatbot: () -> Unit,
    onProductDetail: (id: Id, productListId: String) -> Unit,
    onStoreAvailability: (item: DetailProductItem) -> Unit,
    onCompositionOrigin: () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable ColumnScope.(backgroundColor: ColorToken<BackgroundRole>) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val analyticsHelper = LocalMangoAnalytics.current
    // One BottomSheetControlsViewModel instance is passed to both the visible and the hidden sheet
    // content, so both work with the same bottom sheet state.
    val model = hiltViewModel<BottomSheetControlsViewModel>()
    val zoomOpen = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Snaps to the nearer anchor once a drag passes 30 percent of the total distance, or when the
    // fling speed passes the default velocity threshold.
    val bottomSheetState =
        rememberSheetState(
            positionalThreshold = { totalDistance -> totalDistance * BOTTOM_SHEET_THRESHOLD },
            velocityThreshold = BottomSheetDefaults.VelocityThreshold,
            snapAnimationSpec = BottomSheetDefaults.SnapAnimationSpec,
            decayAnimationSpec = rememberSplineBasedDecay(),
        )
    // Pager for galleries that show only images, with one page per image URL.
    val imagePagerState = rememberPagerState(pageCount = { item.images.size })
    // The media pager has one more page than there are images; that extra page belongs to the
    // video in MediaGallery. Three images give four media pages.
    val mediaPagerState = rememberPagerState(pageCount = { item.images.size + 1 })
    // Page index the zoom gallery opens at. It is also compared on close to decide whether the
    // galleries need to move.
    val initialPage = remember { mutableIntStateOf(0) }
    // Becomes true once MediaContent reports the video ready. The zoom close handler needs it to
    // shift image indexes by one for the video page.
    val videoContent = remember { mutableStateOf(false) }
    val backgroundColor = background.default

    // Recomputed only when the sheet fraction changes. The alpha of the header colour then depends
    // on how far the sheet has moved relative to BOTTOM_SHEET_THRESHOLD.
    val headerBackgroundColor by
    remember {
        derivedStateOf {
            backgroundColor.applyConditionalAlpha(
                fraction = bottomSheetState.fraction,
                threshold = BOTTOM_SHEET_THRESHOLD,
            )
        }
    }

    val showBottomSheetDivider =
    remember {
        // True only at a fraction of exactly 1f, so the divider appears when the sheet is fully
        // expanded and disappears as soon as it moves.
        derivedStateOf { bottomSheetState.fraction == 1f }
    }

    // Does nothing unless the sheet is expanded. The scroll reset and the collapse run in two
    // separate coroutines, so they animate at the same time instead of one after the other.
    fun collapseSheet(
        bottomSheetState: SheetState,
        scope: CoroutineScope,
        scrollState: ScrollState,
    ) {
        if (bottomSheetState.isExpanded) {
            scope.launch { scrollState.scrollTo(0) }
            scope.launch { bottomSheetState.collapse() }
        }
    }

    // Enabled only while the sheet is expanded. Back first collapses the sheet and scrolls its
    // content to the top, and only a later back press reaches the other handlers.
    BackHandler(enabled = bottomSheetState.isExpanded) {
        collapseSheet(
            bottomSheetState = bottomSheetState,
            scope = coroutineScope,
            scrollState = scrollState,
        )
    }

    // The Scaffold's padding values are ignored; the sheet layout fills the whole area it is
    // given.
    Scaffold(modifier = modifier) { _ ->

        BottomSheetLayout(
            sheetState = bottomSheetState,
            sheetContentScrollState = scrollState,
            header = {
                header(headerBackgroundColor)
            },
            visibleSheetContent = { contentModifier ->
                ProductSheetContent(
                    detailProductItem = item,
                    stockColors = list,
                    favourite = favourite,
                    toggleFavourite = onFavouriteClick,
                    productListId = productListId,
                    bottomSheetControlsViewModel = model,
                    openNotifyMe = onNotifyMe,
                    onColorClick = onColorClick,
                    showBottomSheetDivider = showBottomSheetDivider,
                )(this, contentModifier)
            },
            hiddenSheetContent = {
                with(
                    ProductBottomSheetContent(
                        detailProductItem = item,
                        openStoreAvailability = onStoreAvailability,
                        openCompositionOriginAndCare = onCompositionOrigin,
                        openChatbot = onChatbot,
                        openProductDetail = onProductDetail,
                        bottomSheetControlsViewModel = model,
                        openShopTheLook = onShopTheLook,
                    ),
                ) { invoke() }
            },
            modifier = Modifier.fillMaxSize(),
            content = {
                Content(
                    imageUrls = item.images,
                    imagePagerState = imagePagerState,
                    mediaPagerState = mediaPagerState,
                    favourite = favourite,
                    sheetState = bottomSheetState,
                    onVideoReady = { videoContent.value = true },
                    openZoom = { page ->
                        analyticsHelper.logZoomEvent(true, item.id)
                        initialPage.intValue = page
                        zoomOpen.value = true
                    },
                    onFavouriteClick = onFavouriteClick,
                    modifier = Modifier.fillMaxWidth(),
                    videoUrl = item.video?.url,
                )
            },
        )

        // The zoom gallery opens at the page the user tapped. On close it logs the zoom event,
        // realigns both pagers only if the page changed, and then clears the flag.
        if (zoomOpen.value) {
            ZoomableImageGallery(
                images = item.images,
                initialPage = initialPage.intValue,
                modifier = Modifier
                    .fillMaxSize()
                    .background(background.default),
                closeZoom = { page ->
                    analyticsHelper.logZoomEvent(false, item.id)

                    if (page != initialPage.intValue) {
                        // Accounts for the extra video page in the galleries
                        val itemIndex = if (videoContent.value) page + 1 else page

                        // Both pagers are moved because either gallery may be the one on screen.
                        // For example, closing zoom on page 2 of a product with a ready video
                        // scrolls the image pager to index 2 and the media pager to index 3.
                        coroutineScope.launch {
                            // Each pager scroll runs in its own coroutine, so one jump does not
                            // wait for the other.
                            imagePagerState.scrollToPage(page)
                        }
                        coroutineScope.launch {
                            mediaPagerState.scrollToPage(itemIndex)
                        }
                    }

                    zoomOpen.value = false
                },
            )
        }
    }
}

/**
 * Shows the media area with the favourite button at its bottom end. With a video URL it shows
 * MediaContent on the media pager, and its error fallback reuses the image pager; without one it
 * shows the image gallery directly.
 */
@Composable
private fun Content(
    imageUrls: ImmutableList<String>,
    imagePagerState: PagerState,
    mediaPagerState: PagerState,
    favourite: Boolean,
    sheetState: SheetState,
    onVideoReady: () -> Unit,
    openZoom: (Int) -> Unit,
    onFavouriteClick: () -> Unit,
    modifier: Modifier = Modifier,
    videoUrl: String? = null,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        if (videoUrl != null) {
            MediaContent(
                modifier = Modifier.fillMaxSize(),
                videoUrl = videoUrl,
                imageUrls = imageUrls,
                imagePagerState = mediaPagerState,
                sheetState = sheetState,
                onVideoReady = onVideoReady,
                onImageClick = openZoom,
                image = {
                    ImageGallery(
                        images = imageUrls,
                        galleryPagerState = imagePagerState,
                        modifier = Modifier.fillMaxSize(),
                        onClick = openZoom,
                    )
                },
            )
        } else {
            ImageGallery(
                images = imageUrls,
                galleryPagerState = imagePagerState,
                modifier = Modifier.fillMaxSize(),
                onClick = openZoom,
            )
        }
        // The favourite button is drawn only when the country settings mark the store as online.
        if (LocalCountrySettings.current.online) {
            FavouriteButton(
                favourite = favourite,
                onClick = onFavouriteClick,
                modifier =
                Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp),
            )
        }
    }
}

/**
 * Toggle button whose test tag, icon and accessibility description all switch together with the
 * favourite flag.
 */
@Composable
private fun FavouriteButton(
    favourite: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The destructured Triple keeps the three values paired, so the tag, icon and description can
    // never come from different states.
    val (tag, icon, description) =
        if (favourite) {
            Triple(
                "favouriteButton_remove",
                R.drawable.ic_fav_filled_s,
                stringResource(R.string.accessibility_pdp_removeWishlist_button),
            )
        } else {
            Triple(
                "favouriteButton_add",
                R.drawable.ic_fav_outline_s,
                stringResource(R.string.accessibility_pdp_addToWishlist_button),
            )
        }

    // Fixed at 48 dp, with Role.Switch so accessibility services announce it as a two-state
    // control.
    OverlayIconButton(
        icon,
        modifier =
        modifier
            .size(48.dp)
            .testTag(tag),
        role = Role.Switch,
        contentDescription = description,
        onClick = onClick,
    )
}

/**
 * Plays a looping, muted product video inside a media gallery. It shows a loader until the player
 * reports ready and falls back to the static image gallery if playback fails or times out.
 */
@Composable
private fun MediaContent(
    videoUrl: String,
    imageUrls: ImmutableList<String>,
    imagePagerState: PagerState,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onVideoReady: () -> Unit,
    onImageClick: (Int) -> Unit,
    image: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val analyticsHelper = LocalMangoAnalytics.current
    val context = LocalContext.current
    val mediaSourceFactory = LocalMediaSourceFactory.current

    // Reset to Loading whenever the video URL or the image list changes. The state carries both,
    // so the Ready state can build its media URLs.
    var videoState by remember(videoUrl, imageUrls) {
        mutableStateOf<VideoState>(
            VideoState.Loading(imageUrls, videoUrl),
        )
    }
    // Both visibility flags reset to true for a new video URL. Together with the sheet state they
    // decide whether the video plays.
    var availableThumbnail by remember(videoUrl) { mutableStateOf(true) }
    var isVideoVisible by remember(videoUrl) { mutableStateOf(true) }

    // Playback is allowed only while a thumbnail is available, the video page counts as visible
    // and the bottom sheet is collapsed. Expanding the sheet therefore pauses the video.
    val isPlaying by remember(sheetState) {
        derivedStateOf {
            availableThumbnail && isVideoVisible && sheetState.isCollapsed
        }
    }

    // One player is created and prepared per video URL. Changing the URL builds a new player, and
    // the effect below releases the old one.
    val exoPlayer =
        remember(videoUrl) {
            val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUrl))
            val player = ExoPlayer.Builder(context).build()
            // Start time for the readiness and error durations reported to analytics.
            val videoPrepareTime = Instant.now()

            player.apply {
                setMediaSource(mediaSource)
                // Loops the single item, starts muted and begins preparing at once, so the
                // readiness timer starts here.
                repeatMode = Player.REPEAT_MODE_ONE
                volume = 0f
                prepare()
            }

            // Gives up on the video when it isn't ready within 8 seconds
            val timeoutJob = coroutineScope.launch {
                // The job runs in the composable's coroutine scope, so leaving composition cancels
                // it. The ready and error callbacks also cancel it first.
                delay(8000L)
                Timber.d("Video loading timeout")
                videoState = videoState.toError()
                analyticsHelper.logVideoTimeoutError(context.getVideoErrorMessage())
                player.release()
            }

            // Listener callbacks update videoState, which recomposes this function between the
            // loader, the gallery and the fallback image.
            player.addListener(
                object : Player.Listener {
                    // Cancels the timeout, switches to the fallback and reports the elapsed whole
                    // seconds. Failures at 8 seconds or later are logged as timeouts; for example,
                    // an error after 3.7 s is logged as a plain error with 3 seconds.
                    override fun onPlayerError(error: PlaybackException) {
                        Timber.d("ExoPlayer - error: ${error.errorCode} - ${error.message}")
                        timeoutJob.cancel()
                        videoState = videoState.toError()
                        val seconds = Duration.between(videoPrepareTime, Instant.now()).seconds

                        if (seconds >= 8) {
                            analyticsHelper.logVideoTimeoutError(context.getVideoErrorMessage())
                        } else {
                            analyticsHelper.logVideoError(seconds, error.message ?: error.toString())
                        }
                    }

                    // Every change between playing and paused, including the pauses from
                    // isPlaying, is sent to analytics.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        Timber.d("ExoPlayer - isPlaying=$isPlaying")
                        analyticsHelper.logVideoPlayedOrPaused(isPlaying)
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_IDLE -> Timber.d("ExoPlayer - Video idle")
                            Player.STATE_BUFFERING -> Timber.d("ExoPlayer - Video buffering")
                            // Reaching READY stops the timeout and switches to the gallery. It
                            // also notifies Product, which then shifts zoom page indexes for the
                            // video page, and logs how many whole seconds preparation took.
                            Player.STATE_READY -> {
                                Timber.d("ExoPlayer - Video ready")
                                timeoutJob.cancel()
                                videoState = videoState.toReady()
                                onVideoReady()
                                analyticsHelper.logVideoReady(
                                    Duration.between(videoPrepareTime, Instant.now()).seconds,
                                )
                            }

                            Player.STATE_ENDED -> Timber.d("ExoPlayer - Video ended")
                        }
                    }

                    // With REPEAT_MODE_ONE, every loop back to the start raises a transition with
                    // the repeat reason. Each of these is counted as the video having ended once.
                    override fun onMediaItemTransition(
                        mediaItem: MediaItem?,
                        reason: Int,
                    ) {
                        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                            analyticsHelper.logVideoEnded()
                        }
                    }
                },
            )

            player
        }

    // Releases the player when it is replaced or leaves composition, whatever state the video
    // reached.
    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    // Matches on a local copy of the state, so the smart cast to Ready stays valid for reading
    // mediaUrls.
    when (val currentState = videoState) {
        is VideoState.Loading -> {
            FullScreenAnimatedLoader(true, modifier)
        }

        is VideoState.Ready -> {
            // Receives the media pager from Content, whose page count includes the video page.
            // Thumbnail availability and visibility changes from the gallery feed back into
            // isPlaying.
            MediaGallery(
                mediaUrls = currentState.mediaUrls.toImmutableList(),
                galleryPagerState = imagePagerState,
                player = exoPlayer,
                isPlaying = isPlaying,
                modifier = modifier,
                onAvailableThumbnail = { availableThumbnail = it },
                onImageClick = onImageClick,
                onVideoScreenReleased = { isVideoVisible = !isVideoVisible },
            )
            // Keyed on Unit, so it is set up once when the Ready branch enters composition and
            // releases the player when that branch or the screen leaves composition.
            DisposableEffect(Unit) {
                onDispose {
                    exoPlayer.release()
                }
            }
        }

        is VideoState.Error -> {
            // Fallback to static image
            image()
        }
    }
}

/**
 * Opens the size selector sheet only when no bottom sheet is already showing, so a second tap
 * cannot stack another sheet. fromPLList is passed as the location and listId as the list id.
 */
internal fun openSizeSelector(
    model: BottomSheetControlsViewModel,
    item: ProductItem,
    fromPLList: String,
    listId: String,
    isSoldOutSizeSelectorOpened: Boolean,
    isStockModuleDisabled: Boolean,
) {
    // A non-null bottomSheet means a sheet is already open; in that case the call does nothing.
    if (model.bottomSheet == null) {
        model.showBottomSheet(
            productBottomSheet = ProductBottomSheet.Size(
                item = item,
                onlySoldOutSizeDisplay = isSoldOutSizeSelectorOpened,
                isStockModuleDisabled = isStockModuleDisabled,
            ),
            location = fromPLList,
            listId = listId,
        )
    }
}

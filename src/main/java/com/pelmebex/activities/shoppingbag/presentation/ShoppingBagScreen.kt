/*
 * Builds the shopping bag screen in Compose and ties it to its ViewModel. ShoppingBagRoute
 * collects ViewModel state, reloads the bag on every resume, turns the stock-check result into a
 * dialog or a checkout navigation, and passes ViewModel methods as callbacks into the stateless
 * ShoppingBagScreen. ShoppingBagScreen shows an error layout or a scaffold. The scaffold holds a
 * loader, an empty bag with cross-selling carousels, or the item list with promo code, summary,
 * footer and likes message. A summary bottom bar with the checkout button sits below. Checkout
 * takes two steps: the button only syncs the bag, and the stock state that comes back decides what
 * happens next.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.shoppingbag.domain.model.BagStock
import com.pelmebex.activities.shoppingbag.domain.model.PromoCodeException
import com.pelmebex.activities.shoppingbag.domain.model.PromotionalCode
import com.pelmebex.activities.shoppingbag.presentation.components.Delivery
import com.pelmebex.activities.shoppingbag.presentation.components.NoStockDialog
import com.pelmebex.activities.shoppingbag.presentation.components.PartialStockDialog
import com.pelmebex.activities.shoppingbag.presentation.components.PromoCodeErrorDialog
import com.pelmebex.activities.shoppingbag.presentation.components.ShoppingBagTopbar
import com.pelmebex.activities.shoppingbag.presentation.components.Summary
import com.pelmebex.activities.shoppingbag.presentation.components.crossSellings
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.OnLifecycleEvent
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.getActivity
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.productsIndexed
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.settings.domain.Currency
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.foundation.SwipeRefresh
import com.pelmebex.ui.foundation.loaders.AnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.foundation.lazylist.LazyColumn as MangoLazyColumn

const val ShoppingBagTestTag = "shoppingBag:"

/**
 * Prefixes every tag with ShoppingBagTestTag, so shoppingBagTestTag("loading") yields the tag
 * "shoppingBag:loading" and tests can match all tags of this screen by the common prefix.
 */
internal fun Modifier.shoppingBagTestTag(value: String) = testTag("$ShoppingBagTestTag$value")

@Composable
fun ShoppingBagRoute(
    onContinueShoppingClick: () -> Unit,
    navigateToCheckout: (isUserLogged: Boolean) -> Unit,
    vm: ShoppingBagViewModel,
    isFullScreen: Boolean,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen does not react to state changes while hidden.
    val state by vm.state.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    // getActivity() is nullable, so oldNavigator can be null; in that case the safe call in
    // onNotifyMeClick makes the notify-me tap do nothing.
    val oldNavigator = LocalContext.current.getActivity()?.getOldNavigator()

    // Reloads the bag each time the lifecycle reaches ON_RESUME. That covers the first display and
    // every later return to the foreground; all other events are ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> vm.refreshShoppingBag()
            else -> {}
        }
    }

    TrackScreenView("bag")

    // Stock results are only acted on when neither loading nor error is showing, so a dialog or
    // navigation never fires over the loader or the error layout.
    if (!state.isLoading && !state.isError) {
        // Each branch ends by calling resetStockState, from the dialog's dismiss callback or from
        // the effect below. That puts stockState back to null, so the same result is not shown or
        // acted on again on the next recomposition.
        when (val stockState = state.stockState) {
            is BagStock.NoStock -> NoStockDialog(stockState.noStockItemCount, vm::resetStockState)
            is BagStock.Partial -> PartialStockDialog(
                { navigateToCheckout(state.isUserLogged) },
                vm::resetStockState
            )

            // LaunchedEffect is keyed on stockState, so navigation happens once per Full value.
            // The reset that follows sets stockState to null, which moves the when to the empty
            // branch instead of launching again.
            BagStock.Full -> LaunchedEffect(stockState) {
                navigateToCheckout(state.isUserLogged)
                vm.resetStockState()
            }

            // null means no stock check is pending, for example before the first checkout tap or
            // after a reset.
            null -> {}
        }
    }

    // The checkout button maps to syncShoppingBag rather than to navigation; navigateToCheckout is
    // reached only through the stock-state handling above. The retry and refresh actions both map
    // to refreshShoppingBag.
    ShoppingBagScreen(
        state = state,
        onRetryClick = vm::refreshShoppingBag,
        onCloseAvailableLikesMessage = vm::onCloseAvailableLikesMessage,
        onContinueShoppingClick = onContinueShoppingClick,
        onCheckoutClick = { vm.syncShoppingBag() },
        loadItems = { vm.loadProducts(it) },
        onNotifyMeClick = { product ->
            oldNavigator?.navigateTo(
                with(ProductDestinationFactory) {
                    // Runs inside ProductDestinationFactory's scope because
                    // createNotifyMeDestination is resolved there. It uses the product's selected
                    // size id.
                    product.createNotifyMeDestination(product.size.id, true)
                }
            )
        },
        onAddToFavoriteClick = vm::onAddToFavorite,
        onRemoveFromBagClick = vm::onRemoveFromBag,
        onRemoveAllItemsFromBagClick = { product, index -> vm.removeAllItemsFromBag(product, index) },
        onSavedForLaterItemAdded = vm::onSavedForLaterItemAdded,
        openDetail = { productId -> with(ProductDetailActivity) { navigator.openProductDetail(productId, "bag") } },
        onRefresh = vm::refreshShoppingBag,
        goBack = { navigator.goBack() },
        onApplyPromotionalCode = { vm.applyPromotionalCode(it) },
        onRemovePromotionalCode = { vm.removePromotionalCode() },
        modifier = modifier,
        onIncrementClick = { vm.addToBag(it) },
        isFullScreen = isFullScreen
    )
}

/**
 * Stateless entry point driven only by ShoppingBagUiState and callbacks. isError is the only flag
 * read here, and loading is handled inside the success branch so the top bar stays visible while
 * loading.
 */
@Composable
fun ShoppingBagScreen(
    state: ShoppingBagUiState,
    onRetryClick: () -> Unit,
    onCloseAvailableLikesMessage: () -> Unit,
    onContinueShoppingClick: () -> Unit,
    onCheckoutClick: () -> Unit,
    loadItems: (List<Int>) -> Unit,
    onNotifyMeClick: (BagProductItem) -> Unit,
    onAddToFavoriteClick: (BagProductItem, Int) -> Unit,
    onRemoveFromBagClick: (BagProductItem, Int) -> Unit,
    onRemoveAllItemsFromBagClick: (BagProductItem, Int) -> Unit,
    onSavedForLaterItemAdded: (productId: Id) -> Unit,
    openDetail: (Id) -> Unit,
    onRefresh: () -> Unit,
    goBack: () -> Unit,
    onApplyPromotionalCode: (String) -> Unit,
    onRemovePromotionalCode: () -> Unit,
    modifier: Modifier = Modifier,
    onIncrementClick: (BagProductItem) -> Unit,
    isFullScreen: Boolean
) {
    if (!state.isError) {
        SuccessShoppingBag(
            state,
            onRefresh,
            onContinueShoppingClick,
            openDetail,
            onCloseAvailableLikesMessage,
            onCheckoutClick,
            loadItems,
            onNotifyMeClick,
            onAddToFavoriteClick,
            onRemoveFromBagClick,
            onRemoveAllItemsFromBagClick,
            onSavedForLaterItemAdded,
            goBack,
            onApplyPromotionalCode,
            onRemovePromotionalCode,
            modifier,
            onIncrementClick = onIncrementClick,
            isFullScreen = isFullScreen
        )
    } else {
        // The same modifier goes to the error layout, and isFullScreen controls its close icon
        // just as in the success layout.
        ErrorShoppingBag(onRetryClick, goBack, isFullScreen, modifier)
    }
}

/**
 * Error layout: a top bar plus a centred EmptyState. The close icon shows when the
 * collapse-without-nav-bar feature switch is on or the screen is full screen.
 */
@Composable
internal fun ErrorShoppingBag(
    onRetryClick: () -> Unit,
    goBack: () -> Unit,
    isFullScreen: Boolean,
    modifier: Modifier = Modifier
) {
    val featureSwitch = LocalFeatureSwitch.current
    Scaffold(
        modifier = modifier,
        topBar = {
            ShoppingBagTopbar(
                showCloseIcon =
                featureSwitch.isSummaryCollapseWithoutNavBarEnabled || isFullScreen,
                goBack = goBack
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp, vertical = 80.dp),
            contentAlignment = Alignment.Center
        ) {
            // EmptyState gets two sets of texts, a connection-error set and a no-internet set. Its
            // button calls onRetryClick, which the route wires to refreshShoppingBag.
            EmptyState(
                onButtonClick = onRetryClick,
                modifier = modifier,
                title = stringResource(id = R.string.shoppingBag_error_connection_title),
                description = stringResource(id = R.string.shoppingBag_error_connection_bodycopy),
                buttonText = stringResource(id = R.string.shoppingBag_error_connection_button),
                noInternetTitle = stringResource(id = R.string.shoppingBag_error_internet_title),
                noInternetDescription = stringResource(id = R.string.shoppingBag_error_internet_bodycopy)
            )
        }
    }
}

/**
 * Empty-bag layout: a header item followed by cross-selling carousels from its own ViewModel
 * state. A carousel tap opens the size selector through onCrossSellingClick, and an item tap opens
 * the product detail.
 */
@Composable
internal fun EmptyShoppingBag(
    onContinueShoppingClick: () -> Unit,
    onCrossSellingClick: (ProductItem, String) -> Unit,
    openDetail: (Id) -> Unit,
    modifier: Modifier = Modifier
) {
    // hiltViewModel is scoped to the nearest ViewModelStoreOwner, so this and ShoppingBagContent
    // get the same cross-sellings ViewModel instance when they share that owner.
    val crossSellingsViewModel = hiltViewModel<ShoppingBagCrossSellingsViewModel>()
    val crossSellingsState by crossSellingsViewModel.state.collectAsStateWithLifecycle()

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 40.dp)
    ) {
        item {
            EmptyShoppingBagHeader(onContinueShoppingClick)
        }
        crossSellings(
            carousels = crossSellingsState,
            openSizeSelector = onCrossSellingClick,
            onCrossSellingItemClick = openDetail
        )
    }
}

/**
 * Full-size loader tagged "loading" for tests, with a spoken description for accessibility.
 */
@Composable
internal fun LoadingShoppingBag(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(background.default)
            .fillMaxSize()
            .shoppingBagTestTag("loading"),
        contentAlignment = Alignment.Center
    ) {
        // The string is read here because stringResource is composable and cannot be called inside
        // the non-composable semantics block.
        val loadingText = stringResource(id = R.string.accessibility_loading_text)
        AnimatedLoader(modifier = Modifier.semantics { contentDescription = loadingText })
    }
}

/**
 * Full-size overlay loader on the onImage background colour. It has no test tag and no
 * accessibility description.
 */
@Composable
internal fun EditingItemLoader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(background.default.onImage)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedLoader()
    }
}

/**
 * Success layout. The bottom-sheet ViewModel defaults to a Hilt instance, and both the empty-bag
 * and the content branches route cross-selling taps into it through showBottomSheet.
 */
@Composable
private fun SuccessShoppingBag(
    state: ShoppingBagUiState,
    onRefresh: () -> Unit,
    onContinueShoppingClick: () -> Unit,
    openDetail: (Id) -> Unit,
    onCloseAvailableLikesMessage: () -> Unit,
    onCheckoutClick: () -> Unit,
    loadItems: (List<Int>) -> Unit,
    onNotifyMeClick: (BagProductItem) -> Unit,
    onAddToFavoriteClick: (BagProductItem, Int) -> Unit,
    onRemoveFromBagClick: (BagProductItem, Int) -> Unit,
    onRemoveAllItemsFromBagClick: (BagProductItem, Int) -> Unit,
    onSavedForLaterItemAdded: (productId: Id) -> Unit,
    goBack: () -> Unit,
    onApplyPromotionalCode: (String) -> Unit,
    onRemovePromotionalCode: () -> Unit,
    modifier: Modifier = Modifier,
    model: BottomSheetControlsViewModel = hiltViewModel(),
    onIncrementClick: (BagProductItem) -> Unit,
    isFullScreen: Boolean
) {
    val featureSwitch = LocalFeatureSwitch.current

    Scaffold(
        modifier = modifier,
        state = rememberScaffoldState(),
        topBar = {
            ShoppingBagTopbar(
                showCloseIcon =
                featureSwitch.isSummaryCollapseWithoutNavBarEnabled || isFullScreen,
                goBack = goBack,
                count = state.availableItemsCount
            )
        },
        bottomBar = {
            if (!state.isLoading) {
                // SummaryBottomBar is omitted while loading, and it renders nothing itself unless
                // a summary, a currency and at least one available item exist.
                SummaryBottomBar(state, onCheckoutClick, modifier = Modifier.shoppingBagTestTag("summary"))
            }
        }
    ) { paddingValues ->
        SwipeRefresh(
            onRefresh = onRefresh,
            modifier = Modifier
                .padding(paddingValues)
                .shoppingBagTestTag("refresh")
        ) {
            // The order of checks matters: loading wins over everything else, then an empty items
            // list shows the empty layout, and only otherwise is the list shown.
            if (state.isLoading) {
                LoadingShoppingBag()
            } else if (state.items.isEmpty()) {
                EmptyShoppingBag(
                    onContinueShoppingClick,
                    { item, location -> showBottomSheet(model, item, location) },
                    openDetail
                )
            } else {
                // The cross-selling lambda passes the item and its location string to
                // showBottomSheet, which opens a size sheet only when no sheet is already open.
                ShoppingBagContent(
                    state,
                    onCloseAvailableLikesMessage,
                    loadItems,
                    onNotifyMeClick,
                    onAddToFavoriteClick,
                    onRemoveFromBagClick,
                    onRemoveAllItemsFromBagClick,
                    openDetail,
                    { item, location -> showBottomSheet(model, item, location) },
                    onApplyPromotionalCode,
                    onRemovePromotionalCode,
                    onIncrementClick = onIncrementClick
                )
            }
        }
    }
}

/**
 * Item list in this order: optional limits banner, products, promo code, collapsed summary,
 * footer, optional likes message, then cross-selling carousels. listState is shared with each row
 * and the promo code item.
 */
@Composable
internal fun ShoppingBagContent(
    state: ShoppingBagUiState,
    onCloseAvailableLikesMessage: () -> Unit,
    loadItems: (List<Int>) -> Unit,
    onNotifyMeClick: (BagProductItem) -> Unit,
    onAddToFavoriteClick: (BagProductItem, Int) -> Unit,
    onRemoveFromBagClick: (BagProductItem, Int) -> Unit,
    onRemoveAllItemsFromBagClick: (BagProductItem, Int) -> Unit,
    openDetail: (Id) -> Unit,
    onCrossSellingClick: (ProductItem, String) -> Unit,
    onApplyPromotionalCode: (String) -> Unit,
    onRemovePromotionalCode: () -> Unit,
    modifier: Modifier = Modifier,
    onIncrementClick: (BagProductItem) -> Unit
) {
    val mangoAnalytics = LocalMangoAnalytics.current
    val featureSwitch = LocalFeatureSwitch.current

    val crossSellingsViewModel = hiltViewModel<ShoppingBagCrossSellingsViewModel>()
    val crossSellingsState by crossSellingsViewModel.state.collectAsStateWithLifecycle()

    // Position of the row whose quantity options are open, or null when none is. Because it is a
    // single value, at most one row is open at a time. It uses remember, not rememberSaveable, so
    // it is lost when the activity is recreated.
    val (numberItemEditingIndex, onNumberItemEditingIndexChange) = remember { mutableStateOf<Int?>(null) }
    // Uses rememberSaveable, so the value survives recreation. It is handed to PromoCodeItem.
    var promoCodeErrorShown by rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Shows the dialog only for a failed code whose exception is a TechnicalException. Other
    // failures are left to PromoCodeItem, which receives the whole state.
    ShowPromoCodeErrorIfCantBeReapplied(state.promotionalCode)

    // loadItems goes to the list column; the route forwards the List<Int> it receives to
    // vm.loadProducts.
    MangoLazyColumn(
        modifier = modifier
            .shoppingBagTestTag("items")
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 40.dp),
        loadItems = loadItems
    ) {
        // The banner needs all three: the exceeded flag, non-null limits and a principal currency.
        if (state.isLimitsExceeded && state.bagLimits != null && state.principalCurrency != null) {
            item {
                LimitsExceededBanner(state)
            }
        }
        // Only ItemState.Success entries draw a row here. Other states produce no content in this
        // block, and the index passed on is the position in state.items.
        productsIndexed(state.items) { index, item ->
            if (item is ItemState.Success) {
                // onMinorNumberClick toggles the open row. For example, with row 2 open, tapping
                // row 2 sets null and tapping row 3 sets 3.
                ItemEditingNumberOptions(
                    bagProductItem = item.data,
                    items = state.items,
                    listState = listState,
                    mangoAnalytics = mangoAnalytics,
                    onLikeClick = onAddToFavoriteClick,
                    onRemoveAllItemsFromBagClick = onRemoveAllItemsFromBagClick,
                    onRemoveItemFromBagClick = onRemoveFromBagClick,
                    openDetail = openDetail,
                    onNotifyMeClick = onNotifyMeClick,
                    onIncrementClick = onIncrementClick,
                    onMinorNumberClick = { itemPosition ->
                        onNumberItemEditingIndexChange(
                            if (numberItemEditingIndex == itemPosition) null else itemPosition
                        )
                    },
                    itemPosition = index,
                    selectedOption = numberItemEditingIndex
                )
            }
        }

        if (featureSwitch.isPromoCodeEnabled) {
            // The fixed key "PromoCode" keeps the item's identity stable as product rows above it
            // are added or removed.
            item(key = "PromoCode") {
                PromoCodeItem(
                    state,
                    onRemovePromotionalCode,
                    promoCodeErrorShown,
                    onApplyPromotionalCode,
                    coroutineScope,
                    listState
                )
            }
        }

        // The collapsed summary in the list needs its feature switch plus the same data checks as
        // SummaryBottomBar: a summary, a currency and at least one available item.
        if (featureSwitch.isSummaryCollapseEnabled &&
            state.summary != null &&
            state.principalCurrency != null &&
            state.availableItemsCount > 0
        ) {
            item {
                SummaryItem(state)
            }
        }
        item {
            // The footer is always added, whatever the flags or counts.
            ShoppingBagFooter(state)
        }

        // Copied to a local val so the smart cast to non-null works; a state property cannot be
        // smart-cast.
        val availableLikes = state.availableLikes
        if (availableLikes != null) {
            item {
                AvailableLikesItem(availableLikes, onCloseAvailableLikesMessage)
            }
        }

        crossSellings(
            carousels = crossSellingsState,
            openSizeSelector = onCrossSellingClick,
            onCrossSellingItemClick = openDetail
        )
    }
}

/**
 * Renders nothing unless summary and principalCurrency are set and availableItemsCount is above
 * zero. Every price is formatted in the principal currency and, when one is present, in the
 * additional currency.
 */
@Composable
fun SummaryBottomBar(
    state: ShoppingBagUiState,
    onCheckoutClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val summary = state.summary
    val principalCurrency = state.principalCurrency
    if (summary != null && principalCurrency != null && state.availableItemsCount > 0) {
        val mangoAnalytics = LocalMangoAnalytics.current

        // With showSavedAmount the subtotal line shows the original price; otherwise it shows the
        // subtotal.
        val priceBeforeLocalDiscount =
            if (state.showSavedAmount) summary.original else summary.subtotal
        val total = format(summary.total, principalCurrency, state.additionalCurrency)
        val priceBeforeLocalDiscountFormatted =
            format(priceBeforeLocalDiscount, principalCurrency, state.additionalCurrency)
        // Free shipping gives Delivery.Free. Otherwise the delivery cost and the amount still
        // needed for free shipping are both formatted.
        val delivery = if (summary.freeShipping) Delivery.Free else Delivery.Paid(
            format(summary.deliveryCost, principalCurrency, state.additionalCurrency),
            format(
                summary.remainingCostToBeFreeShipping, principalCurrency, state.additionalCurrency
            )
        )
        // hasSavings needs showSavedAmount and a non-zero saved value: saved 0.0 gives false even
        // when showSavedAmount is true. The checkout tap logs the begin-checkout event with the
        // current items before calling onCheckoutClick.
        Summary(
            totalPrice = total,
            subTotalPrice = priceBeforeLocalDiscountFormatted,
            savedAmount = format(summary.saved, principalCurrency, state.additionalCurrency),
            delivery = delivery,
            hasSavings = state.showSavedAmount && summary.saved != 0.0,
            showCheckoutButton = true,
            onCheckoutClick = {
                mangoAnalytics.logBeginCheckoutEvent(state.items, "bag")
                onCheckoutClick()
            },
            isDiscount = summary.hasAnyItemPricePromotionalOrSale,
            modifier = modifier
        )
    }
}

/**
 * isErrorShown uses remember. Once the dialog is dismissed it stays hidden for the life of this
 * composition, even if a later code fails the same way, and it can show again after recreation.
 */
@Composable
private fun ShowPromoCodeErrorIfCantBeReapplied(code: PromotionalCode?) {
    var isErrorShown by remember { mutableStateOf(false) }

    if (code != null &&
        code.hasFailed &&
        code.exception is PromoCodeException.TechnicalException &&
        !isErrorShown
    ) {
        // The dismiss callback only sets the flag; it does not change the promotional code in
        // state.
        PromoCodeErrorDialog({ isErrorShown = true })
    }
}

/**
 * Opens a size bottom sheet only when none is showing, so a second tap while a sheet is open is
 * ignored instead of replacing it.
 */
internal fun showBottomSheet(
    viewModel: BottomSheetControlsViewModel,
    item: ProductItem,
    location: String
) {
    if (viewModel.bottomSheet == null) {
        viewModel.showBottomSheet(
            productBottomSheet = ProductBottomSheet.Size(item),
            location = location
        )
    }
}

/**
 * The principal currency is always formatted. The additional part is null when there is no
 * additional currency; for example, price 19.99 with a null additionalCurrency gives a
 * FormattedPrice whose second value is null.
 */
internal fun format(
    price: Double,
    principalCurrency: Currency,
    additionalCurrency: Currency?
): FormattedPrice = FormattedPrice(
    principalCurrency.format(price),
    additionalCurrency?.format(price)
)

// region Previews

@Preview(showBackground = true)
@Composable
private fun ErrorShoppingBagPreview() {
    // Draws only the empty-bag drawable inside the theme, so the preview needs no ViewModel or
    // state.
    MangoTheme {
        Image(
            painter = painterResource(
                id = R.drawable.shopping_bag_empty
            ), contentDescription = null
        )
    }
}

// endregion

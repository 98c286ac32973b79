/*
 * Drives a product bottom sheet for choosing a color or size. It keeps the sheet shown in Compose
 * state and fills in stock data that loads in the background. showBottomSheet also stores the
 * analytics location and list id, and add-to-bag tracking later reuses them, so a sheet should be
 * shown before items are added from it. When adding to the bag succeeds, the change is tracked,
 * the caller's callback runs and feedback picked by an A/B variant is shown. When it fails, the
 * error is mapped to one of three snackbars. The class also starts notify-me, sizes-guide and
 * shopping-bag navigation.
 */
package com.pelmebex.product.ui.bottomsheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.catalog.domain.TrackCartChangesUseCase
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.shoppingbag.domain.model.BagLimitsException
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagException
import com.pelmebex.activities.shoppingbag.domain.usecases.AddToBagUseCase
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagActivity
import com.pelmebex.activities.shoppingbag.presentation.components.AddToBagNotification
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.abtesting.StandardABCVariant
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.GetStocksForColorsUseCase
import com.pelmebex.product.domain.GetStocksForSizesUseCase
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.FamilyInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.domain.model.asBasicId
import com.pelmebex.product.domain.model.hasColorStock
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class BottomSheetControlsViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val trackCartChanges: TrackCartChangesUseCase,
    private val getStocksForColors: GetStocksForColorsUseCase,
    private val getStocksForSizes: GetStocksForSizesUseCase,
    private val snackbarManager: SnackbarManager,
    private val addToBagUseCase: AddToBagUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val navigator: Navigator,
    private val webViewURLUtils: WebViewURLUtils,
    private val featureSwitch: FeatureSwitch
) : ViewModel() {

    /**
     * Null means no sheet is shown. Stock loads compare this value by reference to decide whether
     * their result still applies.
     */
    var bottomSheet by mutableStateOf<ProductBottomSheet?>(null)
        private set

    /**
     * Location passed to cart tracking. It starts as "main" and is overwritten on every
     * showBottomSheet call.
     */
    var location: String = "main"
        private set

    /**
     * Read once from analytics extra data at construction, then replaced on every showBottomSheet
     * call.
     */
    var listId: String? = analyticsHelper.extraData["listId"]
        private set

    fun closeBottomSheet() {
        bottomSheet = null
    }

    fun showBottomSheet(
        productBottomSheet: ProductBottomSheet,
        location: String = "main",
        listId: String? = analyticsHelper.extraData["listId"]
    ) {
        // The sheet is shown at once with the caller's data. The launch below replaces it with a
        // copy that carries stock once stock has loaded, if that sheet is still the one shown.
        bottomSheet = productBottomSheet
        // The default arguments are evaluated on each call, so a caller that omits listId gets the
        // extra-data value at that moment.
        this.location = location
        this.listId = listId
        launch {
            when (productBottomSheet) {
                is ProductBottomSheet.Color -> {
                    val stocks = getStocksForColors(productBottomSheet.item)
                    // Reference check: if the sheet was closed or another sheet was shown while
                    // stocks loaded, the result is dropped so the old sheet does not come back.
                    if (bottomSheet !== productBottomSheet) return@launch
                    // Without a caller filter, the loaded stocks become the filter; for example, a
                    // color whose id has no stock fails hasColorStock and is hidden. With a caller
                    // filter, that filter is kept and the stocks are only attached.
                    bottomSheet = if (productBottomSheet.shouldShowColor == null)
                        productBottomSheet.copy(shouldShowColor = { stocks.hasColorStock(it.id) })
                    else
                        productBottomSheet.copy(stocks = stocks)
                }

                is ProductBottomSheet.Size -> {
                    val stocks = getStocksForSizes(productBottomSheet.data)
                    // Same rule as for colors: the copy with stocks replaces the sheet only if
                    // that exact sheet is still shown.
                    if (bottomSheet === productBottomSheet) bottomSheet = productBottomSheet.copy(stocks = stocks)
                }
            }
        }
    }

    /**
     * Returns the Job of the launched coroutine. The callback and the feedback run only on
     * success; failures only show a snackbar.
     */
    fun addItemToBagCheckingLimits(
        item: ProductItem,
        size: SizeInfo,
        stock: Stock?,
        bottomSheetSource: BottomSheetSource? = null,
        onAddedToBag: (id: Id) -> Unit = {}
    ) = viewModelScope.launch {
        // The third argument is true only when the sheet was opened from the shopping bag.
        addToBagUseCase(item.id, size, bottomSheetSource == BottomSheetSource.SHOPPING_BAG)
            .onSuccess { bagItemsCount ->
                trackCartChanges(item, size, stock, location, listId)
                onAddedToBag(item.id)
                showAddToBagFeedback(bagItemsCount, item, size, bottomSheetSource)
            }.onFailure { error ->
                when (error) {
                    is BagLimitsException -> {
                        // Limit errors fill the subtitle with the maximum amount, which carries
                        // its currency, and the maximum item count as text.
                        snackbarManager.showMessage(
                            Message.StringResource(R.string.shoppingBag_error_warningLimits_title),
                            Message.StringResource(
                                R.string.shoppingBag_error_warningLimits_snackbar_subtitle,
                                error.maxAmountWithCurrency,
                                error.maxItems.toString()
                            ),
                            icon = SnackbarIcon.Exclamation
                        )
                    }

                    is ShoppingBagException.ItemOutOfStock -> {
                        snackbarManager.showMessage(
                            Message.StringResource(R.string.shoppingBag_error_noStock_title),
                            Message.StringResource(R.string.shoppingBag_error_noStock_bodycopy),
                            SnackbarIcon.Exclamation
                        )
                    }

                    else -> snackbarManager.showMessage(
                        Message.StringResource(R.string.snackbar_addToBag_error_text),
                        icon = SnackbarIcon.Exclamation
                    )
                }
            }
    }

    fun openNotifyMe(
        productItem: ProductItem,
        sizeInfo: SizeInfo,
        oldNavigator: MangoNavigator
    ) {
        viewModelScope.launch {
            // A RelatedSize is loaded again under the item's basic id with that size applied, so
            // the destination is built from that product. Any other size uses the item as given.
            val updatedItem = when (sizeInfo) {
                is RelatedSize -> {
                    productRepository.getBy(
                        SimpleItem(productItem.id.asBasicId().applyNewSize(sizeInfo))
                    ).getOrNull()
                }

                else -> productItem
            }

            // If the fetch failed, getOrNull returned null; only an error is logged and no
            // navigation happens.
            if (updatedItem != null) {
                oldNavigator.navigateTo(
                    with(ProductDestinationFactory) { updatedItem.createNotifyMeDestination(
                        sizeInfo.id,
                        true
                    ) }
                )
            } else {
                Timber.e("Error getting product info for Notify Me.")
            }
        }
    }

    fun openSizesGuide(product: ProductItem) = launch {
        // The URL is built from the ids of the families that have a sizes guide, plus the
        // product's gender id.
        val familyIds = product.familiesWithSizesGuide().map(FamilyInfo::id)
        val url = webViewURLUtils.buildSizesGuideUrl(familyIds, product.genderId)
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(
                url,
                true
            )
        }
    }

    // Only shows the feedback. Does not add the product to the bag.
    private fun showAddToBagFeedback(
        bagItemsCount: Int,
        item: ProductItem,
        sizeInfo: SizeInfo,
        bottomSheetSource: BottomSheetSource?
    ) {
        // Old variant: always the plain last-added message. Variant 1 uses that message from the
        // shopping bag; otherwise it shows a snackbar with the bag count and an action that opens
        // the bag.
        when (featureSwitch.addToBagFeedbackVariant) {
            StandardABCVariant.OldVariant -> snackbarManager.showMessage(
                Message.StringResource(R.string.shoppingbag_lastadded),
                icon = SnackbarIcon.None
            )

            StandardABCVariant.NewVariant1 -> {
                if (bottomSheetSource == BottomSheetSource.SHOPPING_BAG) {
                    snackbarManager.showMessage(
                        Message.StringResource(R.string.shoppingbag_lastadded),
                        icon = SnackbarIcon.None
                    )
                } else {
                    snackbarManager.showMessage(
                        Message.StringResource(R.string.snackbar_addToBag_title),
                        Message.StringResource(R.string.snackbar_addToBag_button, bagItemsCount),
                        actionCallback = ::openShoppingBag
                    )
                }
            }

            // Variant 2 keeps the plain message for the shopping bag and the count snackbar for
            // shop-the-look. Every other source, including null, gets the custom notification.
            StandardABCVariant.NewVariant2 -> {
                when (bottomSheetSource) {
                    BottomSheetSource.SHOPPING_BAG -> snackbarManager.showMessage(
                        Message.StringResource(R.string.shoppingbag_lastadded),
                        icon = SnackbarIcon.None
                    )

                    BottomSheetSource.SHOP_THE_LOOK -> snackbarManager.showMessage(
                        Message.StringResource(R.string.snackbar_addToBag_title),
                        Message.StringResource(R.string.snackbar_addToBag_button, bagItemsCount),
                        actionCallback = ::openShoppingBag
                    )

                    else -> snackbarManager.showMessage(
                        snackbarStyle = SnackbarStyle.Notification { dismiss ->
                            AddToBagNotification(
                                bagItemsCount,
                                item,
                                sizeInfo.id,
                                ::openShoppingBag,
                                dismiss
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Used as the action for the snackbar and the notification. It opens the bag with the
     * "feedback" argument.
     */
    private fun openShoppingBag() {
        with(ShoppingBagActivity) { navigator.openShoppingBag(
            "feedback"
        ) }
    }
}

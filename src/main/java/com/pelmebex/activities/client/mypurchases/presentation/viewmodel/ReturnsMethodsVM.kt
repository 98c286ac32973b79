/*
 * Shows the ways to return one order. When it is created, it reads the order data from saved
 * state, asks the seller use case for that seller's return methods and turns each method into
 * display data with its cost. It then publishes either the full screen state or an error through
 * `state`. The download methods and button/link callbacks shown here do not change that state;
 * they emit one-off events on `sideEffect` for the view to act on. Calling `onRetryLoadData` runs
 * the same load again and overwrites the state.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodBySeller
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnType
import com.pelmebex.activities.client.mypurchases.domain.usecase.CalculateReturnMethodCostUseCase
import com.pelmebex.activities.client.mypurchases.domain.usecase.DownloadPurchaseFileUseCase
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetReturnsMethodsBySellerUseCase
import com.pelmebex.activities.client.mypurchases.presentation.view.ReturnsMethodsBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ReturnsMethodsVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getReturnsMethodsBySellerUseCase: GetReturnsMethodsBySellerUseCase,
    private val downloadPurchaseFileUseCase: DownloadPurchaseFileUseCase,
    private val calculateReturnMethodCostUseCase: CalculateReturnMethodCostUseCase
) : ViewModel() {

    /**
     * The `!!` makes construction throw if the view did not put the order data under this key.
     * Every later method reads this value without checking it again.
     */
    private val exchangeAndReturnsOrderData =
        savedStateHandle.get<ExchangesAndReturnsOrderData>(ReturnsMethodsBottomSheetDialogFragment.EXTRA_RETURN_METHODS_DATA)!!

    /**
     * With no replay and no buffer, `emit` suspends until current collectors take the event. An
     * event emitted while nothing is collecting is dropped.
     */
    private val _sideEffect = MutableSharedFlow<ReturnsMethodsSideEffects>()
    val sideEffect: SharedFlow<ReturnsMethodsSideEffects> = _sideEffect.asSharedFlow()

    /**
     * The default `ReturnsMethods` (period 0, no links, empty list) is what the view sees until
     * the first load finishes.
     */
    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState.ReturnsMethods())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * The Int fields hold string resource ids. `subtitle`, `barcode` and `buttonText` stay null
     * for methods whose branch does not set them, and unset click callbacks do nothing.
     */
    data class ReturnMethodData(
        val subtitle: Int? = null,
        val barcode: String? = null,
        val buttonText: Int? = null,
        val title: Int = 0,
        val description: Int = 0,
        val onButtonClick: () -> Unit = {},
        val onLinkClick: () -> Unit = {},
        var returnCostData: ReturnCostData = ReturnCostData()
    )

    /**
     * Both fields hold the strings returned by the cost use case. Both are null when the price is
     * exactly zero or the calculation fails.
     */
    data class ReturnCostData(val price: String? = null, val date: String? = null)

    init {
        // Loading starts as soon as the view model exists, so the view needs no separate start
        // call.
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            getReturnsMethodsBySellerUseCase(
                exchangeAndReturnsOrderData.sellerName,
                exchangeAndReturnsOrderData.isStoreOrder
            ).let { result ->
                if (result.isSuccess) {
                    // `getOrThrow` cannot throw here because `isSuccess` was checked just above.
                    val data = result.getOrThrow()
                    // Store orders use the store return limit; every other order uses the online
                    // limit.
                    val returnsPeriod = if (exchangeAndReturnsOrderData.isStoreOrder) {
                        data.maximumReturnDaysStore
                    } else {
                        data.maximumReturnDaysOnline
                    }
                    // The link flags use the same null-or-empty test as `downloadFileFromUrl`, so
                    // a link that is shown always has a URL it can download.
                    val showLabelLink = !exchangeAndReturnsOrderData.returnLabelUrl.isNullOrEmpty()
                    val showFormLink = !exchangeAndReturnsOrderData.returnFormUrl.isNullOrEmpty()

                    // `map` is inline, so the suspending mapper runs one method at a time. Each
                    // cost calculation finishes before the next starts, and state is published
                    // only after all of them are done.
                    val returnMethods = data.returnsMethods.map { method ->
                        toReturnMethodData(method)
                    }

                    // The list keeps the order the use case returned.
                    _state.value = UiState.ReturnsMethods(returnsPeriod, showLabelLink, showFormLink, returnMethods)
                } else {
                    // Any failure of the methods call replaces the whole screen with `Error`,
                    // which carries no detail.
                    _state.value = UiState.Error
                }
            }
        }
    }

    fun onRetryLoadData() {
        loadData()
    }

    fun downloadForm() {
        downloadFileFromUrl(exchangeAndReturnsOrderData.returnFormUrl)
    }

    fun downloadLabel() {
        downloadFileFromUrl(exchangeAndReturnsOrderData.returnLabelUrl)
    }

    /**
     * A null or empty URL does nothing: no download starts and no event is emitted.
     */
    private fun downloadFileFromUrl(fileUrl: String?) {
        if (!fileUrl.isNullOrEmpty()) {
            downloadFile(fileUrl)
        }
    }

    private fun downloadFile(fileUrl: String) {
        viewModelScope.launch {
            downloadPurchaseFileUseCase(fileUrl).let { result ->
                if (result.isSuccess) {
                    // On success the view receives the downloaded file's URI to open.
                    result.getOrThrow().let { uri ->
                        _sideEffect.emit(ReturnsMethodsSideEffects.OpenDownloadedFile(uri))
                    }
                }
                // `exceptionOrNull` is non-null only on failure, so exactly one of the two emits
                // runs for each download.
                result.exceptionOrNull()?.let { error ->
                    Timber.e("Download file error $error")
                    _sideEffect.emit(ReturnsMethodsSideEffects.ShowNotificationErrorSnackbar)
                }
            }
        }
    }

    sealed class UiState {
        data class ReturnsMethods(
            val returnsPeriod: Int = 0,
            val showLabelLink: Boolean = false,
            val showFormLink: Boolean = false,
            val returnMethods: List<ReturnMethodData> = listOf()
        ) : UiState()
        object Error : UiState()
    }

    /**
     * These are one-time events, separate from `UiState`, so a new collector of `state` does not
     * see them again.
     */
    sealed class ReturnsMethodsSideEffects {
        class OpenDownloadedFile(val pdfUri: Uri) : ReturnsMethodsSideEffects()
        object ShowNotificationErrorSnackbar : ReturnsMethodsSideEffects()
        object NavigateToShops : ReturnsMethodsSideEffects()
        object NavigateToReturnsHelp : ReturnsMethodsSideEffects()
        object NavigateToReturnsInstructions : ReturnsMethodsSideEffects()
        class NavigateToReturnsLanding(
            val purchaseId: String,
            val orderId: String,
            val returnType: ReturnType
        ) : ReturnsMethodsSideEffects()
    }

    internal fun navigateToShops() {
        emitSideEffect(ReturnsMethodsSideEffects.NavigateToShops)
    }

    internal fun navigateToReturnHelp() {
        emitSideEffect(ReturnsMethodsSideEffects.NavigateToReturnsHelp)
    }

    /**
     * The ids default to empty strings. The drop-point branch passes only `purchaseId`, so its
     * `orderId` arrives as "".
     */
    internal fun navigateToReturnsLanding(
        purchaseId: String = "",
        orderId: String = "",
        returnType: ReturnType
    ) {
        emitSideEffect(ReturnsMethodsSideEffects.NavigateToReturnsLanding(purchaseId, orderId, returnType))
    }

    internal fun navigateToReturnsInstructions() {
        emitSideEffect(ReturnsMethodsSideEffects.NavigateToReturnsInstructions)
    }

    /**
     * Launching here lets plain, non-suspending callers such as click lambdas emit. The launch is
     * cancelled if the view model is cleared.
     */
    private fun emitSideEffect(sideEffect: ReturnsMethodsSideEffects) {
        viewModelScope.launch {
            _sideEffect.emit(sideEffect)
        }
    }

    /**
     * Only a price of exactly 0.0 skips the use case. For example, 0.0 gives `ReturnCostData(null,
     * null)`, while 4.95 calls the use case and copies its price and date strings.
     */
    private suspend fun getReturnCostData(
        price: Double
    ): ReturnCostData {
        if (price == 0.0) return ReturnCostData()

        return calculateReturnMethodCostUseCase(price).let { result ->
            if (result.isSuccess) {
                result.getOrThrow().let { returnCostInfo ->
                    ReturnCostData(returnCostInfo.price, returnCostInfo.date)
                }
            } else {
                ReturnCostData()
            }
        }
    }

    /**
     * The `when` is an expression with no `else`, so it must cover every `ReturnMethodName` value.
     * Each branch calls `getReturnCostData` with the method's price.
     */
    private suspend fun toReturnMethodData(method: ReturnMethodBySeller): ReturnMethodData =
        when (method.returnMethod.name) {
            // This is the only branch that fills `subtitle` and `barcode`; its button opens the
            // shop list.
            ReturnMethodName.RETURN_IN_STORE -> ReturnMethodData(
                subtitle = R.string.myPurchases_online_details_returns_sustainable_label,
                barcode = exchangeAndReturnsOrderData.barcode,
                buttonText = R.string.myPurchases_online_details_returns_findStore_button,
                title = R.string.myPurchases_online_details_returns_store_title,
                description = R.string.myPurchases_online_details_returns_store_bodycopy,
                onButtonClick = ::navigateToShops,
                returnCostData = getReturnCostData(method.price)
            )
            // Its button opens the returns landing screen with the purchase id and the drop-point
            // type.
            ReturnMethodName.DROP_POINT -> ReturnMethodData(
                buttonText = R.string.myPurchases_online_details_returns_requestReturn_button,
                title = R.string.myPurchases_online_details_returns_dropPoint_title,
                description = R.string.myPurchases_online_details_returns_dropPoint_withRequest_bodycopy,
                onButtonClick = {
                    navigateToReturnsLanding(
                        purchaseId = exchangeAndReturnsOrderData.purchaseId,
                        returnType = ReturnType.DROP_POINT
                    )
                },
                returnCostData = getReturnCostData(method.price)
            )
            // These two names produce identical data, and the button leads to the instructions
            // screen.
            ReturnMethodName.PREPAID_RETURN_LABEL,
            ReturnMethodName.PICK_UP_POINT_WITHOUT_REQUEST -> ReturnMethodData(
                buttonText = R.string.myPurchases_online_details_returns_seeInstructions_button,
                title = R.string.myPurchases_online_details_returns_dropPoint_title,
                description = R.string.myPurchases_online_details_returns_dropPoint_noRequest_bodycopy,
                onButtonClick = ::navigateToReturnsInstructions,
                returnCostData = getReturnCostData(method.price)
            )
            // The title depends on price. For example, 3.5 picks the with-cost title, while 0.0 or
            // any negative value picks the free title. The landing call passes both ids.
            ReturnMethodName.HOME_PICK_UP -> ReturnMethodData(
                buttonText = R.string.myPurchases_online_details_returns_requestPickup_button,
                title = if (method.price > 0) {
                    R.string.myPurchases_online_details_returns_homePickup_withCost_title
                } else {
                    R.string.myPurchases_online_details_returns_homePickup_free_title
                },
                description = R.string.myPurchases_online_details_returns_homePickup_withRequest_bodycopy,
                onButtonClick = {
                    navigateToReturnsLanding(
                        purchaseId = exchangeAndReturnsOrderData.purchaseId,
                        orderId = exchangeAndReturnsOrderData.orderId,
                        returnType = ReturnType.HOME_PICK_UP
                    )
                },
                returnCostData = getReturnCostData(method.price)
            )
            // The title is the with-cost one whatever the price, and the button opens returns
            // help, not instructions.
            ReturnMethodName.HOME_PICK_UP_WITHOUT_REQUEST -> ReturnMethodData(
                buttonText = R.string.myPurchases_online_details_returns_seeInstructions_button,
                title = R.string.myPurchases_online_details_returns_homePickup_withCost_title,
                description = R.string.myPurchases_online_details_returns_homePickup_noRequest_bodycopy,
                onButtonClick = ::navigateToReturnHelp,
                returnCostData = getReturnCostData(method.price)
            )
            // No `buttonText` is set and `onButtonClick` stays a no-op. Only the link leads
            // anywhere, and it opens returns help.
            ReturnMethodName.RETURN_BY_MAIL -> ReturnMethodData(
                title = R.string.myPurchases_online_details_returns_byPost_title,
                description = R.string.myPurchases_online_details_returns_byPost_bodycopy,
                onLinkClick = ::navigateToReturnHelp,
                returnCostData = getReturnCostData(method.price)
            )
        }
}

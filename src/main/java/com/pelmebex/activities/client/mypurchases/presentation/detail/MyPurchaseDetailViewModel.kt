/*
 * Builds the state for one purchase's detail screen, and handles that screen's return, download
 * and collect-in-store actions. The purchase id and online flag are read once from saved state. A
 * retry flow feeds one cold fetch flow, and several derived flows are built from it: presentation
 * data, collect-in-store entries with store info, and return methods. Two nullable order-id flows
 * choose which panel is open, and uiState combines all of this. The return-method actions read the
 * open returns order id at click time, so they only act on the right order while that panel is
 * open.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.domain.model.FaqKey
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.model.OrderDetail
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnType
import com.pelmebex.activities.client.mypurchases.domain.usecase.DownloadPurchaseFileUseCase
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPurchaseDetailUseCase
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetReturnMethodsUseCase
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.createReturnsData
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toCollectInStoreData
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toPurchaseDetailData
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.presentation.shops.ShopsListActivity
import com.pelmebex.activities.shoplocator.domain.usecase.GetStoreInfoByIdUseCase
import com.pelmebex.activities.utils.openPdfFile
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.getOrNull
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyPurchaseDetailViewModel @Inject constructor(
    private val getPurchaseDetailUseCase: GetPurchaseDetailUseCase,
    private val getReturnMethodsUseCase: GetReturnMethodsUseCase,
    private val downloadPurchaseFileUseCase: DownloadPurchaseFileUseCase,
    private val getStoreInfoByIdUseCase: GetStoreInfoByIdUseCase,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    private val webViewURLUtils: WebViewURLUtils,
    private val snackbarManager: SnackbarManager,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * If the extra is missing, checkNotNull throws IllegalStateException, so the view model cannot
     * be built without a purchase id.
     */
    internal val purchaseId: String = checkNotNull(
        savedStateHandle.get<String>(MyPurchaseDetailActivity.EXTRA_PURCHASE_ID)
    )
    /**
     * Defaults to false when the extra is absent, and is passed unchanged to both the detail and
     * return-method use cases.
     */
    internal val isOnline: Boolean =
        savedStateHandle.get<Boolean>(MyPurchaseDetailActivity.EXTRA_IS_ONLINE) ?: false

    /**
     * The value itself means nothing. A StateFlow drops a value equal to the current one, so
     * toggling is what forces a new emission, while setting true twice would not. The initial
     * false starts the first load.
     */
    private val retry = MutableStateFlow(false)
    /**
     * Null means the returns panel is closed. Otherwise it holds the id of the order whose returns
     * panel is open.
     */
    private val returnsOrderId = MutableStateFlow<String?>(null)
    private val collectInStoreOrderId = MutableStateFlow<String?>(null)

    /**
     * Emits Loading before every fetch, so a retry shows loading again. The flow is cold and not
     * shared, so each flow built on it makes its own use-case call.
     */
    private val purchaseDetailResource = retry.transform {
        emit(Resource.Loading)
        emit(
            getPurchaseDetailUseCase(isOnline, purchaseId)
        )
    }

    private val purchaseDataResource: Flow<Resource<PurchaseDetailData>> =
        purchaseDetailResource.map { resource ->
            when (resource) {
                is Resource.Error -> Resource.Error(resource.error)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(
                    resource.data.toPurchaseDetailData()
                )
            }
        }

    /**
     * mapLatest cancels store lookups still running when a newer resource arrives, such as the
     * Loading that follows a retry. Loading and Error give an empty list.
     */
    private val preLoadedCollectInStoreDatas = purchaseDetailResource.mapLatest { resource ->
        if (resource !is Resource.Success) {
            emptyList()
        } else {
            resource.data.orders.filterIsInstance<OrderDetail.OnlineOrder>()
                .filter { order -> order.status == OrderStatus.InStore }
                .map { order ->
                    val deliveryStore = order.deliveryStore
                    val countryIso = order.countryIso
                    // Store info is looked up only when both the store and the country ISO are
                    // present. A failed lookup becomes null through getOrNull, and the order still
                    // yields an entry.
                    val storeInfo = if (deliveryStore != null && countryIso != null) {
                        getStoreInfoByIdUseCase(
                            deliveryStore,
                            countryIso,
                        ).getOrNull()
                    } else {
                        null
                    }
                    order.toCollectInStoreData(storeInfo, myPurchasesAnalytics)
                }
        }
    }

    /**
     * Gives null when no panel is open or the chosen id is not in the list. For example, opening
     * order "A" when only "B" is in store status gives null.
     */
    private val collectInStoreData = preLoadedCollectInStoreDatas.combine(
        collectInStoreOrderId,
    ) { preLoadedCollectInStoreDatas, collectInStoreOrderId ->
        preLoadedCollectInStoreDatas.find { collectInStoreData ->
            collectInStoreData.orderId == collectInStoreOrderId
        }
    }

    /**
     * Skips the return-methods call entirely unless the detail loaded and has returnable orders.
     * For Loading and Error it emits null, which lets the combine below proceed.
     */
    private val returnMethodsData = purchaseDetailResource.mapLatest { resource ->
        if (resource !is Resource.Success || !resource.data.hasReturnableOrders) {
            null
        } else {
            getReturnMethodsUseCase(isOnline)
        }
    }

    /**
     * Loading, Error, an unmatched order id and missing return methods all end as null through
     * getOrNull. So returns data exists only when the detail loaded, an order is selected and
     * methods were fetched.
     */
    private val returnsData: Flow<ReturnsData?> = combine(
        purchaseDetailResource,
        returnMethodsData,
        returnsOrderId,
    ) { resource, returnMethodsData, returnsOrderId ->
        when (resource) {
            is Resource.Error -> Resource.Error(resource.error)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                // Matches against the domain orders, not the mapped presentation data, because
                // createReturnsData works on the domain order.
                val purchaseDetailData = resource.data.orders.find { purchaseDetail ->
                    purchaseDetail.id == returnsOrderId
                }
                val returnsData = if (purchaseDetailData == null || returnMethodsData == null) {
                    null
                } else {
                    purchaseDetailData.createReturnsData(returnMethodsData)
                }
                Resource.Success(returnsData)
            }
        }.getOrNull()
    }

    /**
     * Only the status of purchaseDataResource picks the state. The collect-in-store and returns
     * parts stay null in Success unless their panel is open, and nothing is emitted until all
     * three sources have emitted.
     */
    val uiState: Flow<MyPurchaseDetailUiState> = combine(
        purchaseDataResource,
        collectInStoreData,
        returnsData,
    ) { resource, collectInStoreData, returnsData ->
        when (resource) {
            is Resource.Error -> MyPurchaseDetailUiState.Error
            is Resource.Loading -> MyPurchaseDetailUiState.Loading
            is Resource.Success -> MyPurchaseDetailUiState.Success(
                purchaseDetailData = resource.data,
                collectInStoreData = collectInStoreData,
                returnsData = returnsData
            )
        }
    }

    // Flipping the value makes the purchase detail load again.
    fun onRetry() {
        retry.update { value -> !value }
    }

    fun openCollectInStore(orderId: String) {
        collectInStoreOrderId.update { orderId }
    }

    fun closeCollectInStore() {
        collectInStoreOrderId.update { null }
    }

    fun openChangesAndReturns(orderId: String) {
        returnsOrderId.update { orderId }
    }

    fun closeChangesAndReturns() {
        returnsOrderId.update { null }
    }

    /**
     * Null or empty URLs are ignored. The returns panel is closed before the download starts.
     */
    fun downloadFile(fileUrl: String?) {
        if (!fileUrl.isNullOrEmpty()) {
            closeChangesAndReturns()
            downloadFileFromUrl(fileUrl)
        }
    }

    /**
     * Only DROP_POINT and HOME_PICK_UP open the returns web page. PREPAID_RETURN_LABEL and
     * PICK_UP_POINT_WITHOUT_REQUEST share the drop-point FAQ.
     */
    fun onMethodClick(returnMethodName: ReturnMethodName) {
        when (returnMethodName) {
            ReturnMethodName.RETURN_IN_STORE -> navigateToShops()
            ReturnMethodName.DROP_POINT -> navigateToReturnsPage(ReturnType.DROP_POINT)
            ReturnMethodName.PREPAID_RETURN_LABEL,
            ReturnMethodName.PICK_UP_POINT_WITHOUT_REQUEST -> navigateToReturnsFaq(FaqKey.RETURN_DROP_POINT)
            ReturnMethodName.HOME_PICK_UP -> navigateToReturnsPage(ReturnType.HOME_PICK_UP)
            ReturnMethodName.HOME_PICK_UP_WITHOUT_REQUEST -> navigateToReturnsFaq(FaqKey.RETURN_HOME_PICKUP)
            ReturnMethodName.RETURN_BY_MAIL -> navigateToReturnsFaq(FaqKey.RETURN_BY_POST)
        }
    }

    private fun downloadFileFromUrl(fileUrl: String) {
        viewModelScope.launch {
            // On success the downloaded file's uri is opened as a PDF. On failure a snackbar with
            // a title and subtitle is shown.
            downloadPurchaseFileUseCase(fileUrl).onSuccess { uri ->
                navigator.openPdfFile(uri)
            }.onFailure {
                snackbarManager.showMessage(
                    Message.StringResource(R.string.myPurchases_details_snackbar_download_error_title),
                    Message.StringResource(R.string.myPurchases_details_snackbar_download_error_subtitle)
                )
            }
        }
    }

    private fun navigateToShops() {
        // The with block makes ShopsListActivity the receiver, so openShopList can be called on
        // navigator.
        with(ShopsListActivity) { navigator.openShopList() }
    }

    /**
     * The FAQ URL is built from the key's category and its URL path key.
     */
    private fun navigateToReturnsFaq(faqKey: FaqKey) = launch {
        val url = webViewURLUtils.buildFaqUrl(
            faqKey.category.category,
            faqKey.urlPathKey,
        )
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(url)
        }
    }

    /**
     * Reads returnsOrderId at click time, so the URL names the order whose returns panel is open.
     * Unlike downloadFile, this does not close the panel.
     */
    private fun navigateToReturnsPage(returnType: ReturnType) = launch {
        val url = webViewURLUtils.buildReturnsUrl(
            purchaseId,
            returnsOrderId.value,
            returnType.value,
        )
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(url)
        }
    }

}

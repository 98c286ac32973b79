/*
 * Backs an editorial web view. It builds the page URL from saved-state arguments and turns bridge
 * requests for product lists and add-to-cart into one-shot UI events. Both handlers run on
 * viewModelScope and send into a buffered channel, which the screen reads as a flow. Add-to-cart
 * first loads the product from the repository. If that load fails, it only logs and emits nothing.
 */
package com.pelmebex.activities.genesiswebviews.editorials

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.deeplink.domain.usecases.ProcessDeepLinkUseCase
import com.pelmebex.activities.genesiswebviews.GenesisWebViewClient
import com.pelmebex.activities.genesiswebviews.editorials.model.AddCartData
import com.pelmebex.activities.genesiswebviews.editorials.model.ProductListNavigationData
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisViewModel
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.json.Json
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class EditorialWebviewGenesisViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    oAuthRepository: OAuthRepository,
    json: Json,
    webViewClient: GenesisWebViewClient,
    webBridgeFactory: DefaultBridgeFactory,
    savedStateHandle: SavedStateHandle,
    processAppLinkUseCase: ProcessDeepLinkUseCase,

    private val productRepository: ProductRepository,
    destinationsHelper: TargetDestinationHelper,
    private val webViewURLUtils: WebViewURLUtils,

    ) : WebviewGenesisViewModel(
    settingsRepository,
    oAuthRepository,
    json,
    webViewClient,
    webBridgeFactory,
    savedStateHandle,
    processAppLinkUseCase,
    destinationsHelper
) {

    /**
     * The buffer lets sends complete without waiting while no collector is active. receiveAsFlow
     * delivers each event to only one collector, so events are consumed once rather than replayed.
     */
    private val _events = Channel<GenesisEvents>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * This is a cold flow, so the URL is rebuilt on every collection. Both saved-state keys must
     * be set, or collection throws IllegalStateException.
     */
    val generatedUrl = flow {
        val withHash: Boolean = savedStateHandle["EXTRA_WITH_HASH"] ?: error("Required value was null.")
        val genesisBaseUrl: String = savedStateHandle["extraGenesisUrl"] ?: error("Required value was null.")

        // EXTRA_WITH_HASH false uses the plain editorial builder; true uses the hash-based builder
        // on the same base URL.
        val url = if (!withHash) {
            webViewURLUtils.buildGenesisEditorialUrl(genesisBaseUrl)
        } else {
            webViewURLUtils.buildGenesisEditorialUrlFromHash(genesisBaseUrl)
        }
        emit(url)
    }

    fun onNavigateToProductList(productListNavigationData: ProductListNavigationData) = viewModelScope.launch {
        // Each product becomes a BasicId, and an empty look id is replaced with "00". For example,
        // productId "123", colorId "401", lookId "" becomes BasicId("123", "401", "00").
        val products = productListNavigationData.products.map { BasicId(it.productId, it.colorId, it.lookId.ifEmpty { "00" }) }
        val destination = with(ProductDestinationFactory) { destinationsHelper.createProductListDestination(products, productListNavigationData.analyticsListName) }
        _events.send(GenesisEvents.NavigateToProducts(destination))
    }

    fun onAddToCart(addCartData: AddCartData) = viewModelScope.launch {
        val basicId = BasicId(
            productId = addCartData.id,
            colorId = addCartData.colorId,
            lookId = addCartData.lookId.ifEmpty { "00" }
        )
        val simpleItem = SimpleItem(
            id = basicId
        )
        // The lookup happens before any event is sent, so the UI only receives AddToCart with a
        // fully loaded product.
        val itemRelated = productRepository.getBy(simpleItem)

        itemRelated.onSuccess { product ->
            _events.send(GenesisEvents.AddToCart(product))
        }.onFailure {
            // A new exception carrying the input data is logged. The failure's own cause is not
            // attached, and no event reaches the UI.
            Timber.e(IllegalStateException("Error obtaining product info data=$addCartData"))
        }
    }
}

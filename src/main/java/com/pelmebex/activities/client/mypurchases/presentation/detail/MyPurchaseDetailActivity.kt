/*
 * Hosts the purchase-detail screen. The activity gets a navigator by injection and builds Compose
 * content inside the theme providers. It turns the screen's callbacks into navigation: finishing
 * on back, opening a web page for tracking, and opening the shop list or a product detail. Callers
 * build the launch intent through the companion, whose Bundle extension properties write the
 * purchase id and the online flag and read them back.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.presentation.shops.ShopsListActivity
import com.pelmebex.core.navigator.DeviceDestinationFactory
import com.pelmebex.core.navigator.canBeHandled
import com.pelmebex.core.navigator.destinationsToDevice
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPurchaseDetailActivity : Hilt_MyPurchaseDetailActivity() {

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                MyPurchaseDetailNavHost(
                    onBackClick = ::finish,
                    onTrackingClick = { url ->
                        if (DeviceDestinationFactory.webPageDestination(url)
                            .canBeHandled(applicationContext)
                        ) {
                            // Reached only when a device can handle the web-page destination for
                            // this URL; otherwise the tracking tap does nothing. The destination
                            // is built again here for the navigation call.
                            this.getOldNavigator().navigateTo(
                                destinationsToDevice {
                                    DeviceDestinationFactory.webPageDestination(url)
                                }
                            )
                        }
                    },
                    onFindShopClick = {
                        with(ShopsListActivity) { navigator.openShopList() }
                    },
                    onLineClick = ::navigateToProductDetail
                )
            }
        }
    }

    private fun navigateToProductDetail(productId: Id) {
        // Scoping to ProductDetailActivity lets openProductDetail be called on the injected
        // navigator, passing a fixed product list id.
        with(ProductDetailActivity) {
            navigator.openProductDetail(
                id = productId,
                productListId = "mis-compras"
            )
        }
    }

    companion object {
        const val EXTRA_PURCHASE_ID: String = "com.pelmebex.EXTRA_PURCHASE_ID"
        const val EXTRA_IS_ONLINE: String = "com.pelmebex.EXTRA_IS_ONLINE"

        @JvmStatic
        fun getCallingIntent(context: Context, purchaseId: String, isOnline: Boolean) =
            Intent(context, MyPurchaseDetailActivity::class.java).apply {
                // The extras are set on a fresh Bundle through the extension setters below, then
                // copied into the intent with putExtras.
                Bundle().run {
                    this.purchaseId = purchaseId
                    this.isOnline = isOnline

                    putExtras(this)
                }
            }

        /**
         * Stores the purchase id as a String extra under EXTRA_PURCHASE_ID.
         */
        var Bundle.purchaseId: String
            get() = getString(EXTRA_PURCHASE_ID, null)
            set(purchaseId) {
                putString(EXTRA_PURCHASE_ID, purchaseId)
            }

        /**
         * A bundle without this key reads as false, so a missing flag counts as not online.
         */
        var Bundle.isOnline: Boolean
            get() = getBoolean(EXTRA_IS_ONLINE, false)
            set(isOnline) {
                putBoolean(EXTRA_IS_ONLINE, isOnline)
            }
    }
}

/*
 * Opens the exchanges-and-returns web page for one order inside a web view screen by overriding
 * the base activity's hooks for layout, web view id, page type and load data. getCallingIntent
 * packs the purchase id, order id and return type as intent extras. getLoadData reads the same
 * three keys back to build the target URL.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ReturnsActivity : Hilt_ReturnsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchUrlIfNetworkAvailable()
    }

    override fun initializeToolbar() {
        super.initializeToolbar()
        setBackAsCross()
    }

    /**
     * Data needed to load the page
     */
    override fun getLoadData(): WebViewTargetPageData = runBlocking {
        // runBlocking holds the calling thread until the URL is built. Each extra is null when the
        // intent lacks it, and is passed on to buildReturnsUrl unchanged.
        val purchaseId: String? =
            intent.getStringExtra(EXTRA_PURCHASE_ID)
        val orderId: String? =
            intent.getStringExtra(EXTRA_ORDER_ID)
        val returnType: String? =
            intent.getStringExtra(EXTRA_RETURN_TYPE)

        WebViewTargetPageData.create(
            webViewURLUtils.buildReturnsUrl(
                purchaseId,
                orderId,
                returnType
            )
        )
    }

    override fun getLayout(): Int = R.layout.activity_webview
    override fun getWebView(): Int = R.id.webview_webview
    /**
     * Public, unlike the extra keys, so other code can refer to this page type.
     */
    override fun getPageTypeExtra(): String = EXCHANGE_AND_RETURNS_PAGE_TYPE

    companion object {

        /**
         * Keys are private, so only getCallingIntent can build a matching intent.
         */
        private const val EXTRA_PURCHASE_ID =
            "com.pelmebex.extra.returns.purchase.id"
        private const val EXTRA_ORDER_ID =
            "com.pelmebex.extra.returns.order.id"
        private const val EXTRA_RETURN_TYPE =
            "com.pelmebex.extra.returns.order.returnType"

        const val EXCHANGE_AND_RETURNS_PAGE_TYPE = "mypurchases_exchangesandreturns"

        /**
         * Each putExtra returns the same Intent, so the chain yields the intent itself.
         */
        fun getCallingIntent(
            context: Context,
            purchaseId: String,
            orderId: String,
            returnType: String
        ) =
            Intent(context, ReturnsActivity::class.java)
                .putExtra(EXTRA_PURCHASE_ID, purchaseId)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_RETURN_TYPE, returnType)
    }
}

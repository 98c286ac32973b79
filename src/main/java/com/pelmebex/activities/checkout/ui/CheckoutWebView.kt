/*
 * Hosts the checkout page in a shared web view and wires Google Pay into it. The view model
 * supplies the Google Pay listener factory, and the launcher built here reports the payment
 * outcome back to that same view model. This lets the page and the native payment sheet share one
 * state holder.
 */
package com.pelmebex.activities.checkout.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.checkout.presentation.WebviewCheckoutGenesisViewModel
import com.pelmebex.activities.genesiswebviews.ui.BasicWebView
import com.pelmebex.activities.presentation.webviews.MangoWebChromeClient
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener
import com.pelmebex.activities.presentation.webviews.bridge.NavigationWebListener
import com.pelmebex.core.analytic.AnalyticsWebListener
import com.pelmebex.core.util.googlepay.googlePayResultLauncher

@Composable
fun CheckoutWebView(
    model: WebviewCheckoutGenesisViewModel = hiltViewModel(),
    url: String,
    title: String,
    analyticsWebListener: AnalyticsWebListener,
    actionWebViewListenerFactory: ActionWebListener.Companion.ActionWebViewListenerFactory,
    navigationWebListener: NavigationWebListener,
    mangoWebChromeClient: MangoWebChromeClient,
    onFinishActivity: () -> Unit,
) {

    // The launcher is built before BasicWebView so it can be passed in. A successful result goes
    // to payWithGooglePaySuccess, and any failure is reported to the view model as a cancellation.
    val googlePayLauncher = googlePayResultLauncher(
        onSuccess = { model.payWithGooglePaySuccess(it) },
        onFailure = { model.payWithGooglePayCancelled() }
    )

    BasicWebView(
        viewModel = model,
        url = url,
        headerTitle = title,
        mangoWebChromeClient = mangoWebChromeClient,
        analyticsWebListener = analyticsWebListener,
        navigationWebListener = navigationWebListener,
        onFinishActivity = onFinishActivity,
        googlePayWebListenerFactory = model.googlePayWebListenerFactory,
        googlePayResultLauncher = googlePayLauncher,
        actionWebViewListenerFactory = actionWebViewListenerFactory
    )
}

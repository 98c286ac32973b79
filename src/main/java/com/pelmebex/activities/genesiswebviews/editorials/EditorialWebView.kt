/*
 * Shows a web page at the URL the view model generates and reacts to events the page sends. An
 * add-to-cart event opens a size bottom sheet, and a products event navigates through the
 * navigator. A full-screen loader covers the page until a URL arrives.
 */
package com.pelmebex.activities.genesiswebviews.editorials

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.genesiswebviews.ui.BasicWebView
import com.pelmebex.activities.presentation.webviews.MangoWebChromeClient
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener
import com.pelmebex.activities.presentation.webviews.bridge.NavigationWebListener
import com.pelmebex.core.analytic.AnalyticsWebListener
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader

@Composable
fun EditorialWebView(
    model: EditorialWebviewGenesisViewModel = hiltViewModel(),
    oldNavigator: MangoNavigator,
    analyticsWebListener: AnalyticsWebListener,
    actionWebViewListenerFactory: ActionWebListener.Companion.ActionWebViewListenerFactory,
    navigationWebListener: NavigationWebListener,
    mangoWebChromeClient: MangoWebChromeClient,
    onFinishActivity: () -> Unit,
) {
    // This one instance is used both by the effect below and by BottomSheetControls, so a
    // showBottomSheet call appears in that sheet.
    val bottomSheetControlsViewModel: BottomSheetControlsViewModel = hiltViewModel()
    // Starts as null, so no event is handled until the flow emits one.
    val event by model.events.collectAsStateWithLifecycle(null)
    // Starts empty, which keeps the loader on screen until the generated URL is emitted.
    val url by model.generatedUrl.collectAsStateWithLifecycle("")

    // The same model fills both view model parameters.
    BasicWebView(
        viewModel = model,
        editorialWebviewGenesisViewModel = model,
        analyticsWebListener = analyticsWebListener,
        mangoWebChromeClient = mangoWebChromeClient,
        navigationWebListener = navigationWebListener,
        url = url,
        onFinishActivity = onFinishActivity,
        actionWebViewListenerFactory = actionWebViewListenerFactory,
    )

    // React to each new event sent from the web page
    LaunchedEffect(event) {
        // The local copy allows smart casts, which the delegated event property does not support.
        // The effect restarts whenever the event value changes.
        when (val currentEvent = event) {
            is GenesisEvents.AddToCart -> {
                bottomSheetControlsViewModel.showBottomSheet(
                    productBottomSheet = ProductBottomSheet.Size(item = currentEvent.item)
                )
            }
            is GenesisEvents.NavigateToProducts -> {
                oldNavigator.navigateTo(currentEvent.destination)
            }
            // Null is the starting value before any event, and nothing happens for it.
            null -> Unit
        }
    }

    BottomSheetControls(
        colorSelected = { _, _ -> },
        model = bottomSheetControlsViewModel
    )
    // The loader shows only while the URL is still empty.
    FullScreenAnimatedLoader(url.isEmpty())
}

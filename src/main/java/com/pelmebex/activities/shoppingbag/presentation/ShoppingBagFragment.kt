/*
 * Hosts the shopping bag Compose screen inside the app theme and hands it navigation callbacks.
 * Before drawing, it tags analytics with the launching activity's "origin" extra. The search
 * callback passes the injected destination helper and the view's old navigator to a shared helper.
 * The checkout callback first fetches the checkout URL in a coroutine tied to the view's
 * lifecycle, then navigates with it.
 */
package com.pelmebex.activities.shoppingbag.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.shoppingbag.utils.navigateToCheckout
import com.pelmebex.activities.shoppingbag.utils.navigateToSearch
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShoppingBagFragment : Hilt_ShoppingBagFragment() {
    @Inject lateinit var targetDestination: TargetDestinationHelper

    @Inject lateinit var webViewURLUtils: WebViewURLUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return setContent {
            // Analytics data is attached only when the activity has extras with an "origin"
            // string; otherwise nothing is tagged.
            MangoThemeProviders {
                // Analytics extra data
                activity?.intent?.extras?.let { bundle ->
                    bundle.getString("origin")?.let { origin ->
                        AnalyticsExtraData(
                            "location" to origin,
                        )
                    }
                }

                // Composable callbacks
                val onSearch = remember(this) { ::navigateToSearch }
                // Keyed on the fragment, so recompositions reuse the same lambda instances instead
                // of handing the nav host new callbacks.
                val onCheckout: (Boolean) -> Unit = remember(this) { { isUserLogged: Boolean -> navigateToCheckout(isUserLogged) } }
                ShoppingBagNavHost(
                    onSearch,
                    onCheckout,
                    false,
                    Modifier.statusBarsPadding(),
                )
            }
        }
    }

    /**
     * Once the view is gone, a null old navigator is passed on.
     */
    private fun navigateToSearch() {
        navigateToSearch(
            targetDestination = targetDestination,
            oldNavigator = view?.getOldNavigator(),
        )
    }

    /**
     * Cancelled with the view lifecycle scope, so a slow URL lookup cannot navigate after the view
     * is destroyed.
     */
    private fun navigateToCheckout(isUserLogged: Boolean) =
        viewLifecycleOwner.lifecycleScope.launch {
            val checkoutUrl = webViewURLUtils.getCheckoutUrl()
            navigateToCheckout(isUserLogged, checkoutUrl, targetDestination, view?.getOldNavigator())
        }
}

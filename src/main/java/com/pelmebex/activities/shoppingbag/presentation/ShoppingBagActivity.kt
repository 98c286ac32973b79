/*
 * Hosts the shopping bag screen: it switches on edge-to-edge drawing, reads the launch origin into
 * analytics extra data, and shows ShoppingBagNavHost full screen with system bar padding. The nav
 * host receives two callbacks that lead back into this activity. One goes to search and the other
 * to checkout. Checkout first reads the checkout URL inside a lifecycle coroutine. openShoppingBag
 * is the entry point, and it writes the origin extra that onCreate later reads.
 */
package com.pelmebex.activities.shoppingbag.presentation

import android.os.Bundle

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope

import com.pelmebex.activities.shoppingbag.utils.navigateToCheckout
import com.pelmebex.activities.shoppingbag.utils.navigateToSearch
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getActivity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShoppingBagActivity : Hilt_ShoppingBagActivity() {

    /**
     * Injected by Hilt, and read only when checkout starts, to supply the checkout URL.
     */
    @Inject
    lateinit var webViewURLUtils: WebViewURLUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is set up edge-to-edge before any content is
        // attached, and systemBarsPadding below keeps the content clear of the bars.
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            MangoThemeProviders {
                // The origin extra is written by openShoppingBag; when it is absent, no "location"
                // extra data is provided.
                val originExtra = getActivity()?.intent?.extras?.getString(EXTRA_ORIGIN)
                originExtra?.let {
                    AnalyticsExtraData("location" to it)
                }

                // Keyed on the activity so the same callback instance is kept across
                // recompositions instead of a new lambda being built each time.
                val onNavigateToSearch: () -> Unit = remember(this@ShoppingBagActivity) {
                    ::navigateToSearch
                }

                val onNavigateToCheckout: (Boolean) -> Unit = remember(this@ShoppingBagActivity) {
                    { isUserLogged: Boolean -> navigateToCheckout(isUserLogged) }
                }

                ShoppingBagNavHost(
                    onContinueShoppingClick = onNavigateToSearch,
                    navigateToCheckout = onNavigateToCheckout,
                    isFullScreen = true,
                    modifier = Modifier.systemBarsPadding()
                )
            }
        }
    }

    private fun navigateToSearch() = navigateToSearch(
        targetDestinationHelperProvider.get(),
        getOldNavigator()
    )

    /**
     * Runs in lifecycleScope, so the URL lookup and the navigation are cancelled if the activity
     * is destroyed first; the returned Job is not used by the callback.
     */
    private fun navigateToCheckout(isUserLogged: Boolean): Job =
        lifecycleScope.launch {
            navigateToCheckout(
                isUserLogged,
                webViewURLUtils.getCheckoutUrl(),
                targetDestinationHelperProvider.get(),
                getOldNavigator()
            )
        }

    companion object {
        const val EXTRA_ORIGIN = "origin"

        /**
         * The source passed here becomes the analytics "location" once ShoppingBagActivity reads
         * it back in onCreate.
         */
        fun Navigator.openShoppingBag(source: String) {
            activity(ShoppingBagActivity::class) {
                putExtra(EXTRA_ORIGIN, source)
            }
        }
    }
}

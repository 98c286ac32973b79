/*
 * Hosts the checkout web view in a Hilt-injected activity. Callers build the launch intent through
 * the companion, which stores the URL and title as extras. The composable reads the title back and
 * passes the view model, URL, listeners and a chrome client to the checkout web view.
 */
package com.pelmebex.activities.checkout.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.pelmebex.activities.checkout.ui.CheckoutWebView
import com.pelmebex.activities.presentation.webviews.MangoWebChromeClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebviewGenesisCheckoutActivity : Hilt_WebviewGenesisCheckoutActivity() {
    private val webviewCheckoutGenesisViewModel: WebviewCheckoutGenesisViewModel by viewModels()

    @Composable
    override fun WebViewComposable(url: String) {
        // A missing intent, extras or title becomes an empty string, so the web view always gets a
        // non-null title.
        val extraTitle = intent?.extras?.getString(EXTRA_TITLE).orEmpty()
        CheckoutWebView(
            model = webviewCheckoutGenesisViewModel,
            url = url,
            title = extraTitle,
            analyticsWebListener = analyticsWebListener,
            actionWebViewListenerFactory = actionWebViewListenerFactory,
            navigationWebListener = navigationWebListener,
            mangoWebChromeClient = MangoWebChromeClient(this),
            onFinishActivity = ::finish,
        )
    }

    companion object {
        const val EXTRA_TITLE = "extraTitle"

        fun getCallingIntent(
            context: Context,
            url: String,
            title: String? = null,
        ): Intent {
            val intent = Intent(context, WebviewGenesisCheckoutActivity::class.java)
            intent.addExtras(url, title)
            return intent
        }

        private fun Intent.addExtras(
            url: String,
            title: String? = null,
        ) {
            // Both keys are written even when the title is null, and the composable then reads
            // that title back as empty.
            putExtras(
                bundleOf(
                    "extraGenesisUrl" to url,
                    EXTRA_TITLE to title,
                ),
            )
        }
    }
}

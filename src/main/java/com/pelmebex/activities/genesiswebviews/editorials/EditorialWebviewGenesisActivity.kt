/*
 * Shows an editorial web page in a Compose web view, backed by a view model that Hilt injects, and
 * offers three ways to open this screen. getCallingIntent builds an explicit Intent,
 * openGenesisEditorial opens the screen through the Navigator, and
 * editorialGenesisWebViewDestination wraps the Intent as a modal destination. All three attach
 * their extras through addExtras, so the receiving screen finds the URL under "extraGenesisUrl"
 * and the hash flag under EXTRA_WITH_HASH.
 */
package com.pelmebex.activities.genesiswebviews.editorials

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.pelmebex.activities.presentation.webviews.MangoWebChromeClient
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditorialWebviewGenesisActivity : Hilt_EditorialWebviewGenesisActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * and recompositions.
     */
    private val editorialViewModel: EditorialWebviewGenesisViewModel by viewModels()

    @Composable
    override fun WebViewComposable(url: String) {
        EditorialWebView(
            model = editorialViewModel,
            oldNavigator = getOldNavigator(),
            mangoWebChromeClient = MangoWebChromeClient(this),
            analyticsWebListener = analyticsWebListener,
            actionWebViewListenerFactory = actionWebViewListenerFactory,
            navigationWebListener = navigationWebListener,
            onFinishActivity = { finish() }
        )
    }

    companion object {
        const val EXTRA_WITH_HASH = "EXTRA_WITH_HASH"

        fun getCallingIntent(context: Context, url: String, withHash: Boolean = false): Intent {
            return Intent(
                context,
                EditorialWebviewGenesisActivity::class.java
            ).also { intent ->
                intent.addExtras(url, withHash)
            }
        }

        fun Navigator.openGenesisEditorial(url: String, withHash: Boolean = false) {
            activity(EditorialWebviewGenesisActivity::class) {
                addExtras(url, withHash)
            }
        }

        /**
         * Passes no withHash value, so the flag is always false for this destination, and the
         * screen opens in VerticalBoth modal mode.
         */
        fun TargetDestinationHelper.editorialGenesisWebViewDestination(url: String): TargetDestination {
            return IntentTargetDestination(
                getCallingIntent(appContext, url),
                modalMode = IntentTargetDestination.ModalMode.VerticalBoth
            )
        }

        private fun Intent.addExtras(
            url: String,
            withHash: Boolean = false
        ) {
            // putExtras merges this Bundle into the Intent, so any extras already stored under
            // these two keys are replaced.
            putExtras(
                bundleOf(
                    "extraGenesisUrl" to url,
                    EXTRA_WITH_HASH to withHash
                )
            )
        }
    }
}

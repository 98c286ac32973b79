/*
 * Shows the reset-password screen in an activity whose fields Hilt injects. onCreate turns on
 * edge-to-edge, then sets Compose content inside the theme providers and renders
 * ResetPasswordRoute. Its recover callback logs an analytics event, opens password recovery and
 * closes this activity, while goBack only closes it. The companion builds the navigation target
 * that starts this activity with the hash extra.
 */
package com.pelmebex.activities.recoverpassword.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.withIntentNavigation
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent, so the window is set up before any content is
        // attached.
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                // Read inside the composition, because LocalNavigator is a composition local.
                val navigator = LocalNavigator.current.withIntentNavigation()
                ResetPasswordRoute(
                    openRecoverPassword = {
                        analyticsHelper.logEvent("new_password_link")

                        navigator.openRecoverPassword()
                        finish()
                    },
                    goBack = ::finish
                )
            }
        }
    }

    companion object {
        const val EXTRA_HASH = "hash"

        @JvmStatic
        fun TargetDestinationHelper.createResetPasswordDestination(hash: String) =
            IntentTargetDestination(
                intent = Intent(appContext, ResetPasswordActivity::class.java).apply {
                    putExtra(EXTRA_HASH, hash)
                },
                modalMode = DestinationOptions(
                    modalMode = IntentTargetDestination.ModalMode.VerticalBoth
                ).modalMode
            )
    }
}

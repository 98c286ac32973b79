/*
 * Shows the consent screen as themed Compose content and wires its two exits: one closes the app's
 * task stack, the other opens the default destination and then finishes.
 */
package com.pelmebex.activities.consent.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity() {

    @Inject lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContent {
            MangoThemeProviders {
                // Closing uses finishAffinity, which ends this activity and the ones below it in
                // the same task, not just this screen.
                ConsentScreen(
                    close = this::finishAffinity,
                    onGoHome = {
                        with(DeeplinkDestinationsFactory) {
                            // The target for a Default deeplink is built inside the factory scope.
                            // When it is null, no navigation happens, but the activity still
                            // finishes.
                            targetDestinationHelper.createTargetDestination(Default(), false)
                        }?.let { getOldNavigator().navigateTo(it) }
                        finish()
                    },
                )
            }
        }
    }

    companion object {
        /**
         * A plain explicit intent with no extras or flags.
         */
        @JvmStatic
        fun getCallingIntent(context: Context): Intent = Intent(context, ConsentActivity::class.java)
    }
}

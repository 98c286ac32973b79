/*
 * Shows the transition screen as its own activity that slides in vertically over the current
 * screen and slides back out when closed, while the screen underneath stays in place. onCreate
 * sets edge-to-edge, then registers the animations, then sets the Compose content. In that
 * content, closing logs an analytics event and then finishes the activity. The companion offers
 * two ways to open it: a Navigator extension, and a TargetDestination that opens it as a vertical
 * modal.
 */
package com.pelmebex.activities.client.loyalty.transition

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.remember
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.tiers.analytics.logCloseTransitionScreen
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.activity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransitionActivity : Hilt_TransitionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        // On newer platform versions the open and close animations are both registered once here.
        // On older versions only the opening animation is set, and nothing in this file sets a
        // closing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_vert_in,
                R.anim.stay
            )
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.stay,
                R.anim.slide_vert_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_vert_in, R.anim.stay)
        }
        setContent {
            MangoThemeProviders {
                val analytics = localMangoAnalytics.current
                // The callback is remembered per analytics instance and activity, so
                // recompositions reuse the same lambda. It logs the close event before calling
                // finish, so the event is sent while the activity is still alive.
                val onClose = remember(analytics, this) {
                    {
                        analytics.logCloseTransitionScreen()
                        finish()
                    }
                }
                TransitionScreen(this, onClose)
            }
        }
    }

    companion object {
        /**
         * Starts the activity with no extras, so the screen needs no arguments.
         */
        fun Navigator.openTransition() {
            activity<TransitionActivity> {
            }
        }

        @JvmStatic
        fun TargetDestinationHelper.transitionScreen(): TargetDestination {
            // The options object exists only to carry VerticalBoth through to the destination's
            // modal mode.
            val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.VerticalBoth)
            return IntentTargetDestination(
                Intent(appContext, TransitionActivity::class.java),
                modalMode = options.modalMode
            )
        }
    }
}

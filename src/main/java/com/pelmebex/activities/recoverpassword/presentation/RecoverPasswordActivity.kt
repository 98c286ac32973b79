/*
 * Shows the password recovery screen as its own activity. It slides in from the side on open and,
 * on newer Android versions, slides out on close. Its content is the recovery route wrapped in the
 * app's theme providers.
 */
package com.pelmebex.activities.recoverpassword.presentation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.pelmebex.activities.R
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoverPasswordActivity : Hilt_RecoverPasswordActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate, so the window is configured before the
        // rest of creation runs.
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        // From API 34 the open transition is registered for the activity. Older versions fall back
        // to overridePendingTransition for this opening only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            R.anim.slide_horz_in,
            R.anim.stay,
        ) else overridePendingTransition(
            R.anim.slide_horz_in,
            R.anim.stay,
        )
        // The close slide is registered only on API 34 and above; older versions set no exit
        // animation here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.stay,
            R.anim.slide_horz_out,
        )
        setContent {
            MangoThemeProviders {
                // Going back just finishes this activity, which returns to whichever screen
                // launched it.
                RecoverPasswordRoute(goBack = ::finish)
            }
        }
    }
}

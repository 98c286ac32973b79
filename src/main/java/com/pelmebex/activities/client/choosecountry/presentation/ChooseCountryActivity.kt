/*
 * Shows the country picker screen and decides what happens after a country is chosen. Shortcuts
 * are refreshed first. When the onboarding flag is set, the launching intent is returned as an OK
 * result; otherwise home is opened on the More tab with cleared stacks. The screen then closes.
 * Two companion entry points launch it, each setting the same flag.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.shortcuts.ShortcutHelper
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseCountryActivity : Hilt_ChooseCountryActivity() {

    @Inject
    lateinit var shortcutHelper: ShortcutHelper

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                ChooseCountryScreen(onCountrySelected = ::onCountrySelected)
            }
        }
    }

    private fun onCountrySelected() {
        shortcutHelper.configureShortcuts()

        // A missing extra reads as false, so plain launches take the home branch.
        if (intent.getBooleanExtra(EXTRA_FROM_ONBOARDING, false)) {
            // The caller's own intent is sent back as result data, with no country added to it.
            setResult(Activity.RESULT_OK, intent)
        } else {
            getOldNavigator().navigateTo(
                destinationsToHome {
                    targetDestinationHelper.createJumpHomeDestination(
                        clearStacks = true,
                        recreateContent = true,
                        targetTab = BottomBarVM.NavigationTab.TAB_MORE
                    )
                }
            )
        }
        // This runs in both branches, so the screen closes after the result is set or the home
        // navigation is requested.
        onBackPressed()
    }

    companion object {
        private const val EXTRA_FROM_ONBOARDING = "extra_from_onboarding"

        fun Navigator.openChooseCountry(fromOnboarding: Boolean = false) {
            activity(ChooseCountryActivity::class) {
                putExtras(
                    bundleOf(EXTRA_FROM_ONBOARDING to fromOnboarding)
                )
            }
        }

        /**
         * This builds the same flagged intent for callers that start the activity themselves
         * rather than through a Navigator.
         */
        @JvmStatic
        fun getCallingIntent(context: Context, fromOnboarding: Boolean) =
            Intent(context, ChooseCountryActivity::class.java).apply {
                putExtras(
                    bundleOf(EXTRA_FROM_ONBOARDING to fromOnboarding)
                )
            }
    }
}

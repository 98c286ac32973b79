/*
 * Hosts the line selection Compose screen inside a ComposeView taken from an inflated layout, and
 * turns the screen's success and back callbacks into side effects on the view model. A coroutine
 * collecting those side effects does the navigation. Cancellation goes back. Success navigates to
 * the default deeplink target and then finishes this activity and those below it with the same
 * affinity. The showBack extra, set through getCallingIntent, decides whether system back also
 * routes home. Analytics are reported on every start.
 */
package com.pelmebex.activities.lineselection.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.deeplink.presentation.createHomeDestination
import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.theme.MangoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LineSelectionActivity : Hilt_LineSelectionActivity() {

    @Inject
    lateinit var analytic: OnBoardingAnalytic

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    /**
     * Read from the launching intent on each access; an intent without extras or without this key
     * yields false.
     */
    internal val showBack: Boolean
        get() = intent.extras?.getBoolean(EXTRA_SHOW_BACK) ?: false

    internal val viewModel: LineSelectionVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            R.layout.activity_line_selection
        )

        // The !! fails immediately if the layout has no view with this id.
        findViewById<ComposeView>(R.id.content)!!
            .setContent {
                MangoTheme {
                    LineSelectionScreen(
                        viewModel, showBack,
                        onLineSelectionSuccess = { viewModel.emitSideEffect(SideEffect.LineSelectionSuccess) },
                        onBackPressed = { viewModel.emitSideEffect(SideEffect.LineSelectionCancelled) }
                    )
                }
            }

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.sideEffect.collect {
                if (it == SideEffect.LineSelectionCancelled) {
                    navigator.navigateTo(GoBackDestinationWithExtras(false, null))
                } else if (it == SideEffect.LineSelectionSuccess) {
                    with(DeeplinkDestinationsFactory) {
                        // A null target skips navigation, but finishAffinity still runs.
                        targetDestinationHelper.createTargetDestination(Default(), false)
                    }?.let { navigator.navigateTo(it) }
                    finishAffinity()
                }
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed() // Call super.onBackPressed() to ensure the default behavior still happens
        // Home navigation is added after the default back handling only when showBack is false.
        if (!showBack) {
            navigator.navigateTo(targetDestinationHelper.createHomeDestination(Default()) {
                recreateContent()
            })
        }
    }

    override fun onStart() {
        super.onStart()
        analytic.onShowLineSelectionScreen()
    }

    companion object {
        /**
         * Shared by getCallingIntent and showBack, so both must use this same key.
         */
        private const val EXTRA_SHOW_BACK = "EXTRA_SHOW_BACK"

        @JvmStatic
        fun getCallingIntent(context: Context, showBack: Boolean): Intent =
            Intent(context, LineSelectionActivity::class.java).apply {
                putExtra(EXTRA_SHOW_BACK, showBack)
            }
    }
}

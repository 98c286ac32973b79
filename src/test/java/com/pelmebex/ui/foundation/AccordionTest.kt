/*
 * Renders a collapsed SwappingAccordion inside the project theme in a real HomeActivity, then
 * checks that its subtitle is among the texts the screen shows.
 */
package com.pelmebex.ui.foundation

import androidx.compose.ui.platform.ComposeView
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.texts
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccordionTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen.closeScreen()
    }

    @Test
    fun `a collapsed swapping accordion shows its subtitle`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                activity.MangoThemeProviders {
                    // The accordion is collapsed and its content block is empty, so "Recommended"
                    // can only come from the subtitle.
                    SwappingAccordion(title = "Sort", expanded = false, onExpandedChange = {}, subtitle = "Recommended") {}
                }
            }
        })
        // Runs the main looper for a simulated second, so the composition finishes before the
        // semantics tree is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val shown = activity.texts()
        // The shown texts are the failure message, so a failing run lists what was on screen.
        assertTrue(shown.toString(), "Recommended" in shown)
    }
}

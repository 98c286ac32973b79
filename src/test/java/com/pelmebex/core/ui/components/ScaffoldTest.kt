/*
 * Renders the project's Scaffold inside the theme in a real HomeActivity under Robolectric. It
 * checks that a snackbar requested through the scaffold state shows its action label upper-cased.
 * The controller is kept in screen so tearDown can close the activity.
 */
package com.pelmebex.core.ui.components

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.core.ui.utils.Duration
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
class ScaffoldTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen.closeScreen()
    }

    @Test
    fun `a snackbar shown through the scaffold state is the project's snackbar, with its action upper-cased`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                activity.MangoThemeProviders {
                    val state = rememberScaffoldState()
                    // The effect runs once, after the first composition. The action is passed as
                    // lower-case "undo", so finding "UNDO" on screen shows that the project's
                    // snackbar upper-cased it.
                    LaunchedEffect(Unit) { state.showSnackbar(Duration.INDEFINITE, "Saved", "undo") }
                    Scaffold(state = state) {}
                }
            }
        })
        // Runs the main looper for a simulated second, so the composition, the effect and the
        // snackbar it shows finish before the semantics are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val shown = activity.texts()
        // The full list of shown texts is the failure message, so a failing run shows what was on
        // screen instead.
        assertTrue(shown.toString(), "UNDO" in shown)
    }
}

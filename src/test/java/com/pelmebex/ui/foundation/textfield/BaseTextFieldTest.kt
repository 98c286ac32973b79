/*
 * Renders a BaseTextField with text components on both sides inside HomeActivity under the project
 * theme. It checks the order of the texts its unmerged semantics tree exposes.
 */
package com.pelmebex.ui.foundation.textfield

import androidx.compose.ui.platform.ComposeView
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.texts
import com.pelmebex.ui.foundation.Text
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseTextFieldTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen.closeScreen()
    }

    @Test
    fun `the leading component comes before the input and the trailing one after it`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                activity.MangoThemeProviders {
                    // topLabel and label are both "Email", yet the expected list holds "Email"
                    // once, so only one of them appears as a text in this empty, unfocused state.
                    BaseTextField(
                        topLabel = "Email",
                        label = "Email",
                        leadingComponent = { Text(text = "start") },
                        trailingComponent = { Text(text = "end") },
                    )
                }
            }
        })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // texts() walks the unmerged semantics tree depth first, so the list order follows the
        // tree's child order: leading component, then label, then trailing component.
        assertEquals(listOf("start", "Email", "end"), activity.texts())
    }
}

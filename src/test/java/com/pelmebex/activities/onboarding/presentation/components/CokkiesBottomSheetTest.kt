/*
 * Renders `CokkiesBottomSheet` with two optional cookies inside a running `HomeActivity` and
 * clicks the second checkbox through Compose semantics. The sheet may draw in its own window, so
 * the checkboxes are collected from every window root the platform's `WindowManagerGlobal` holds,
 * not only from the activity. Toggle callbacks are recorded as id/checked pairs and compared after
 * the click.
 */
package com.pelmebex.activities.onboarding.presentation.components

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.testing.closeScreen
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
class CokkiesBottomSheetTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen.closeScreen()
    }

    @Test
    fun `toggling the second optional cookie reports that cookie`() {
        // `HomeActivity` only hosts the sheet: its content is replaced by a `ComposeView` wrapped
        // in the app theme.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        val toggled = mutableListOf<Pair<String, Boolean>>()
        val cookies = listOf("analytics", "marketing").map { CookieInfo(it, it, "about $it", true, false, false) }
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                activity.MangoThemeProviders {
                    CokkiesBottomSheet(title = "Cookies", items = cookies, dismiss = {}) { cookie, checked -> toggled += cookie.id to checked }
                }
            }
        })
        // Idles the main looper so composition and the sheet's window are laid out before the
        // semantics are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Index 1 is "marketing" because checkboxes come in composition order; the click is sent
        // through the node's `OnClick` action, and a missing action fails via `checkNotNull`.
        checkNotNull(checkboxes()[1].config[SemanticsActions.OnClick].action).invoke()

        assertEquals(listOf("marketing" to true), toggled)
    }

    /** The checkboxes of every window, the sheet's own included, in order. */
    private fun checkboxes(): List<SemanticsNode> {
        // Reads the private `mViews` list of `WindowManagerGlobal` by reflection to reach the root
        // view of every open window, dialog windows included.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // Walks each view tree depth-first and stops at the first Compose root on each branch.
        fun View.composeRoots(): List<ViewRootForTest> = when (this) {
            is ViewRootForTest -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
            else -> emptyList()
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // A node counts as a checkbox when its semantics carry a `ToggleableState`.
        return views.toList().flatMap { it.composeRoots() }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .filter { SemanticsProperties.ToggleableState in it.config }
    }
}

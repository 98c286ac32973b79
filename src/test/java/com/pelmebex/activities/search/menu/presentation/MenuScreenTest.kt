/*
 * Checks that the menu screen, given a loaded state whose second tab is chosen, reports only that
 * tab's index through the callback that fills reported. A HomeActivity hosts a ComposeView inside
 * a FrameLayout whose drawing can be switched off. This lets the test decide when Compose content
 * is laid out relative to the switch from Loading to Success. The activity controller is kept in a
 * field so tearDown can close it after each test.
 */
package com.pelmebex.activities.search.menu.presentation

import android.graphics.Canvas
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.activities.search.menu.presentation.components.MenuScreen
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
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
class MenuScreenTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        // closeScreen is an extension on the nullable controller, so tearDown calls it directly
        // whether or not the test assigned one.
        screen.closeScreen()
    }

    @Test
    fun `the loaded menu opens on the chosen line's tab and reports no other tab`() {
        // setup() takes the activity through create, start and resume. also stores the controller
        // before get() hands back the activity.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        // Collects every index passed to the tab-reporting callback. The assertion compares
        // distinct values, so reporting the same tab several times still passes.
        val reported = mutableListOf<Int>()
        // tabSelected = 1 selects the second tab, "he", which also matches brandSelected, so the
        // only index expected is 1.
        val success = MenuUiState.Success(
            brandSelected = "he",
            tabs = listOf(TabItem("she", "WOMEN", GaEvent()), TabItem("he", "MEN", GaEvent())),
            subTabs = emptyList(),
            newMenuList = listOf(ShopUI.Brand("she", emptyList(), GaEvent(), "WOMEN"), ShopUI.Brand("he", emptyList(), GaEvent(), "MEN")),
            tabSelected = 1,
            menus = emptyList(),
            recommendationsList = emptyList(),
        )
        // The menu shows Loading first; the host then draws (and so lays out Compose content) only after the
        // frame that composes the loaded menu, as the app's host does: the pager's effects run before its first layout
        var draws = true
        val container = object : FrameLayout(activity) {
            override fun dispatchDraw(canvas: Canvas) = if (draws) super.dispatchDraw(canvas) else Unit
        }
        // A snapshot state read inside setContent, so assigning state.value recomposes MenuScreen
        // with the new value.
        val state = mutableStateOf<MenuUiState>(MenuUiState.Loading)
        container.addView(ComposeView(activity).apply {
            setContent {
                activity.MangoThemeProviders {
                    MenuScreen(state.value, rememberLazyListState(), {}, {}, {}, { _, _, _ -> }, { reported += it }, {}, {}, {}, {}, {}, {})
                }
            }
        })
        activity.setContentView(container)
        // The first idle composes and draws the Loading state while drawing is still on.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Drawing is turned off before the state changes, so the frame that composes Success
        // happens without a draw.
        draws = false
        state.value = success
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // invalidate asks for a draw now that drawing is back on. The longer idle then lets layout
        // and the pager's effects run before the check.
        draws = true
        container.invalidate()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        // distinct() collapses repeats, so any report of index 0 would make the list differ from
        // [1].
        assertEquals(listOf(1), reported.distinct())
    }
}

/*
 * Clicks link words in the legal summary by sending real touch events at measured character
 * positions. The test hosts LegalText in a ComposeView on the home screen and walks the unmerged
 * semantics tree to find the summary node. It asks that node for its text layout and turns the
 * middle character of the wanted words into a window point, where a DOWN and an UP are sent
 * through the decor view. Touching the short-policy words must show the short policy without the
 * callback, and touching the privacy-policy words must call the callback once.
 */
package com.pelmebex.activities.client.privacypolicy.presentation

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.testing.closeScreen
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

// Real text measuring, so a character's box and the offset a touch there finds agree
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LegalTextTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen.closeScreen()
    }

    @Test
    fun `a touch on a link's words in the legal summary runs that link's action`() {
        // also records the controller before get(), so tearDown closes the activity even if the
        // test fails.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        // Counts each onPrivacyPolicyClick call.
        var privacyPolicyClicks = 0
        val composeView = ComposeView(activity).apply {
            setContent {
                activity.MangoThemeProviders {
                    LegalText(legacy = false, rgpdType = RgpdType.CreateAccount(false), onPrivacyPolicyClick = { privacyPolicyClicks++ })
                }
            }
        }
        activity.setContentView(composeView)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val root = activity.window.decorView
        // Recursively flattens the semantics tree from the ComposeView's root owner. The unmerged
        // tree keeps the summary's own node and its test tag.
        fun nodes(node: SemanticsNode = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
            listOf(node) + node.children.flatMap { nodes(it) }
        // A finger's DOWN and UP on the middle of the words' own characters in the summary
        fun touch(words: String) {
            // The summary node is looked up anew on each touch, because the tree changes after a
            // click when the short policy appears.
            val summary = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "legalTextSummary" }
            val layouts = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult adds the summary's current layout to the list, and single()
            // requires exactly one.
            summary.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            // check fails with the missing words in its message if they are not in the laid-out
            // text.
            val start = layouts.single().layoutInput.text.text.indexOf(words).also { check(it >= 0) { "no \"$words\"" } }
            // The target character is the first character plus half the phrase length. For "short
            // policy", twelve characters, that is start + 6. The centre of that character's box,
            // shifted by the node's position in the window, is the touch point.
            val at = summary.positionInWindow + layouts.single().getBoundingBox(start + words.length / 2).center
            // Both events share this down time, as the two events of one Android gesture must.
            val down = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0).also { root.dispatchTouchEvent(it) }.recycle()
                // Sixteen milliseconds of looper time after each event let Compose handle it
                // before the next one.
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            }
            // A longer idle lets the click's effects compose before the assertions.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }

        touch("short policy")
        // The short policy appears inside the component itself, without the callback.
        assertTrue("the short policy is shown", nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "shortPrivacyPolicyTitle" })
        assertEquals(0, privacyPolicyClicks)
        touch("privacy policy")
        assertEquals(1, privacyPolicyClicks)
    }
}

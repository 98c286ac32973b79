/*
 * Checks that three ways of joining autofill each keep exactly one node in the composition's
 * AutofillTree while their text changes, and leave none once they are removed from composition. A
 * shared helper hosts the field in HomeActivity under the project theme and types one character
 * per looper pass through a state the field reads. It then hides the field and counts the tree's
 * nodes at both points.
 */
package com.pelmebex.ui.foundation.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalAutofillTree
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.testing.closeScreen
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.autofill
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
class AutofillTextFieldTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen.closeScreen()
    }

    /** The autofill tree's node counts after typing three characters into [field], then after removing it. */
    private fun nodesWhileTypingAndAfter(field: @Composable (text: String) -> Unit): List<Int> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        // These are snapshot states: changing them recomposes the content. Typing and removal are
        // driven this way rather than through input events.
        var text by mutableStateOf("")
        var shown by mutableStateOf(true)
        lateinit var tree: AutofillTree
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                activity.MangoThemeProviders {
                    // The tree is captured during composition so it can be read after the looper
                    // has run.
                    tree = LocalAutofillTree.current
                    if (shown) field(text)
                }
            }
        })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        "ana".forEach { text += it; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        val typing = tree.children.size
        // Hiding the field drops it from composition, and its node must leave the tree with it.
        shown = false
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return listOf(typing, tree.children.size)
    }

    @Test
    fun `an autofill field keeps one node in the autofill tree while typing and none once gone`() {
        // The expected list [1, 0] means one node after typing "ana" and none after removal.
        assertEquals(listOf(1, 0), nodesWhileTypingAndAfter { text ->
            AutofillTextField(topLabel = "Email", label = "Email", autofillTypes = listOf(AutofillType.EmailAddress), text = text)
        })
    }

    @Test
    fun `a phone field keeps one node in the autofill tree while typing and none once gone`() {
        // The phone field is checked the same way, with a fixed prefix and an empty flag URL.
        assertEquals(listOf(1, 0), nodesWhileTypingAndAfter { text ->
            PhoneTextField(prefix = "+34", flagUrl = "", topLabel = "Phone", label = "Phone", text = text)
        })
    }

    @Test
    fun `the autofill modifier keeps one node in the autofill tree while typing and none once gone`() {
        // The modifier is checked on its own, on a plain Text with an empty callback.
        assertEquals(listOf(1, 0), nodesWhileTypingAndAfter { text ->
            Text(text = text, modifier = Modifier.autofill(listOf(AutofillType.EmailAddress)) {})
        })
    }
}

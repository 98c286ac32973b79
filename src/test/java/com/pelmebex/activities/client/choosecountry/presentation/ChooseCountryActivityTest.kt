package com.pelmebex.activities.client.choosecountry.presentation

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChooseCountryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `with the backend unreachable the country list ends in its error with a retry button`() {
        // The intent ConfigDestinationsFactory gives the onboarding and the splash
        val intent = ChooseCountryActivity.getCallingIntent(app, fromOnboarding = true)
        val activity = Robolectric.buildActivity(ChooseCountryActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        val state = ViewModelProvider(activity)[ChooseCountryVM::class.java].state.value
        assertFalse(state.isLoading)
        assertTrue(state.error)
        assertTrue(state.items.isEmpty())
        assertTrue("buttonRetry" in activity.testTags())
        assertFalse(activity.isFinishing)
    }

    private fun Activity.testTags(): Set<String> {
        fun View.composeRoots(): List<ViewRootForTest> = when (this) {
            is ViewRootForTest -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
            else -> emptyList()
        }
        fun SemanticsNode.tags(): List<String> =
            listOfNotNull(config.getOrNull(SemanticsProperties.TestTag)) + children.flatMap { it.tags() }
        return window.decorView.composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.tags() }.toSet()
    }
}

/*
 * Checks that the home screen shows the push permission sheet on a first start, requests
 * `POST_NOTIFICATIONS` from its button and stores a denial as already asked, so a second home
 * screen no longer shows the sheet. Preferences are read through the Hilt entry point the app
 * uses. The sheet is found by test tags across every window's Compose tree.
 */
package com.pelmebex.activities.presentation.home

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.init.FirebaseCrashlyticsInitializerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushPermissionModalTest {

    @Test
    fun `the home asks once for push notifications and remembers the answer`() {
        // Gets `PreferencesHelper` from the app's Hilt graph so the test reads the same stored
        // flags the activities write.
        val preferences = EntryPointAccessors.fromApplication(
            ApplicationProvider.getApplicationContext(), FirebaseCrashlyticsInitializerEntryPoint::class.java,
        ).preferencesHelper()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue("design_bottom_sheet" in tags())

        click("button")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // Clicking only starts the request; the flag is set when the answer arrives, not before.
        assertFalse(preferences.hasBeenPushNotificationPermissionShown())

        // Sends the denial back by hand with the recorded request code, as the system would.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue("a refusal counts as asked", preferences.hasBeenPushNotificationPermissionShown())
        home.finish()
        ShadowLooper.idleMainLooper()

        // A new home screen after the first is finished must read the stored flag and not show the
        // sheet again.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse("design_bottom_sheet" in tags())
    }

    /** Compose roots of every window, the sheet's own included. */
    private fun roots(): List<ViewRootForTest> {
        // Reaches every window root through the private `mViews` list of `WindowManagerGlobal`, as
        // the bottom sheet draws in its own window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        fun View.composeRoots(): List<ViewRootForTest> = when (this) {
            is ViewRootForTest -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
            else -> emptyList()
        }
        return views.toList().flatMap { it.composeRoots() }
    }

    private fun nodes(): List<SemanticsNode> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return roots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
    }

    private fun tags() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.toSet()

    private fun click(tag: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // Invokes the `OnClick` semantics action of the first node with the tag; it fails via
        // `checkNotNull` if that node has no click action.
        checkNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
    }
}

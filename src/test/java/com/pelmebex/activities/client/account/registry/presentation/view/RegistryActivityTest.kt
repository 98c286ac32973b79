/*
 * Starts RegistryActivity from the MyAccount access point with no backend answering. It checks
 * that the createAccount module is shown, that the latest dialog has the alertDialog,
 * primaryButton and secondaryButton tags, and that the activity stays open.
 */
package com.pelmebex.activities.client.account.registry.presentation.view

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.testing.testTags
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegistryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `with the backend unreachable the registry form offers a retry`() {
        val intent = RegistryActivity.getCallingIntent(app, RegistryAccessPoint.MyAccount, RegistryRoute.registry)
        val activity = Robolectric.buildActivity(RegistryActivity::class.java, intent).setup().get()
        // Four rounds of a 300 ms real sleep followed by up to two seconds of looper time give
        // background work time to post back.
        repeat(4) { Thread.sleep(300); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) }

        assertTrue("createAccount:module" in activity.window.decorView.testTags())
        // The form configuration cannot load: its error dialog offers retry and cancel
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView.testTags()
        // The tags found are the failure message.
        assertTrue(dialog.toString(), dialog.containsAll(listOf("alertDialog", "primaryButton", "secondaryButton")))
        assertFalse(activity.isFinishing)
    }
}

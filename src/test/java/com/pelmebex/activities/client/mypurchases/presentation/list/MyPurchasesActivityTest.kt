/*
 * Starts the purchases list screen with no reachable backend and checks, through the view tree's
 * test tags, that it settles on its error state instead of closing. Real sleeps alternate with
 * looper idling, so the failing request can finish off the main thread and its result can reach
 * the UI.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.testing.testTags
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyPurchasesActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `with the backend unreachable my purchases shows its error with a retry button`() {
        val activity = Robolectric.buildActivity(MyPurchasesActivity::class.java, MyPurchasesActivity.getCallingIntent(app)).setup().get()
        // Each of the four rounds sleeps 300 ms of real time and then runs two seconds of looper
        // time, so a background failure has time to arrive before the tags are read.
        repeat(4) { Thread.sleep(300); ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) }

        val tags = activity.window.decorView.testTags()
        assertTrue(tags.toString(), tags.containsAll(listOf("myPurchases", "emptyState", "errorState:retryButton", "backButton")))
        assertFalse(activity.isFinishing)
    }
}

/*
 * Checks, under Robolectric, how the in-app deep-link screen behaves when resolving a shortcut
 * link fails. It must show a retry prompt, open no screen, and finish once the user declines. The
 * test prepares the key store and a stored country, then launches the activity with the link. It
 * then polls the main looper in real time until a dialog appears, because the failure comes from
 * an IO thread and not from looper work alone.
 */
package com.pelmebex.activities.presentation.navigator

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.testing.InMemoryAndroidKeyStore
import com.pelmebex.testing.storeCountry
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InAppDeepLinkActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a shortcut link whose country settings cannot load asks to retry and closes when declined`() {
        InMemoryAndroidKeyStore.install() // the start-up tasks the resolver runs read the encrypted session
        storeCountry()
        val link = "mangoapp://favorites?utm_source=favorites&utm_medium=shortcut-in-app"

        val activity = Robolectric.buildActivity(InAppDeepLinkActivity::class.java, InAppDeepLinkActivity.getCallingIntent(app, link)).setup().get()
        // The shop backend is unreachable here: resolving fails on an IO thread in real time
        val end = System.currentTimeMillis() + 30_000
        // Each pass advances the looper by 100 ms and sleeps 20 ms of wall time so the background
        // failure can post its dialog. After 30 real seconds without one, check throws with "no
        // dialog".
        while (ShadowDialog.getLatestDialog() == null) {
            check(System.currentTimeMillis() < end) { "no dialog" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.common_alertErrorNoConnectionRetry), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertNull("no screen opens", shadowOf(app).nextStartedActivity)

        // Declining is the negative button. After that the activity is expected to finish without
        // starting any other activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

/*
 * Exercises the splash screen's routing against the real application. A first start opens
 * onboarding. A returning start whose stored country's settings cannot load shows a retry dialog
 * instead. Retrying shows a new dialog, and cancelling finishes the splash. That case waits in
 * real time because the failure happens on a background thread.
 */
package com.pelmebex.activities.splash.presentation

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.MangoApplication
import com.pelmebex.activities.R
import java.util.concurrent.TimeUnit
import com.pelmebex.activities.onboarding.presentation.OnboardingActivity
import com.pelmebex.testing.InMemoryAndroidKeyStore
import com.pelmebex.testing.storeCountry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** The start-up tasks the splash runs read the encrypted session, which needs a key store. */
    @Before
    fun setUp() {
        InMemoryAndroidKeyStore.install()
    }

    @Test
    fun `a first start goes from the splash to the onboarding`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The routing under test belongs to the app's own Application subclass, so the test first
        // confirms Robolectric created that one.
        assertTrue(app is MangoApplication)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Runs queued and delayed main-thread work for up to three seconds before reading which
        // activity was started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the splash opened no screen", next)
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
    }

    @Test
    fun `a second start whose country settings cannot load asks to retry, and cancelling closes the app`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // storeCountry saves a country and returns an entry point into the app's graph. Clearing
        // the onboarding flag makes this a returning start.
        val entryPoint = storeCountry()
        entryPoint.preferencesHelper().isShowOnboarding = false

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() != null }

        // The shop backend is unreachable here, so the stored country's settings fail to load
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(first.isShowing)
        assertEquals(app.getString(R.string.common_alertErrorNoConnectionRetry), first.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertNull("neither home nor onboarding opens", shadowOf(app).nextStartedActivity)

        // Retry loads the settings again; still failing, it asks again
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Identity comparison: the retry must put up a new dialog, not leave the first one as the
        // latest.
        idleUntil { ShadowDialog.getLatestDialog() !== first }
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotSame(first, second)
        assertTrue(second.isShowing)
        // The retry dialog keeps the splash alive; only the negative button ends it.
        assertFalse(splash.isFinishing)

        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(splash.isFinishing)
        // Cancelling starts no other screen either.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The settings fail on an IO thread in real time: idle the main looper until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // The loop just stops after 30 seconds without failing; the assertions that follow catch a
        // condition that never held.
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}

/*
 * Starts ChooseCountryActivity in Robolectric with the intents its callers give, one from the
 * onboarding and one from the account. With no backend answering, the onboarding start is idled
 * for five seconds. Its view model state must then show a finished load with an error, no items
 * and the buttonRetry tag. The account start does not wait for the list: it runs the private
 * onCountrySelected by reflection and expects HomeActivity to be started and the chooser to be
 * finishing.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.testing.testTags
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

    @Test
    fun `a country chosen from the account opens the home and closes the chooser`() {
        // The intent the account's country link gives
        val intent = ChooseCountryActivity.getCallingIntent(app, fromOnboarding = false)
        val activity = Robolectric.buildActivity(ChooseCountryActivity::class.java, intent).setup().get()

        // What the screen runs once the chosen country's settings are saved
        ChooseCountryActivity::class.java.getDeclaredMethod("onCountrySelected").apply { isAccessible = true }.invoke(activity)

        // nextStartedActivity takes the intent out of the shadow's queue, so it can be read only
        // once.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}

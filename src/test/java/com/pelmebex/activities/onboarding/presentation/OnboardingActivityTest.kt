/*
 * Opens `OnboardingActivity` on a fresh install and checks the first-start flow. Cookie consent
 * shows before the video step, and country choice is started for a result with an onboarding flag.
 * The result is then fed back as cancelled through Robolectric's shadow to confirm that the
 * onboarding finishes. Test tags from the Compose tree show which parts are on screen.
 */
package com.pelmebex.activities.onboarding.presentation

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.choosecountry.presentation.ChooseCountryActivity
import com.pelmebex.activities.onboarding.presentation.state.VideoOnBoardingUiState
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
class OnboardingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a first start asks for cookie consent and a country that cannot be skipped`() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // Cookie consent comes before the video step; with no country yet there are no login/later buttons
        assertTrue("consent:first:acceptAll" in activity.testTags())
        // The onboarding view model is fetched through the activity's own `ViewModelProvider`, so
        // it is the instance the screen uses; `Empty` means the video step has no content yet.
        assertEquals(VideoOnBoardingUiState.Empty, ViewModelProvider(activity)[OnboardingVM::class.java].state.value)
        assertFalse("laterButton" in activity.testTags())

        // Pops the activity started for a result; it must be the country chooser, flagged as
        // coming from onboarding.
        val chooseCountry = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseCountryActivity::class.java.name, chooseCountry.intent.component?.className)
        assertTrue(chooseCountry.intent.getBooleanExtra("extra_from_onboarding", false))

        // Backing out of that choice closes the onboarding
        shadowOf(activity).receiveResult(chooseCountry.intent, Activity.RESULT_CANCELED, null)
        // Runs the main looper so the delivered result is handled before `isFinishing` is read.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}

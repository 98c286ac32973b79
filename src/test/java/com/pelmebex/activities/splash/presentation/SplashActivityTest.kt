package com.pelmebex.activities.splash.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.MangoApplication
import java.util.concurrent.TimeUnit
import com.pelmebex.activities.onboarding.presentation.OnboardingActivity
import com.pelmebex.testing.InMemoryAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        assertTrue(app is MangoApplication)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the splash opened no screen", next)
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
    }
}

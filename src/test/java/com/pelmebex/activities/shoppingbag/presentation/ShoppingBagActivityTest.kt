/*
 * Starts the bag screen from an intent carrying an origin extra and checks that its loading test
 * tag is on screen.
 */
package com.pelmebex.activities.shoppingbag.presentation

import android.app.Application
import android.content.Intent
import android.provider.Settings.Global
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.testing.testTags
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShoppingBagActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the bag opens on its loader while the shop settings cannot load`() {
        // The loader loops forever; with animations off (as on a test device) it draws one frame.
        Global.putFloat(app.contentResolver, Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = Intent(app, ShoppingBagActivity::class.java).putExtra(ShoppingBagActivity.EXTRA_ORIGIN, "pdp")

        val activity = Robolectric.buildActivity(ShoppingBagActivity::class.java, intent).setup().get()
        // Three seconds of main-looper time let the screen compose before the tags are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // On failure the message lists every tag found; the expected tag is the screen's prefix
        // plus "loading".
        assertTrue(activity.testTags().toString(), "${ShoppingBagTestTag}loading" in activity.testTags())
    }
}

/*
 * Opens `HomeActivity` under Robolectric and inspects its navigation host to check the start tab,
 * the back press behaviour on the home feed and a link into a feature inside the home tab. Each
 * test idles the main looper so fragment transactions settle before the fragment lists are read.
 */
package com.pelmebex.activities.presentation.home

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.newhome.presentation.HomeFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun `the home screen opens on the home feed tab`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        // Fails unless exactly one `NavHostFragment` is present and it holds exactly one child,
        // the `HomeFragment`.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.fragments.single() is HomeFragment)
    }

    @Test
    fun `a back press on the home feed does not pop the home feed`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        // A back press on the start destination must leave the home feed in place, with no inner
        // navigation left behind.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val home = host.childFragmentManager.fragments.single() as HomeFragment
        assertFalse(home.hasInternalNavigations())
    }

    @Test
    fun `a home link to the loyalty feature opens it inside the home tab`() {
        val link = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
            .putExtra("selected-tab", BottomBarVM.NavigationTab.TAB_HOME.ordinal)
            .putExtra("featureId", "mango-likes-you")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // `last()` takes the most recently added child, since more than one fragment may be
        // present after the link is handled.
        val home = host.childFragmentManager.fragments.last() as HomeFragment
        assertTrue(home.hasInternalNavigations())
    }
}

/*
 * Opens the home activity under Robolectric, selects the search tab in its bottom navigation, and
 * checks that the navigation host shows the search fragment. The fragment must be on its starting
 * menu, with no internal navigation yet. Two seconds of looper time after setup and again after
 * the tab change let the fragment transactions run.
 */
package com.pelmebex.activities.search.base.presentation

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.testing.closeScreen
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /** The screen a test opened, destroyed after it so it stops drawing during later tests. */
    private var screen: ActivityController<*>? = null

    @After
    fun tearDown() {
        screen.closeScreen()
    }

    @Test
    fun `the search tab of home opens the search on its menu`() {
        // The controller is kept in screen so tearDown can close the activity after the test.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { screen = it }.get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.search_tab
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        // single() fails if home holds no navigation host or several. The shown fragment is the
        // host's primary navigation fragment.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue("$shown", shown is SearchFragment)
        assertFalse("the search starts on its menu", (shown as SearchFragment).hasInternalNavigations())
    }
}

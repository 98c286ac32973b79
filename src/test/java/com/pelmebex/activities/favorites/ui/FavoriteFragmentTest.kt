/*
 * Launches HomeActivity under Robolectric and switches the bottom navigation to the favourites
 * tab. It then checks that the navigation host shows FavoriteFragment, with the empty-wishlist
 * content and no retry button for a guest.
 */
package com.pelmebex.activities.favorites.ui

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.testing.testTags
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {

    @Test
    fun `the favourites tab shows a guest without favourites the empty wishlist`() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Advances the main looper by 2 s so the home screen's start-up work runs before the tab
        // changes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.favourites_tab
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // single() also asserts that there is exactly one NavHostFragment and exactly one fragment
        // inside it.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.fragments.single() is FavoriteFragment)
        val tags = activity.testTags()
        // The collected tags are the failure message, so a failing run shows what was on screen.
        assertTrue(tags.toString(), "favorites:emptyContent" in tags && "favorites:retryButton" !in tags)
    }
}

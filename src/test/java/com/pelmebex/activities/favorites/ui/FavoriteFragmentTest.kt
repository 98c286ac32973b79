package com.pelmebex.activities.favorites.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.home.HomeActivity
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
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.favourites_tab
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.fragments.single() is FavoriteFragment)
        val tags = activity.testTags()
        assertTrue(tags.toString(), "favorites:emptyContent" in tags && "favorites:retryButton" !in tags)
    }

    private fun Activity.testTags(): Set<String> {
        fun View.composeRoots(): List<ViewRootForTest> = when (this) {
            is ViewRootForTest -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
            else -> emptyList()
        }
        fun SemanticsNode.tags(): List<String> =
            listOfNotNull(config.getOrNull(SemanticsProperties.TestTag)) + children.flatMap { it.tags() }
        return window.decorView.composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.tags() }.toSet()
    }
}

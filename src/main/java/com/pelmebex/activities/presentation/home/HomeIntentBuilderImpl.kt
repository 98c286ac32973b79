/*
 * Implements the home intent builder by writing straight into the wrapped Intent. Tabs and bounce
 * destinations go through the Intent extension properties, and extras merge in. clearStacks and
 * recreateContent are flag presets routed through addFlags, so flags accumulate across calls.
 */
package com.pelmebex.activities.presentation.home

import android.content.Intent
import android.os.Bundle

import com.pelmebex.core.navigator.TargetDestination

internal class HomeIntentBuilderImpl(private val targetIntent: Intent) :
    HomeActivity.HomeIntentBuilder {
    override fun withTargetTab(tab: BottomBarVM.NavigationTab) {
        targetIntent.selectedTab = tab
    }

    override fun clearStacks() {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun recreateContent() {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    override fun addFlags(flags: Int) {
        targetIntent.addFlags(flags)
    }

    override fun addFragmentExtras(extras: Bundle) {
        targetIntent.putExtras(extras)
    }

    override fun withBounceDestination(bounceDestination: TargetDestination) {
        targetIntent.bouncingDestination = bounceDestination
    }
}

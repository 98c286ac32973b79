/*
 * Sends the splash screen's screen-view event through the tracker inherited from AnalyticsHelper.
 */
package com.pelmebex.activities.splash.analytics

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SplashAnalytics @Inject constructor(tracker: MangoTracker) : AnalyticsHelper(tracker) {
    fun onViewSplash() {
        // Builds a screen event with the splash screen name and page type, then wraps it as a tag
        // manager event.
        tracker.sendEvent(
            MangoEvent.TagManagerEvent(
                EventAnalytics.ScreenEventBuilder(SCREEN_NAME_SPLASH)
                    .pageType(PAGE_TYPE_SPLASH)
                    .create()
            )
        )
    }

    companion object {
        const val SCREEN_NAME_SPLASH = "splash"
        /**
         * The page type sent with the splash screen view is "home", not the splash screen name.
         */
        const val PAGE_TYPE_SPLASH = "home"
    }

}

/*
 * Reports the app-update dialog flow to the tracker. Each method builds an event through
 * AppUpdateAnalyticsEventFactory and sends it with sendSafeSingleEvent. Each event is labelled
 * "recommended" for flexible updates or "immediate" for immediate ones. The method chosen sets the
 * event's action, and the update type sets its label.
 */
package com.pelmebex.activities.updateapp.analytics

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

class AppUpdateAnalytics @Inject constructor(
    tracker: MangoTracker
): AnalyticsHelper (tracker) {

    fun onShowAppUpdateDialog(){
        // The event is built inside the lambda, so its construction happens within
        // sendSafeSingleEvent rather than before the call.
        tracker.sendSafeSingleEvent {
            AppUpdateAnalyticsEventFactory.onShowAppUpdateDialog(LABEL_FLEXIBLE_UPDATE)
        }
    }

    fun onAcceptAppUpdate(){
        tracker.sendSafeSingleEvent {
            AppUpdateAnalyticsEventFactory.onAcceptAppUpdate(LABEL_FLEXIBLE_UPDATE)
        }
    }

    fun onCancelAppUpdate(){
        tracker.sendSafeSingleEvent {
            AppUpdateAnalyticsEventFactory.onCancelAppUpdate(LABEL_FLEXIBLE_UPDATE)
        }
    }

    /**
     * Reuses the same show event as the flexible flow; only the label differs.
     */
    fun onShowImmediateAppUpdateDialog(){
        tracker.sendSafeSingleEvent {
            AppUpdateAnalyticsEventFactory.onShowAppUpdateDialog(LABEL_IMMEDIATE_UPDATE)
        }
    }

    /**
     * This class reports errors only for the immediate flow; the version code ends up in the
     * event's action text.
     */
    fun onErrorImmediateUpdate(versionCode: Int){
        tracker.sendSafeSingleEvent {
            AppUpdateAnalyticsEventFactory.onErrorAppUpdate(LABEL_IMMEDIATE_UPDATE, versionCode)
        }
    }

    fun onAcceptImmediateAppUpdate(){
        tracker.sendSafeSingleEvent {
            AppUpdateAnalyticsEventFactory.onAcceptAppUpdate(LABEL_IMMEDIATE_UPDATE)
        }
    }

    fun onCancelImmediateAppUpdate(){
        tracker.sendSafeSingleEvent {
            AppUpdateAnalyticsEventFactory.onCancelAppUpdate(LABEL_IMMEDIATE_UPDATE)
        }
    }

    companion object {
        private const val LABEL_FLEXIBLE_UPDATE = "recommended"
        private const val LABEL_IMMEDIATE_UPDATE = "immediate"
    }
}

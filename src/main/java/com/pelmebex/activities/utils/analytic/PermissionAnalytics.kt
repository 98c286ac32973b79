/*
 * Builds and sends tag-manager events for permission dialogs. Each public method composes an
 * action-kind label such as "deny-hard" from the shared constants and hands it to one private
 * builder. That builder sets category "permission-dialog" and uses the permission's descriptor as
 * the action. Allow and deny calls also record the decision in user scope, while show calls do
 * not.
 */
package com.pelmebex.activities.utils.analytic

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.activities.utils.PermissionAnalyticDelegate.Permission
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.withUserScope
import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may reuse one instance across injections; the class keeps no state of its own beyond the
 * tracker from its base.
 */
@Reusable
class PermissionAnalytics @Inject constructor(tracker: MangoTracker) :
    AnalyticsHelper(tracker) {

    fun allowSoftPermissionEvent(permission: Permission) {
        tracker.sendEvent(createEvent(permission, "$LABEL_PERM_ALLOW-$LABEL_PERM_SOFT", allow = true))
    }

    fun allowHardPermissionEvent(permission: Permission) {
        tracker.sendEvent(
            createEvent(permission, "$LABEL_PERM_ALLOW-$LABEL_PERM_HARD", allow = true)
        )
    }

    fun denySoftPermissionEvent(permission: Permission) {
        tracker.sendEvent(createEvent(permission, "$LABEL_PERM_DENY-$LABEL_PERM_SOFT", allow = false))
    }

    fun denyHardPermissionEvent(permission: Permission) {
        tracker.sendEvent(
            createEvent(permission, "$LABEL_PERM_DENY-$LABEL_PERM_HARD", allow = false)
        )
    }

    fun onShowSoftPermissionEvent(permission: Permission) {
        tracker.sendEvent(createEvent(permission, "$LABEL_PERM_SHOW-$LABEL_PERM_SOFT"))
    }

    fun onShowHardPermissionEvent(permission: Permission) {
        tracker.sendEvent(createEvent(permission, "$LABEL_PERM_SHOW-$LABEL_PERM_HARD"))
    }

    /**
     * allow stays null for show events, so the user scope block changes nothing;
     * denyHardPermissionEvent, for example, passes false, so setCameraPermission(false) runs
     * alongside the label "deny-hard".
     */
    private fun createEvent(
        permission: Permission,
        label: String,
        allow: Boolean? = null
    ): MangoEvent<*> {
        val baseEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_PERMISSIONS)
            .action(permission.descriptor)
            .label(label)
            .withUserScope {
                if (allow != null) {
                    setCameraPermission(allow)
                }
            }
            .create()

        // The built event is wrapped as a tag manager event before the tracker sends it.
        return MangoEvent.TagManagerEvent(baseEvent)
    }
}

/*
 * Turns an update type and an action into a tag-manager event in the banner-new-version category,
 * with the update type as its label. The public builders differ only in the action they pass to
 * createEvent.
 */
package com.pelmebex.activities.updateapp.analytics

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object AppUpdateAnalyticsEventFactory {

    private const val CATEGORY_APP_UPDATE = "banner-new-version"
    private const val ACTION_SHOW_APP_UPDATE = "show"
    private const val ACTION_ACCEPT_APP_UPDATE = "install"
    private const val ACTION_CANCEL_APP_UPDATE = "later"
    private const val ACTION_ERROR_APP_UPDATE = "error: version-code-available: "

    /**
     * The parameters come label first and action second, and callers pass the update type as the
     * label.
     */
    private fun createEvent(label: String, action: String): MangoEvent<*> {
        val event = EventAnalytics.EventBuilder()
            .category(CATEGORY_APP_UPDATE)
            .action(action)
            .label(label)
            .create()

        return MangoEvent.TagManagerEvent(event)
    }

    @JvmStatic
    fun onShowAppUpdateDialog(updateType: String): MangoEvent<*> {
        return createEvent(updateType, ACTION_SHOW_APP_UPDATE)
    }

    @JvmStatic
    fun onAcceptAppUpdate(updateType: String): MangoEvent<*> {
        return createEvent(updateType, ACTION_ACCEPT_APP_UPDATE)
    }

    @JvmStatic
    fun onCancelAppUpdate(updateType: String): MangoEvent<*> {
        return createEvent(updateType, ACTION_CANCEL_APP_UPDATE)
    }

    @JvmStatic
    fun onErrorAppUpdate(updateType: String, versionCode: Int): MangoEvent<*> {
        // The version code is appended directly to the error prefix, so type "immediate" with code
        // 305 gives the action "error: version-code-available: 305" and the label "immediate".
        return createEvent(updateType, ACTION_ERROR_APP_UPDATE + versionCode)
    }
}

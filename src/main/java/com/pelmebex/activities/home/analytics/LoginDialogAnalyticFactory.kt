/*
 * Builds Tag Manager analytics events for the home screen's login modal. Each public factory
 * passes its label to one private builder, so all three events share category "home" and action
 * "modal-login" and differ only in label.
 */
package com.pelmebex.activities.home.analytics

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object LoginDialogAnalyticFactory {
    private const val CATEGORY_HOME = "home"
    private const val ACTION = "modal-login"

    private const val LABEL_SHOW = "show"
    private const val LABEL_CLOSE = "close"
    private const val LABEL_LOGIN = "login"

    @JvmStatic
    fun onShowDialog(): MangoEvent<*> = createDialogEvent(LABEL_SHOW)

    @JvmStatic
    fun onClosedDialog(): MangoEvent<*> = createDialogEvent(LABEL_CLOSE)

    @JvmStatic
    fun onLoginDialog(): MangoEvent<*> = createDialogEvent(LABEL_LOGIN)

    /**
     * Wraps the built analytics event in a TagManagerEvent so callers receive a MangoEvent.
     */
    private fun createDialogEvent(label: String): MangoEvent<*> = EventAnalytics.EventBuilder()
        .category(CATEGORY_HOME)
        .action(ACTION)
        .label(label)
        .create()
        .let { MangoEvent.TagManagerEvent(it) }
}

/*
 * Builds the analytics events for the more-options screen, all wrapped as tag-manager events. The
 * screen-view builder returns a list of two events: a screen event for the tab-bar path and a
 * screen view named by the short screen name. Each click builder returns one event from
 * eventLabelAction. That helper fixes the category and action, so click events differ only in
 * their label.
 */
package com.pelmebex.activities.client.moreoptions.analytics

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import kotlin.jvm.JvmStatic

object MoreOptionsAnalyticsEventFactory {
    /**
     * SCREEN_NAME_MORE and SCREENNAME_MORE are separate values. The path feeds the screen event
     * and the short name feeds the screen view in onShowMoreOptions.
     */
    private const val SCREEN_NAME_MORE = "/tab-bar/mas"
    private const val CATEGORY_TAB_BAR_VALUE = "tab-bar"
    /**
     * Every click event carries this action value, set in eventLabelAction.
     */
    private const val ACTION_HIDE_VALUE = "oculto"
    private const val SCREENNAME_MORE = "more"
    private const val LABEL_LOYALTY_VIEW_CODE = "mango-likes-you_ver-codigo"
    private const val LABEL_MY_ACCOUNT = "mi-cuenta"
    private const val LABEL_LOGIN = "login"
    private const val LABEL_STORES = "tiendas"
    private const val LABEL_COUNTRY_LANGUAGE = "pais-idioma"
    private const val LABEL_LOYALTY = "mango-likes-you"
    private const val LABEL_PRIVACY_POLICY = "politicaprivacidad"
    private const val LABEL_INBOX_NOTIFICATION = "inbox"
    private const val LABEL_HELP = "ayuda"
    private const val LABEL_MY_PURCHASES = "mis-compras"

    /**
     * The list puts the screen event first and the screen view second. MoreOptionsAnalytics sends
     * the whole list through the sequence send.
     */
    @JvmStatic
    fun onShowMoreOptions(): List<MangoEvent<*>> = listOf(
        // Screen name
        MangoEvent.TagManagerEvent(EventAnalytics.ScreenEventBuilder(SCREEN_NAME_MORE).create()),
        // Screen view
        MangoEvent.TagManagerEvent(ScreenViewEventBuilder(SCREENNAME_MORE).create())
    )

    /**
     * Uses the view-code label rather than LABEL_LOYALTY, which onLoyaltyClickOption sends.
     */
    @JvmStatic
    fun onLoyaltyClubClicked() = eventLabelAction(
        LABEL_LOYALTY_VIEW_CODE
    )

    @JvmStatic
    fun onMyAccountClickOption() = eventLabelAction(
        LABEL_MY_ACCOUNT
    )

    @JvmStatic
    fun onLoginClickOption() = eventLabelAction(
        LABEL_LOGIN
    )

    @JvmStatic
    fun onStoresClickOption() = eventLabelAction(
        LABEL_STORES
    )

    @JvmStatic
    fun onCountryClickOption() = eventLabelAction(
        LABEL_COUNTRY_LANGUAGE
    )

    @JvmStatic
    fun onLoyaltyClickOption() = eventLabelAction(
        LABEL_LOYALTY
    )

    @JvmStatic
    fun onPrivacyPolicyClickOption() = eventLabelAction(
        LABEL_PRIVACY_POLICY
    )

    @JvmStatic
    fun onInboxClickOption() = eventLabelAction(
        LABEL_INBOX_NOTIFICATION
    )

    @JvmStatic
    fun onHelpClickOption() = eventLabelAction(
        LABEL_HELP
    )

    @JvmStatic
    fun onMyPurchasesClickOption() = eventLabelAction(
        LABEL_MY_PURCHASES
    )

    /**
     * Create an event with the common tab bar category and action
     * and the given label.
     */
    private fun eventLabelAction(label: String): MangoEvent<*> = EventAnalytics.EventBuilder()
        .category(CATEGORY_TAB_BAR_VALUE)
        .action(ACTION_HIDE_VALUE)
        .label(label)
        .create().let {
            // Wraps the built event as a tag-manager event, the same wrapper the screen events
            // use.
            MangoEvent.TagManagerEvent(it)
        }

}

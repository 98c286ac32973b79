/*
 * Builds the tag-manager analytics events for loyalty-club actions, one method per action. Every
 * method runs the same EventBuilder chain with the shared tab-bar category and the same action
 * constant, and only the label differs. The built EventAnalytics is wrapped in a
 * MangoEvent.TagManagerEvent. The object holds only constants, so calls need no set-up and no
 * ordering.
 */
package com.pelmebex.activities.client.moreoptions.analytics

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import kotlin.jvm.JvmStatic

object LoyaltyClubEventFactory {
    private const val LABEL_LOYALTY_OBTAIN_LIKES = "mango-likes-you_conseguir-likes"
    private const val LABEL_LOYALTY_WALLET = "mly-wallet"
    private const val LABEL_LOYALTY_WALLET_OK = "mly-wallet-OK"
    private const val LABEL_LOYALTY_WALLET_ERROR = "mly-wallet-OK-error"
    private const val LABEL_LOYALTY_WALLET_KO = "mly-wallet-KO"
    /**
     * Every event below uses this category and the action that follows, so changing either one
     * changes all six events.
     */
    private const val CATEGORY_TAB_BAR_VALUE = "tab-bar"
    private const val ACTION_HIDE_VALUE = "oculto"

    @JvmStatic
    fun onObtainLikesClicked(): MangoEvent<*> {
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_HIDE_VALUE)
            .label(LABEL_LOYALTY_OBTAIN_LIKES).create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }

    @JvmStatic
    fun onAddToWalletClicked(): MangoEvent<*> {
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_HIDE_VALUE)
            .label(LABEL_LOYALTY_WALLET).create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }

    @JvmStatic
    fun onAddToWalletSuccess(): MangoEvent<*> {
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_HIDE_VALUE)
            .label(LABEL_LOYALTY_WALLET_OK).create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }

    @JvmStatic
    fun onAddToWalletError(): MangoEvent<*> {
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_HIDE_VALUE)
            .label(LABEL_LOYALTY_WALLET_ERROR).create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }

    @JvmStatic
    fun onAddToWalletCancelled(): MangoEvent<*> {
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_HIDE_VALUE)
            .label(LABEL_LOYALTY_WALLET_KO).create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }

    @JvmStatic
    fun onGooglePayNotInstalled(): MangoEvent<*> {
        // This uses LABEL_LOYALTY_WALLET_KO, the same label as onAddToWalletCancelled, and the
        // category and action are also equal, so the two events carry identical fields.
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_TAB_BAR_VALUE)
            .action(ACTION_HIDE_VALUE)
            .label(LABEL_LOYALTY_WALLET_KO).create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }

}

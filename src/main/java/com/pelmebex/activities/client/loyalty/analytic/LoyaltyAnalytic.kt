/*
 * Turns loyalty screen interactions into analytics calls on the injected MangoTracker, each
 * wrapped in sendSafeSingleEvent with a lambda that asks LoyaltyAnalyticEventFactory for the
 * event. The tab-opening methods first set the loyalty-likes user property, then send two events
 * in order: an open-screen view that may carry the likes count, and a plain tab screen view. Card
 * and check-in events build their labels through AnalyticSourceFactories.lazyLabel.
 */
package com.pelmebex.activities.client.loyalty.analytic

import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

class LoyaltyAnalytic @Inject constructor(private val tracker: MangoTracker) {

    /**
     * Only the history tab passes a real likes count; for example, likes = 3 sets the property to
     * 3 and adds the likes dimension with value 3.
     */
    fun sendHistoryTabOpened(likes: Int) {
        sendTabOpened(SCREEN_NAME_HISTORY, likes)
        sendTabScreenView(SCREENNAME_HISTORY)
    }

    fun sendPromotionTabOpened() {
        sendTabOpened(SCREEN_NAME_PROMOTION)
        sendTabScreenView(SCREENNAME_PROMOTION)
    }

    fun sendAdvantageTabOpened() {
        sendTabOpened(SCREEN_NAME_ADVANTAGE)
        sendTabScreenView(SCREENNAME_ADVANTAGE)
    }

    /**
     * likes defaults to -1 for tabs without a count; the user property is still set with that
     * value, but the factory drops the dimension for anything not above zero, so both -1 and 0
     * omit it.
     */
    private fun sendTabOpened(screenName: String, likes: Int = -1) {
        tracker.setUserProperty(UserProperty.Factory.loyaltyLikes(likes))
        tracker.sendSafeSingleEvent {
            LoyaltyAnalyticEventFactory.createOpenScreenView(
                screenName = screenName,
                likes = likes
            )
        }
    }

    private fun sendTabScreenView(screenName: String) {
        tracker.sendSafeSingleEvent {
            LoyaltyAnalyticEventFactory.sendTabScreenView(screenName = screenName)
        }
    }

    /**
     * analyticsId becomes the event action, and available chooses the label: true gives
     * AVAILABLE_LABEL, false gives NOT_AVAILABLE_LABEL.
     */
    fun sendCardOpenEvent(analyticsId: String, available: Boolean) {
        val labelSource =
            AnalyticSourceFactories.lazyLabel { if (available) AVAILABLE_LABEL else NOT_AVAILABLE_LABEL }
        tracker.sendSafeSingleEvent {
            LoyaltyAnalyticEventFactory.cardOpenedEvent(labelSource, analyticsId)
        }
    }

    fun sendCheckInEvent(shop: ShopModel) {
        tracker.sendSafeSingleEvent {
            // The label joins the shop's city and address with " - ".
            LoyaltyAnalyticEventFactory.createCheckInEvent(AnalyticSourceFactories.lazyLabel { "${shop.city} - ${shop.address}" })
        }
    }

    fun sendBuyEvent() {
        tracker.sendSafeSingleEvent {
            LoyaltyAnalyticEventFactory.createBuyEvent()
        }
    }

    fun onInfoIconClicked() {
        tracker.sendSafeSingleEvent {
            LoyaltyAnalyticEventFactory.showLikesInfoEvent()
        }
    }

    fun onAcceptLikesInfoClicked() {
        tracker.sendSafeSingleEvent {
            LoyaltyAnalyticEventFactory.acceptLikesInfoEvent()
        }
    }

    /**
     * There are two sets of screen names: the path-style ones feed the open-screen view, and the
     * underscore ones feed the tab screen view.
     */
    companion object {
        private const val SCREENNAME_HISTORY = "mango_likes_you_activity"
        private const val SCREENNAME_PROMOTION = "mango_likes_you_get_likes"
        private const val SCREENNAME_ADVANTAGE = "mango_likes_you_benefits"
        private const val SCREEN_NAME_HISTORY = "/mango-likes-you/actividad"
        private const val SCREEN_NAME_PROMOTION = "/mango-likes-you/conseguir-likes"
        private const val SCREEN_NAME_ADVANTAGE = "/mango-likes-you/ventajas"
        private const val AVAILABLE_LABEL = "disponible"
        private const val NOT_AVAILABLE_LABEL = "no-disponible"
    }
}

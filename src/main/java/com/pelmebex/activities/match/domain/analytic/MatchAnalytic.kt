/*
 * Declares analytics hooks for a match screen, its product listing, carousel and sub-brand picker.
 * The companion holds event-name strings that fit registerMatchEvent's eventName parameter.
 */
package com.pelmebex.activities.match.domain.analytic

import com.pelmebex.settings.domain.Brand

interface MatchAnalytic {
    companion object {
        const val EVENT_NAME_LIKE = "like"
        const val EVENT_NAME_DISLIKE = "dislike"
        const val EVENT_NAME_SUPERLIKE = "superlike"
        const val EVENT_NAME_SHOW_PLP = "showplp"
        const val EVENT_NAME_CLOSE = "close"
    }

    fun registerMatchScreenViewed()

    fun registerClose()

    fun registerCloseAndGoToPLP()

    fun registerScreenExitViewed(minInteractionsReached: Boolean)

    fun registerEndOfScreen()

    /**
     * eventName is a plain String, so nothing limits it to the companion constants; productModel
     * and numberPhoto may be null.
     */
    fun registerMatchEvent(eventName: String, productModel: String?, numberPhoto: String?)

    fun registerPLPScreenViewed()

    fun registerCarouselScrolled()

    fun registerContinuePlaying()

    fun registerSubBrandScreenViewed()

    fun registerSubBrandClose()

    fun registerSubBrandSelected(selected: Brand.Id)

}

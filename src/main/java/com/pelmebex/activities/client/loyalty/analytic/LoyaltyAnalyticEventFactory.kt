/*
 * Builds MangoEvent.TagManagerEvent instances for the loyalty screens by wrapping the output of
 * screen-view builders or EventAnalytics.EventBuilder. Every function is stateless and marked
 * @JvmStatic, so Java callers can call it as a static method. Action events use two categories:
 * GET_LIKES_CATEGORY for check-in and buy, and MLY_SPACE_CATEGORY for card opening and the
 * likes-info dialog.
 */
package com.pelmebex.activities.client.loyalty.analytic

import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import kotlin.jvm.JvmStatic

object LoyaltyAnalyticEventFactory {

    private const val DIMENSION_LIKES_AVAILABLE = "user_loyalty_likesAvailable"
    private const val GET_LIKES_CATEGORY = "loyalty-conseguir-likes"
    private const val MLY_SPACE_CATEGORY = "espacio-mly"
    private const val LIKES_INFO_ACTION = "info-likes"
    private const val CHECK_IN_ACTION = "check-in"
    private const val BUY_ACTION = "comprar"
    private const val SHOW_LIKES_INFO_LABEL = "show"
    private const val ACCEPT_LIKES_INFO_LABEL = "accept"

    /**
     * Uses ScreenEventBuilder so a custom parameter can be attached; for example, likes = 5 adds
     * the dimension with 5, while the -1 default from LoyaltyAnalytic adds nothing.
     */
    @JvmStatic
    fun createOpenScreenView(screenName: String, likes: Int): MangoEvent<*> {
        val builder = EventAnalytics.ScreenEventBuilder(screenName)
        // The likes dimension is only sent when there are likes available
        if (likes > 0) {
            builder.customParam(DIMENSION_LIKES_AVAILABLE, likes)
        }
        return MangoEvent.TagManagerEvent(builder.create())
    }

    /**
     * Unlike createOpenScreenView, this uses ScreenViewEventBuilder and never carries the likes
     * dimension.
     */
    @JvmStatic
    fun sendTabScreenView(screenName: String): MangoEvent<*> =
        MangoEvent.TagManagerEvent(ScreenViewEventBuilder(screenName).create())

    /**
     * The label text is read from the source's eventLabel when the builder is assembled.
     */
    @JvmStatic
    fun createCheckInEvent(labelSource: AnalyticLabelSource): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(GET_LIKES_CATEGORY)
                .label(labelSource.eventLabel)
                .action(CHECK_IN_ACTION)
                .create()
        )

    /**
     * The buy event sets no label, unlike check-in, which shares its category.
     */
    @JvmStatic
    fun createBuyEvent(): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(GET_LIKES_CATEGORY)
            .action(BUY_ACTION)
            .create()
    )

    /**
     * The action comes from the caller rather than a constant, and this is the only builder here
     * that calls nonInt(false).
     */
    @JvmStatic
    fun cardOpenedEvent(labelSource: AnalyticLabelSource, action: String): MangoEvent<*> =
        MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(MLY_SPACE_CATEGORY)
                .label(labelSource.eventLabel)
                .action(action)
                .nonInt(false)
                .create()
        )

    /**
     * The show and accept events differ only in their label and share LIKES_INFO_ACTION under
     * MLY_SPACE_CATEGORY.
     */
    @JvmStatic
    fun showLikesInfoEvent(): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(MLY_SPACE_CATEGORY)
            .action(LIKES_INFO_ACTION)
            .label(SHOW_LIKES_INFO_LABEL)
            .create()
    )

    @JvmStatic
    fun acceptLikesInfoEvent(): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(MLY_SPACE_CATEGORY)
            .action(LIKES_INFO_ACTION)
            .label(ACCEPT_LIKES_INFO_LABEL)
            .create()
    )
}

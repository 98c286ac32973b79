/*
 * Builds the tag manager events for the notify-me availability flow and its newsletter offer. Each
 * method returns either one event or a list that pairs a category/action/label event with a named
 * event carrying custom parameters. Every result wraps an EventAnalytics.EventBuilder result in
 * MangoEvent.TagManagerEvent. Methods that take an AnalyticCategorySource use it as the category,
 * and the rest use fixed categories. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object NotifyMeEventFactory {

    /**
     * The open, click, success, different-email and detail-click events all share this action, so
     * only their labels tell them apart.
     */
    private const val ACTION_RECEIVE_NOTIFY_ME = "recibir aviso disponibilidad"
    private const val ACTION_NEWSLETTER = "newsletter"
    private const val CATEGORY_CLOTHING_DETAIL_VALUE = "ficha"

    private const val LABEL_DIFFERENT_EMAIL = "cambioEmail"
    private const val LABEL_SHOW = "show"
    private const val LABEL_CLICK = "send-click"

    /**
     * These names are passed to the EventBuilder constructor instead of being set as a category.
     * SCREEN_NAME, SHOW_NEWSLETTER and SEND_SUCCEED name the second event of their paired lists.
     */
    private const val SCREEN_NAME = "notify_me_show"
    private const val PRIVACY_POLICY = "notify_me_privacy_policy"
    private const val SEND_SUCCEED = "notify_me_send_succeed"
    private const val SHOW_NEWSLETTER = "newsletter_show"

    private const val LABEL_SUBSCRIBE_CLICK = "clic-subscribe"
    private const val LABEL_SUBSCRIBE = "subscribe"

    /**
     * Of these, PARAM_LOCATION, PARAM_LOCATION_VALUE and PARAM_NEWSLETTER_SUBSCRIPTION are set
     * only on the newsletter_subscribe event.
     */
    private const val PARAM_LOCATION = "location"
    private const val PARAM_LOCATION_VALUE = "notify_me"
    private const val PARAM_SINGS_UP = "sign_ups"
    private const val PARAM_NEWSLETTER_SUBSCRIPTION = "newsletter_subscription"
    private const val CATEGORY_NOTIFY_ME = "modalAvisame"
    private const val NATIVE_METHOD = "native"
    private const val SKU = "sku"

    /**
     * Returns two events: a show-labelled event under the caller's category, then the
     * notify_me_show event carrying the product and color ids.
     */
    @JvmStatic
    fun createOpenNotifyMeEvent(
        category: AnalyticCategorySource,
        productId: String,
        colorId: String,
        sizeId: Int? = null
    ): List<MangoEvent<*>> = listOf(
        EventAnalytics.EventBuilder()
            .category(category.eventCategory)
            .action(ACTION_RECEIVE_NOTIFY_ME)
            .label(LABEL_SHOW)
            .create()
            .let { MangoEvent.TagManagerEvent(it) },
        EventAnalytics.EventBuilder(SCREEN_NAME).apply {
            customParam("product_id", productId)
            customParam("color", colorId)
            // Size is added only when sizeId is not null, so a call without a size sends just
            // product_id and color.
            sizeId?.let { customParam("size", sizeId) }
        }
            .create()
            .let { MangoEvent.TagManagerEvent(it) }
    )

    /**
     * Uses the same category and action as the open event, and only the send-click label differs.
     */
    @JvmStatic
    fun createClickNotifyMeEvent(category: AnalyticCategorySource): MangoEvent<*> =
        EventAnalytics.EventBuilder()
            .category(category.eventCategory)
            .action(ACTION_RECEIVE_NOTIFY_ME)
            .label(LABEL_CLICK)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }

    /**
     * The caller supplies the label, so the reported outcome is whatever label.eventLabel holds.
     */
    @JvmStatic
    fun createSuccessfulNotifyMeEvent(category: AnalyticCategorySource, label: AnalyticLabelSource): MangoEvent<*> =
        EventAnalytics.EventBuilder()
            .category(category.eventCategory)
            .action(ACTION_RECEIVE_NOTIFY_ME)
            .label(label.eventLabel)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }

    /**
     * Returns the show-labelled newsletter event under the fixed modalAvisame category, plus a
     * parameterless newsletter_show event.
     */
    @JvmStatic
    fun createShowSubscribe(): List<MangoEvent<*>> = listOf(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_NOTIFY_ME)
            .action(ACTION_NEWSLETTER)
            .label(LABEL_SHOW)
            .create()
            .let { MangoEvent.TagManagerEvent(it) },
        EventAnalytics.EventBuilder(SHOW_NEWSLETTER)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }
    )

    /**
     * Uses the same fixed category and action as the subscribe show event, with the clic-subscribe
     * label.
     */
    @JvmStatic
    fun createClickSubscribeEvent(): MangoEvent<*> =
        EventAnalytics.EventBuilder()
            .category(CATEGORY_NOTIFY_ME)
            .action(ACTION_NEWSLETTER)
            .label(LABEL_SUBSCRIBE_CLICK)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }

    /**
     * Pairs the subscribe-labelled event with newsletter_subscribe, whose newsletter_subscription
     * parameter is the integer 1 and whose location is notify_me.
     */
    @JvmStatic
    fun createSuccessfulSubscribeEvent(): List<MangoEvent<*>> = listOf(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_NOTIFY_ME)
            .action(ACTION_NEWSLETTER)
            .label(LABEL_SUBSCRIBE)
            .create()
            .let { MangoEvent.TagManagerEvent(it) },
        EventAnalytics.EventBuilder("newsletter_subscribe")
            .customParam("method", NATIVE_METHOD)
            .customParam(PARAM_NEWSLETTER_SUBSCRIPTION, 1)
            .customParam(PARAM_LOCATION, PARAM_LOCATION_VALUE)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }
    )

    /**
     * Reported under the notify-me action with the cambioEmail label, using the caller's category.
     */
    @JvmStatic
    fun createSubmitWithDifferentMailToAccountEvent(category: AnalyticCategorySource): MangoEvent<*> =
        EventAnalytics.EventBuilder()
            .category(category.eventCategory)
            .action(ACTION_RECEIVE_NOTIFY_ME)
            .label(LABEL_DIFFERENT_EMAIL)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }

    /**
     * The sku is used twice: as the label of the ficha event and as the sku parameter of
     * notify_me_send_succeed.
     */
    @JvmStatic
    fun createNoticeAvailabilityDetailClick(sku: String): List<MangoEvent<*>> = listOf(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_CLOTHING_DETAIL_VALUE)
            .action(ACTION_RECEIVE_NOTIFY_ME)
            .label(sku)
            .create()
            .let { MangoEvent.TagManagerEvent(it) },
        EventAnalytics.EventBuilder(SEND_SUCCEED)
            .customParam(SKU, sku)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }
    )

    /**
     * Returns a single event named notify_me_privacy_policy, with no category, label or
     * parameters.
     */
    fun createPrivacyPolicyClick() =
        EventAnalytics.EventBuilder(PRIVACY_POLICY)
            .create()
            .let { MangoEvent.TagManagerEvent(it) }
}

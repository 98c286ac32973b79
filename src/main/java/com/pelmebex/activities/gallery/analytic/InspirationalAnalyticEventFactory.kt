/*
 * Builds tag manager events for story-style inspirational content. All of them share the
 * "listado-story" category; the action says what the user did, and the label identifies the
 * content. Each public method only picks an action and a label, then hands them to
 * createInspirationalEvent, which assembles the event and wraps it as a TagManagerEvent.
 */
package com.pelmebex.activities.gallery.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object InspirationalAnalyticEventFactory {

    private const val CATEGORY_LISTADO_STORY = "listado-story"
    private const val ACTION_CLICK_BUTTON = "click-boton"
    private const val ACTION_CLICK_LEFT = "click-izquierda"
    private const val ACTION_CLICK_RIGHT = "click-derecha"
    private const val ACTION_LAST_IMAGE_SEEN = "visto-ultima-imagen"
    private const val ACTION_CLICK_SEE_PRODUCTS = "ver-productos"

    fun onOpenInspirationalEvent(label: String): MangoEvent<*> {
        return createInspirationalEvent(ACTION_CLICK_BUTTON, label)
    }

    fun onChangeInspirationalEvent(label: String, forward: Boolean): MangoEvent<*> {
        // forward true gives "click-derecha" and false gives "click-izquierda".
        val action = if (forward) ACTION_CLICK_RIGHT else ACTION_CLICK_LEFT
        return createInspirationalEvent(action, label)
    }

    fun onLastImageSeenEvent(label: String): MangoEvent<*> {
        return createInspirationalEvent(ACTION_LAST_IMAGE_SEEN, label)
    }

    /**
     * The count itself becomes the action: num 3 gives action "3" with the label unchanged.
     */
    fun onImagesSeenEvent(label: String, num: Int): MangoEvent<*> {
        return createInspirationalEvent(num.toString(), label)
    }

    /**
     * The label is built from the look name and number: label "summer" with num 2 gives
     * "look-summer-2", with action "ver-productos".
     */
    fun onClickOpenProducts(label: String, num: Int): MangoEvent<*> {
        return createInspirationalEvent(
            ACTION_CLICK_SEE_PRODUCTS,
            "look-$label-$num")
    }

    private fun createInspirationalEvent(inspirationalAction: String, inspirationalLabel: String): MangoEvent<*> {
        val eventAnalytic = EventAnalytics.EventBuilder()
            .category(CATEGORY_LISTADO_STORY)
            .action(inspirationalAction)
            .label(inspirationalLabel)
            .create()
        return MangoEvent.TagManagerEvent(eventAnalytic)
    }

}

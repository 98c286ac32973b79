/*
 * Builds tag-manager analytics events for the size selector: showing it, opening the size guide,
 * picking a size and opening it for add-to-bag. The public methods turn their source objects into
 * strings through eventLabel or eventCategory. The show-selector variants all go through one
 * private builder, so that event always has the same parameter layout. Each event is an
 * EventAnalytics from EventAnalytics.EventBuilder wrapped in MangoEvent.TagManagerEvent. The
 * object only builds events, and it holds no state beyond constants.
 */
package com.pelmebex.activities.inspiration.product.analytic

import androidx.core.os.bundleOf
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment

object SizeSelectorAnalyticEventFactory {

    private const val EVENT_PARAM_LAST_UNITS = "last_units"
    private const val EVENT_PARAM_LOCATION = "location"
    private const val EVENT_PARAM_PRODUCT_ID = "product_id"
    private const val EVENT_PARAM_COLOR = "color"
    const val EVENT_PARAM_VALUE_FAVOURITES = "favorites"
    private const val EVENT_NAME_SHOW_SIZE_SELECTOR = "show_size_selector"
    private const val EVENT_NAME_CLICK_SIZE_GUIDE = "click_size_guide"
    private const val ACTION_ADD_TO_BAG = "anadir a bolsa"
    private const val LABEL_OPEN = "open"

    /**
     * Full show-selector event: location becomes its eventLabel, and page type, product id and
     * color default to null, which the builder still writes as parameters.
     */
    @JvmStatic
    fun createShowSizeSelectorEvent(
        lastUnits: Boolean,
        location: AnalyticLabelSource,
        pageType: String? = null,
        productId: String? = null,
        colorId: String? = null,
    ): MangoEvent<*> = buildShowSizeSelectorEvent(
        lastUnits = lastUnits,
        location = location.eventLabel,
        pageType = pageType,
        productId = productId,
        colorId = colorId,
    )

    /**
     * Same event as createShowSizeSelectorEvent with only last-units and location set; page type,
     * product id and color stay null.
     */
    @JvmStatic
    fun createShowSizeSelectorEventFromFavourites(
        lastUnits: Boolean,
        location: AnalyticLabelSource,
    ): MangoEvent<*> = buildShowSizeSelectorEvent(
        lastUnits = lastUnits,
        location = location.eventLabel,
    )

    @JvmStatic
    fun createSizeGuideEvent(location: AnalyticLabelSource): MangoEvent.TagManagerEvent {
        // The size-guide event carries a single parameter, the location label.
        val analytics = EventAnalytics.EventBuilder(EVENT_NAME_CLICK_SIZE_GUIDE)
            .bundleData(bundleOf(EVENT_PARAM_LOCATION to location.eventLabel))
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * A size picked in the selector, under [category]: action "anadir a bolsa" (the selector's
     * dismiss event uses the same action) and label "<product id>:<size label>".
     */
    @JvmStatic
    fun createSizeSelectedEvent(
        category: AnalyticCategorySource,
        garment: ExtendedGarment,
        sizeLabel: String,
    ): MangoEvent<*> {
        // Built with no event name, so the event is told apart by category, action and label; for
        // example reference "123" and size "M" give label "123:M".
        val analytics = EventAnalytics.EventBuilder()
            .category(category.eventCategory)
            .action(ACTION_ADD_TO_BAG)
            .label("${garment.clothingRef.reference}:$sizeLabel")
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    /**
     * The selector opened under [category]: the "open" event of the add-to-bag action, then the
     * show-size-selector event, which here carries no location.
     */
    @JvmStatic
    fun createOpenSizeSelectionEvent(category: AnalyticCategorySource, lastUnits: Boolean): List<MangoEvent<*>> {
        val open = EventAnalytics.EventBuilder()
            .category(category.eventCategory)
            .action(ACTION_ADD_TO_BAG)
            .label(LABEL_OPEN)
            .create()
        // The open event comes first in the list, then the show event with a null location.
        return listOf(MangoEvent.TagManagerEvent(open), buildShowSizeSelectorEvent(lastUnits = lastUnits, location = null))
    }

    private fun buildShowSizeSelectorEvent(
        lastUnits: Boolean,
        location: String?,
        pageType: String? = null,
        productId: String? = null,
        colorId: String? = null,
    ): MangoEvent<*> {
        // bundleOf keeps a key even when its value is null, so all four parameters are always
        // present; lastUnits is sent as the string "true" or "false".
        val analytics = EventAnalytics.EventBuilder(EVENT_NAME_SHOW_SIZE_SELECTOR)
            .bundleData(
                bundleOf(
                    EVENT_PARAM_LAST_UNITS to lastUnits.toString(),
                    EVENT_PARAM_LOCATION to location,
                    EVENT_PARAM_PRODUCT_ID to productId,
                    EVENT_PARAM_COLOR to colorId,
                )
            )
            .pageType(pageType)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    const val EVENT_PARAM_VALUE_MY_PURCHASES_RECOMMENDATION = "my_purchases:recommended"

}

/*
 * Builds the Tag Manager events for the country selector: a screen event when the selector is
 * shown, and a categorised event when a country is chosen. Both methods wrap the built analytics
 * in MangoEvent.TagManagerEvent for ConfigAnalytic to send.
 */
package com.pelmebex.activities.client.config.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.withUserScope
import kotlin.jvm.JvmStatic

object ConfigAnalyticEventFactory {
    private const val SCREEN_NAME_SELECT_COUNTRY = "seleccion_pais"
    private const val PAGE_TYPE_COUNTRY = "pais"
    private const val CATEGORY_SELECT_COUNTRY = "seleccion_pais"

    @JvmStatic
    fun onShowSelectCountry(): MangoEvent<*> {
        val analytics = EventAnalytics.ScreenEventBuilder(SCREEN_NAME_SELECT_COUNTRY)
            .pageType(PAGE_TYPE_COUNTRY).create()
        return MangoEvent.TagManagerEvent(analytics)
    }

    @JvmStatic
    fun onSelectCountry(
        isoCode: String,
        language: String,
        countryDescriptor: String,
    ): MangoEvent<*> {
        val analyticsEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_SELECT_COUNTRY)
            .action("$isoCode:$language")
            .withUserScope {
                // All three values, including countryDescriptor, also go to setCountryInfo inside
                // the withUserScope block.
                setCountryInfo(isoCode, language, countryDescriptor)
            }.create()
        return MangoEvent.TagManagerEvent(analyticsEvent)
    }
}

/*
 * Builds the tag-manager events for the country selection screen. Showing the screen yields two
 * events: a screen event with the country page type, and a screen-view event under a separate
 * screen name. Changing the configuration yields one event in the same category, which also stores
 * the chosen country data in the user scope.
 */
package com.pelmebex.activities.client.choosecountry.analytics

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.withUserScope

private const val SCREEN_NAME_SELECT_COUNTRY = "seleccion_pais"

private const val PAGE_TYPE_COUNTRY = "pais"

private const val SCREENNAME_SELECT_COUNTRY = "select_country"

/**
 * The event category reuses the screen name.
 */
private const val CATEGORY_SELECT_COUNTRY = SCREEN_NAME_SELECT_COUNTRY

fun onScreenShownEvent(): List<MangoEvent<*>> {
    return listOf(MangoEvent.TagManagerEvent(
        EventAnalytics.ScreenEventBuilder(SCREEN_NAME_SELECT_COUNTRY)
            .pageType(PAGE_TYPE_COUNTRY)
            .create()),
        MangoEvent.TagManagerEvent(
            ScreenViewEventBuilder(SCREENNAME_SELECT_COUNTRY)
                .create()))

}

fun onConfigurationChangedEvent(
    countryIso : String,
    languageIso : String,
    countryDescriptor: String
) : MangoEvent<*> {
    return MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_SELECT_COUNTRY)
            .action("$countryIso:$languageIso")
            .withUserScope {
                setCountryInfo(
                    isoCountry = countryIso,
                    isoLanguage = languageIso,
                    countryDescriptor = countryDescriptor
                )
            }
            .create()
    )
}

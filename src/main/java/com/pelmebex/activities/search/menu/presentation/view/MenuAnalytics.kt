/*
 * Builds menu analytics events on AnalyticsHelper. Each public menu logger funnels into
 * logMenuEvent, which needs a brand already stored in the helper's extraData and attaches it to
 * the event. Without that brand nothing is sent and only an error is reported through Timber. The
 * bar-scan logger alone skips that check.
 */
package com.pelmebex.activities.search.menu.presentation.view

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

import timber.log.Timber

const val BRAND_KEY = "brand"

private fun AnalyticsHelper.logMenuEvent(
    name: String,
    subbrand: String? = null,
    lastBrand: String? = null,
    section: String? = null,
    subSection: String? = null
) {
    val brandItem = this.extraData[BRAND_KEY]
    if (brandItem != null) {
        this.logEvent(name) {
            put(BRAND_KEY, brandItem)

            // Only optional parameters that are non-null become event keys, so a null subbrand
            // yields an event with just brand and section.
            subbrand?.also {
                put("subbrand", it)
            }

            section?.also {
                put("section", it)
            }

            // lastBrand is sent under the key from.
            lastBrand?.also {
                put("from", it)
            }

            subSection?.also {
                put("subsection", it)
            }
        }
    } else {
        // The exception is only logged, not thrown, so callers continue normally.
        Timber.e(
            IllegalArgumentException(
                "MenuAnalytics: brand is null, subbrand: $subbrand, section: $section, lastBrand: $lastBrand, subSection: $subSection"
            )
        )
    }
}

fun AnalyticsHelper.logLinkClicked(subbrand: String?, section: String) {
    logMenuEvent("click_menu", subbrand, section = section)
}

fun AnalyticsHelper.logSubMenuClosed(subbrand: String?, section: String) {
    logMenuEvent("click_menu", subbrand, section = section)
}

fun AnalyticsHelper.logSubMenuClicked(subbrand: String?, section: String, subSection: String) {
    logMenuEvent("click_menu", subbrand, section = section, subSection = subSection)
}

fun AnalyticsHelper.logCollectionClicked(subbrand: String?, section: String, subSection: String) {
    logMenuEvent("click_menu", subbrand, section = section, subSection = subSection)
}

fun AnalyticsHelper.logSubbrandClicked(subbrand: String) {
    logMenuEvent("click_menu", subbrand)
}

fun AnalyticsHelper.logBarScanClicked() {
    logEvent("scan_searcher_opened")
}

/*
 * Records where an opened deeplink came from and logs screen views. setAttribution builds a
 * UTMData from the link, writes every collected query parameter into the tracker's attribution
 * data, pushes an AttributionEvent with the full link, then logs a screen view carrying only the
 * filtered output parameters. UTMData computes two maps once, at construction: the raw query
 * parameters, and an output map holding either gclid alone or the recognised UTM keys with
 * defaults filled in.
 */
package com.pelmebex.activities.deeplink

import android.net.Uri
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.AttributionEvent
import com.pelmebex.analytics.ui.logScreenView
import com.pelmebex.core.analytic.MangoTracker
import javax.inject.Inject

class DeeplinkAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    private val analyticsHelper: AnalyticsHelper
) {
    companion object {
        const val DEFAULT_SCREEN_NAME = "Attribution screen"
        const val CATALOG_SCREEN_NAME = "plp"
        const val EDITORIAL_SCREEN_NAME = "plp_tier3"
        const val INSPIRATIONAL_SCREEN_NAME = "plp_tier2"
        const val PRODUCT_DETAIL_SCREEN_NAME = "pdp"
        const val FAVORITES_SCREEN_NAME = "favorites"
        const val BAG_SCREEN_NAME = "bag"
        const val HOME_SCREEN_NAME = "home"
        const val LOGIN_SCREEN_NAME = "login"
        const val RESET_PASSWORD_SCREEN_NAME = "reset_password"
        const val PRIVACY_POLICY_SCREEN_NAME = "privacy_policy"
        const val HELP_SCREEN_NAME = "help"
        const val MY_ACCOUNT_SCREEN_NAME = "my_account"
        const val MY_PURCHASES_SCREEN_NAME = "my_purchases"
        const val MY_SUBSCRIPTION_SCREEN_NAME = "my_subscription"
        const val REGISTRY_SCREEN_NAME = "registry"
        const val STYLE_CLUB_SCREEN_NAME = "mango_style_club"
        const val LOYALTY_BENEFITS_SCREEN_NAME = "mango_likes_you_benefits"
        const val LOYALTY_GET_LIKES_SCREEN_NAME = "mango_likes_you_get_likes"
        const val LOYALTY_HISTORY_SCREEN_NAME = "mango_likes_you_activity"
        const val MY_PERSONAL_DATA = "my-details"
        private const val CUSTOM_TABS_SCREEN_NAME = "/browser"
    }

    /**
     * The tracker receives allDataCollected (output plus unrecognised raw params), while the
     * screen view gets only params.
     */
    fun setAttribution(deeplink: Uri, screenName: String = DEFAULT_SCREEN_NAME) {
        val data = UTMData(deeplink)

        createAttributionData(data.allDataCollected)
        analyticsHelper.push(AttributionEvent(deeplink.toString()))
        analyticsHelper.logScreenView(screenName = screenName) { putAll(data.params) }
    }

    /**
     * Logs a view of the browser pseudo-screen with no attribution parameters.
     */
    fun onCustomTabsScreenEvent() {
        analyticsHelper.logScreenView(CUSTOM_TABS_SCREEN_NAME)
    }

    private fun createAttributionData(dataCollected: Map<String, String>) {
        tracker.analyticDataContainer.attributionData.updateData(dataCollected)
    }

    class UTMData(uri: Uri) {

        /**
         * actualParams must stay declared before outParams, because Kotlin runs initialisers in
         * order and outParams is derived from it.
         */
        private var actualParams = extractActualParams(uri)
        private var outParams = generateOutParams(actualParams)

        val params: Map<String, String>
            get() = outParams.toMap()

        /**
         * Output values win on shared keys: with ?utm_source=&ref=x, utm_source stays deeplink and
         * ref=x is added unchanged.
         */
        val allDataCollected: Map<String, String>
            get() = buildMap {
                putAll(outParams)
                putAll(actualParams.filterNot { it.key in outParams })
            }

        /**
         * Blank names are dropped and a name without a value maps to ""; for a repeated name
         * getQueryParameter yields only the first value.
         */
        private fun extractActualParams(uri: Uri): Map<String, String> = buildMap {
            uri.queryParameterNames
                .filter { it.isNotBlank() }
                .forEach { put(it, uri.getQueryParameter(it) ?: "") }
        }

        private fun generateOutParams(actualParams: Map<String, String>): Map<String, String> {
            // Only recognised keys with non-blank values survive;
            // ?utm_source=&utm_medium=mail&foo=1 leaves just utm_medium=mail.
            val validParams = actualParams.filterKeys { VALID_UTM_PARAMS.contains(it) }.filterValues { it.isNotBlank() }
            val resultParams = validParams.toMutableMap()

            // A present gclid discards every other recognised parameter, and no UTM defaults are
            // added.
            return if (resultParams.containsKey(GCLID_PARAM)) {
                createParamsForGCLID(resultParams)
            } else {
                createParamsForUTMs(resultParams)
            }
        }

        private fun createParamsForGCLID(params: Map<String, String>) = mutableMapOf(
            GCLID_PARAM to (params[GCLID_PARAM] ?: "")
        )

        /**
         * Fills missing source, medium and campaign in place: utm_medium=mail becomes
         * utm_medium=mail, utm_source=deeplink, utm_campaign=deeplink. Other keys such as utm_term
         * get no default.
         */
        private fun createParamsForUTMs(params: MutableMap<String, String>) = params.apply {
            defaultParamsValues.forEach { (key, value) ->
                if (params[key].isNullOrBlank()) {
                    params[key] = value
                }
            }
        }

        companion object {
            const val SOURCE_PARAM = "utm_source"
            const val CAMPAIGN_PARAM = "utm_campaign"
            const val MEDIUM_PARAM = "utm_medium"
            const val GCLID_PARAM = "gclid"

            private const val CONTENT_PARAM = "utm_content"
            private const val TERM_PARAM = "utm_term"
            private const val CJEXT_PARAM = "cjext"
            private const val SFMC_ID_PARAM = "sfmc_id"
            private const val BARE_CAMPAING_PARAM = "campaign"

            private const val DEFAULT_UTM_VALUE = "deeplink"

            val VALID_UTM_PARAMS = listOf(
                SOURCE_PARAM,
                MEDIUM_PARAM,
                CAMPAIGN_PARAM,
                TERM_PARAM,
                CONTENT_PARAM,
                GCLID_PARAM,
                BARE_CAMPAING_PARAM,
                CJEXT_PARAM,
                SFMC_ID_PARAM
            )

            private val defaultParamsValues = mapOf(
                SOURCE_PARAM to DEFAULT_UTM_VALUE,
                MEDIUM_PARAM to DEFAULT_UTM_VALUE,
                CAMPAIGN_PARAM to DEFAULT_UTM_VALUE
            )
        }
    }
}

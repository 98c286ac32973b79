/*
 * Builds the loyalty deep-link target and picks its initial tab and analytics label from the URI
 * fragment.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

internal class LoyaltyTarget(
    /**
     * Optional initial tab
     */
    val initialTab: Int = 0,
    override val analyticsInfo: String = "mango_likes_you_benefits",
) : DeepLinkTarget {
    companion object {
        private const val LOYALTY_GET_LIKES_PATH = "getlikes"
        private const val LOYALTY_HISTORY_PATH = "history"

        fun fromUri(uri: Uri): LoyaltyTarget {
            // The regex must match the whole fragment, so exactly "getlikes" gives tab 1 and
            // exactly "history" gives tab 2. Anything else falls back to tab 0 with the benefits
            // label, including "getlikes/x" or a missing fragment.
            val (initialTab, analyticsInfo) = uri.encodedFragment?.let { fragment ->
                when {
                    Regex(LOYALTY_GET_LIKES_PATH).matches(fragment) -> 1 to "mango_likes_you_get_likes"
                    Regex(LOYALTY_HISTORY_PATH).matches(fragment) -> 2 to "mango_likes_you_activity"
                    else -> 0 to "mango_likes_you_benefits"
                }
            } ?: (0 to "mango_likes_you_benefits")

            return LoyaltyTarget(
                initialTab = initialTab,
                analyticsInfo = analyticsInfo,
            )
        }
    }

    init {
        // Only tabs 0 to 2 are valid, so any other index throws IllegalArgumentException at
        // construction.
        require(initialTab in 0..2) { "Invalid initial tab index: $initialTab" }
    }
}

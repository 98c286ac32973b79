/*
 * Header styles, each with a see-all string resource and an optional subtitle, and build maps
 * server strings to a style.
 */
package com.pelmebex.activities.gallery.domain.model

import androidx.annotation.StringRes
import com.pelmebex.activities.R

enum class HeaderFormat(
    @StringRes val allResource: Int,
    @StringRes val subtitle: Int? = null
) {
    DEFAULT(R.string.productlist_productlist_jeans_seeAll),
    GIFT_GUIDE(R.string.plp_giftGuide_button, R.string.plp_giftGuide_subtitle),
    KEY_TRENDS(R.string.filter_keytrends_all, R.string.product_keyTrends_subtitle);

    val isRound get() = this == KEY_TRENDS || this == GIFT_GUIDE

    companion object {
        /**
         * Matching is exact and case-sensitive, so "KeyTrends" or null yields DEFAULT.
         */
        fun build(value: String?) = when (value) {
            "keytrends" -> KEY_TRENDS
            "giftguide" -> GIFT_GUIDE
            else -> DEFAULT
        }
    }
}

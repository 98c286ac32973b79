/*
 * Concrete search target; every argument has a default.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.settings.domain.Brand

class SearchTarget(
    shopAndBrandKey: Brand.Id? = null,
    open: String? = null,
    recreateSearch: Boolean = false
) : SearchDestination(shopAndBrandKey, open, recreateSearch) {
    /**
     * Computed once at construction: true only for open "mango_match" with brand She.
     */
    val shouldOpenMangoMatch: Boolean =
        open != null && open == "mango_match" && shopAndBrandKey == Brand.Id.She
}

package com.pelmebex.activities.data.local.entity

/**
 * Plain class, not a data class, so instances compare by identity.
 */
class BrandAnalytic(
        val brandName: String,
        val brandId: String,
        val analyticTag: String
) {
    companion object {
        /**
         * A shop's own analytic: the retro id is the brand id, the analytic name both its name and
         * its tag.
         */
        fun createForTopLevel(retroId: String, analyticName: String): BrandAnalytic =
            BrandAnalytic(analyticName, retroId, analyticName)

        /**
         * A family's analytic keeps its shop's brand name, with its own retro id and tag.
         */
        fun createForSubLevel(topLevel: BrandAnalytic, retroId: String, analyticName: String): BrandAnalytic =
            BrandAnalytic(topLevel.brandName, retroId, analyticName)
    }
}

/*
 * Declares the product-page recommendations experiment's three variant codes as constants checked
 * by a StringDef. It also normalizes a raw code to one of them.
 */
package com.pelmebex.activities.core.abtesting

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

interface PDPRecommendationsExperiment {

    /**
     * Source retention keeps this annotation for lint checks only. It is absent at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        OLD_VARIANT,
        NEW_VARIANT_BETWEEN_SIMILAR_COMPLETE_LOOK,
        NEW_VARIANT_UNDER_COMPLETE_LOOK
    )
    annotation class Variant

    companion object {
        const val OLD_VARIANT = "0"
        const val NEW_VARIANT_BETWEEN_SIMILAR_COMPLETE_LOOK = "1"
        const val NEW_VARIANT_UNDER_COMPLETE_LOOK = "2"

        @Variant
        fun getVariant(@Variant value: String): String {
            // Any code outside "0", "1" and "2", such as "3", falls back to OLD_VARIANT "0".
            return when (value) {
                OLD_VARIANT -> OLD_VARIANT
                NEW_VARIANT_BETWEEN_SIMILAR_COMPLETE_LOOK -> NEW_VARIANT_BETWEEN_SIMILAR_COMPLETE_LOOK
                NEW_VARIANT_UNDER_COMPLETE_LOOK -> NEW_VARIANT_UNDER_COMPLETE_LOOK

                else -> OLD_VARIANT
            }
        }
    }
}

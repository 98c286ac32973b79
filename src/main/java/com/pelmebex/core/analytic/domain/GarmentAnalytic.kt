package com.pelmebex.core.analytic.domain

import android.os.Bundle

/**
 * Gives access to a garment's analytic data and copies it into a [Bundle].
 */
interface GarmentAnalytic {
    /**
     * @receiver the bundle the matching values are put into.
     * @param predicate use to apply a subset of present keys.
     */
    fun Bundle.addExtraAnalyticValuesIfMatches(
        predicate: (String) -> Boolean = { true },
    )

    /**
     * Returns whether a value was added. Blank values are skipped.
     */
    fun Bundle.addAnalyticFieldIfPresent(
        analyticField: AnalyticField,
    ): Boolean

    /**
     * The key is an exported field name such as item_id, not a raw data key.
     */
    fun Bundle.extractAnalyticFieldValueIfPresent(
        analyticFieldKey: String,
    ): String?


    /**
     * This exports the normalized map known by the the mapping available here
     */
    fun exportNormalizedMap(): Map<String, String>

    fun exportGA4NormalizedMap(): Map<String, Any>

}

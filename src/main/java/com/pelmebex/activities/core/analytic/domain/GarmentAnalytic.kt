package com.pelmebex.activities.core.analytic.domain

import android.os.Bundle

/**
 * The Bundle methods are extensions, so callers need this instance in scope, for example with
 * with().
 */
interface GarmentAnalytic {
    fun Bundle.addAnalyticFieldIfPresent(analyticField: AnalyticField): Boolean
    fun Bundle.addExtraAnalyticValuesIfMatches(predicate: (String) -> Boolean = { true })
    fun exportNormalizedMap(): Map<String, String>
}

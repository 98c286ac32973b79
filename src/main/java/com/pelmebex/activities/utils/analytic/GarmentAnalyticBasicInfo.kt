/*
 * Adapts a garment to the analytic info contract by reading its analytics object once, at
 * construction, and deriving each value from it on every call.
 */
package com.pelmebex.activities.utils.analytic

import com.pelmebex.core.analytic.domain.category
import com.pelmebex.core.analytic.domain.withNormalizedDictionary
import com.pelmebex.core.domain.model.garment.Garment

/**
 * Provides the basic analytic info of the given garment.
 */
internal class GarmentAnalyticBasicInfo(garment: Garment) : AnalyticBasicInfo {

    private val analytic = garment.analytics

    /**
     * The return types here are non-null String, narrowing the nullable returns the interface
     * allows, so callers holding this class never get null.
     */
    override fun getAnalyticContextFamilyName(): String {
        return analytic.category
    }

    override fun getAnalyticContextProductId(): String {
        return analytic.withNormalizedDictionary {
            id.getValueOrUndefined()
        }
    }

    override fun getAnalyticContextColorId(): String {
        return analytic.withNormalizedDictionary {
            colorId.getValueOrUndefined()
        }
    }
}

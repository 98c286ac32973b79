package com.pelmebex.core.analytic

/**
 * Holds the data that is kept updated for analytics.
 */
interface AnalyticDataContainer {

    /**
     * The attribution data for analytics
     */
    val attributionData: AttributionData

}

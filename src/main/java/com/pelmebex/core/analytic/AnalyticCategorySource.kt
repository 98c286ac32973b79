package com.pelmebex.core.analytic

/**
 * Provide de [String] that represent the category of an event
 */
interface AnalyticCategorySource {
    /**
     * The category text sent with an event; constantCategory wraps a fixed string.
     */
    val eventCategory: String
}

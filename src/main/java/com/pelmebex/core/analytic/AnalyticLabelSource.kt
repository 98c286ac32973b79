package com.pelmebex.core.analytic

/**
 * Provide de [String] that represent the action performed by the user
 */
interface AnalyticLabelSource {
    /**
     * The label text sent with an event; constantLabel wraps a fixed string.
     */
    val eventLabel: String
}

package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

/**
 * Receiver of setupExtras in buildColorExtensions. Each setter overwrites the value from any
 * earlier call.
 */
interface ColorExtrasBuilder {
    /**
     * Sets the labels to be used if this color is to be overlayed over another color
     */
    fun setOverlayLabel(label: String)

    /**
     * When invoked, makes available the options to allow the app see and use the Size guide
     */
    fun requireSizeGuide(position: SizeGuidePosition)

    /**
     * Adds the corresponding data for analytics
     *
     * @param data the map of pairs(key, value) that will be sent to analytics as common values.
     * @param mappings every pair of key and [AnalyticDataAccessor] that will be used to extract
     *                 dynamic data at the current moment and send it to analytics
     */
    fun withColorAnalytic(
        data: Map<String, String>,
        mappings: List<Pair<String, AnalyticDataAccessor>> = emptyList(),
    )
}

/*
 * Declares setters for an overlay label and for analytic data, with optional string-to-accessor
 * pairs.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

interface ColorExtrasBuilder {

    fun setOverlayLabel(label: String)

    fun withColorAnalytic(
        data: Map<String, String>,
        mappings: List<Pair<String, AnalyticDataAccessor>> = emptyList()
    )
}

/*
 * Contract for adding extra entries to analytic data maps and to accessor mapping lists.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

interface AnalyticExtender {
    fun extendAnalyticData(data: Map<String, Any>): Map<String, Any>

    fun extendMappings(
        mappings: List<Pair<String, AnalyticDataAccessor>>
    ):List<Pair<String, AnalyticDataAccessor>>
}

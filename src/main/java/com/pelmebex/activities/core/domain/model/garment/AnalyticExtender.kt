package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

/**
 * Extender of _analytic data_ to be collected about a specific garment.
 */
interface AnalyticExtender {

    /**
     * Given initial analytic data map and enumeration of all fields available, allow to set garment data to internal data within a map.
     */
    fun extendAnalyticData(data: Map<String, Any>): Map<String, Any>

    /**
     * Alters list of field accessors in order to allow internal analytic config to gather information from those fields.
     */
    fun extendMappings(mappings: List<Pair<String, AnalyticDataAccessor>>): List<Pair<String, AnalyticDataAccessor>>

}

/*
 * Size extension that adds the size name to analytic data and returns mappings unchanged.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

class SizeAnalyticExtender(
    private val sizeName: String? = null,
) : SizeExtension, AnalyticExtender {

    override fun extendAnalyticData(data: Map<String, Any>): Map<String, Any> =
        data.toMutableMap().apply {
            sizeName?.let { this["dimension124"] = it }
        }.toMap()

    override fun extendMappings(mappings: List<Pair<String, AnalyticDataAccessor>>): List<Pair<String, AnalyticDataAccessor>> =
        mappings

    companion object Key : ExtensionKey<SizeAnalyticExtender>
}

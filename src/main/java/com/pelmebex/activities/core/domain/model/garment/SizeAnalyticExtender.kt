/*
 * A size extension that writes the size name into analytic data under SIZE_ANALYTIC_KEY and
 * returns mappings unchanged.
 */
package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

class SizeAnalyticExtender(
    private val sizeName: String? = null
) : SizeExtension, AnalyticExtender {
    override fun extendAnalyticData(data: Map<String, Any>): Map<String, Any> {
        return data.toMutableMap().apply {
            // Without a name the result is an unchanged copy of data; with one, any existing value
            // at that key is overwritten.
            if (sizeName != null) {
                put(SIZE_ANALYTIC_KEY, sizeName)
            }
        }.toMap()
    }

    override fun extendMappings(mappings: List<Pair<String, AnalyticDataAccessor>>): List<Pair<String, AnalyticDataAccessor>> {
        return mappings
    }

    companion object Key: ExtensionKey<SizeAnalyticExtender> {

        const val SIZE_ANALYTIC_KEY = "dimension124"

    }
}

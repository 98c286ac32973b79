/*
 * Color extension that adds a fixed set of analytic data and accessor mappings to the ones it is
 * given. It is registered under its companion Key.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

class ColorAnalyticExtender(
    private val customData: Map<String, String>,
    private val customMappings: List<Pair<String, AnalyticDataAccessor>>
) : ColorExtension, AnalyticExtender {
    override fun extendAnalyticData(data: Map<String, Any>): Map<String, Any> {
        return data.debugPrintContents(
            "Before extending data"
        ).toMutableMap()
            .apply {
                // customData entries replace input entries with the same key. The caller's map is
                // copied and is not changed.
                putAll(customData)
            }.toMap()
            .debugPrintContents("After extending data")
    }

    override fun extendMappings(mappings: List<Pair<String, AnalyticDataAccessor>>): List<Pair<String, AnalyticDataAccessor>> {
        return mappings.toMutableList().apply { addAll(customMappings) }.toList()
    }

    companion object Key : ExtensionKey<ColorAnalyticExtender>
}

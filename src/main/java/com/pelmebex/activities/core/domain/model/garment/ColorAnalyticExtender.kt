/*
 * Adds fixed custom analytic data and field mappings on top of the ones it receives. It is stored
 * in a color extension map under its companion key.
 */
package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

class ColorAnalyticExtender(private val customData: Map<String, String>,
                            private val customMappings: List<Pair<String, AnalyticDataAccessor>>)
    : ColorExtension, AnalyticExtender {

    companion object Key : ExtensionKey<ColorAnalyticExtender>

    override fun extendAnalyticData(data: Map<String, Any>): Map<String, Any> {
        val toExtend = data.debugPrintContents("Before extending data").toMutableMap()
        /**
         * On a duplicate key, the value from customData replaces the incoming one.
         */
        toExtend.putAll(customData)

        return toExtend.toMap().debugPrintContents("After extending data")
    }

    override fun extendMappings(mappings: List<Pair<String, AnalyticDataAccessor>>): List<Pair<String, AnalyticDataAccessor>> {
        val toExtend = mappings.toMutableList()
        // Custom mappings go after the incoming ones, and duplicates are kept; the input list
        // itself is left unchanged.
        toExtend.addAll(customMappings)
        return toExtend.toList()
    }
}

/*
 * Wraps one map of normalized analytic data and exposes a fixed set of named field accessors.
 * Values are read only through the getValue extensions, which hand this map to the accessor's own
 * extraction.
 */
package com.pelmebex.activities.core.analytic.domain

private class NormalizedAccessorImpl(
        private val rawNormalizedData: Map<String, String>
) : NormalizedAnalyticDataAccess {
    override val category: AnalyticDataAccessor = accessor("category")
    override val listName: AnalyticDataAccessor = accessor("list")
    override val brand: AnalyticDataAccessor = accessor("brand")
    override val name: AnalyticDataAccessor = accessor("name")
    override val id: AnalyticDataAccessor = accessor("id")
    override val colorId: AnalyticDataAccessor = accessor("colorId")
    override val look: AnalyticDataAccessor = accessor("look")


    override fun AnalyticDataAccessor.getValue(): String? {
        return extractValue(rawNormalizedData)
    }

    override fun AnalyticDataAccessor.getValueOrUndefined(): String {
        // A missing field becomes the literal text "undefined" instead of null.
        return getValue() ?: "undefined"
    }
}

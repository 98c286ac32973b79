/*
 * Wraps one normalized string map and exposes fixed accessors for its fields. The extension
 * getters resolve any accessor against that single map.
 */
package com.pelmebex.core.analytic.domain

internal class NormalizedAccessorImpl(
    private val rawNormalizedData: Map<String, String>
) : NormalizedAnalyticDataAccess {
    override val category: AnalyticDataAccessor = accessor("category")
    override val listName: AnalyticDataAccessor = accessor("list")
    override val brand: AnalyticDataAccessor = accessor("brand")
    override val name: AnalyticDataAccessor = accessor("name")
    override val id: AnalyticDataAccessor = accessor("id")
    override val colorId: AnalyticDataAccessor = accessor("colorId")
    override val look: AnalyticDataAccessor = accessor("look")

    override fun AnalyticDataAccessor.getValue(): String? = extractValue(rawNormalizedData)

    /**
     * The literal "undefined" is returned whenever the accessor finds no entry, so callers always
     * get a string.
     */
    override fun AnalyticDataAccessor.getValueOrUndefined(): String = getValue() ?: "undefined"
}

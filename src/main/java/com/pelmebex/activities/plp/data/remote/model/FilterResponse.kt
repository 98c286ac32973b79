/*
 * The result of the filters endpoint: the filter definitions plus generic and items maps, both
 * empty by default.
 */
package com.pelmebex.activities.plp.data.remote.model

data class FilterResponse(
    val filters: List<FilterTypeResponse>,
    val generic: Map<String, Map<String, List<String>>> = emptyMap(),
    val items: Map<String, ItemProduct> = emptyMap()
)

/*
 * Models the polymorphic entries of a filter response. Jackson reads the type property of each
 * entry and builds the matching subclass of the sealed class. Because the class is sealed, callers
 * can cover all four filter kinds with an exhaustive when.
 */
package com.pelmebex.activities.plp.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The type names map to price, sizes, colorGroups and generic. An entry whose type matches none of
 * these fails deserialization unless the mapper is configured otherwise.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(name = "price", value = FilterTypeResponse.PriceFilter::class),
    JsonSubTypes.Type(name = "sizes", value = FilterTypeResponse.SizesFilter::class),
    JsonSubTypes.Type(name = "colorGroups", value = FilterTypeResponse.ColorsFilter::class),
    JsonSubTypes.Type(name = "generic", value = FilterTypeResponse.GenericFilter::class)
)
sealed class FilterTypeResponse {
    /**
     * The JSON key onSale is renamed to showSaleOptions here.
     */
    class PriceFilter(
        @JsonProperty("onSale") val showSaleOptions: Boolean
    ) : FilterTypeResponse()

    class SizesFilter(
        val sizes: List<String>
    ) : FilterTypeResponse()

    /**
     * FilterItem is not a subtype; it is the id and label pair used inside ColorsFilter and
     * GenericFilter.
     */
    class FilterItem(
        val id: String,
        val label: String
    )

    /**
     * Reads the colorGroups array, which has the same name as this filter's type id.
     */
    class ColorsFilter(
        @JsonProperty("colorGroups") val groups: List<FilterItem>
    ) : FilterTypeResponse()

    class GenericFilter(
        val id: String,
        val label: String,
        val multipleChoice: Boolean,
        val choices: List<FilterItem>
    ) : FilterTypeResponse()
}

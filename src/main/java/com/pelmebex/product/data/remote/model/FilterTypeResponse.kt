/*
 * Jackson reads each filter object's "type" property and builds the matching subclass: "price"
 * gives PriceFilter, "sizes" gives SizesFilter, "colorGroups" gives ColorsFilter and "generic"
 * gives GenericFilter. FilterItem is not a subtype itself; it is the id and label pair that
 * ColorsFilter and GenericFilter hold in their lists.
 */
package com.pelmebex.product.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Model that represents the facets that we can filter
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = FilterTypeResponse.PriceFilter::class, name = "price"),
    JsonSubTypes.Type(value = FilterTypeResponse.SizesFilter::class, name = "sizes"),
    JsonSubTypes.Type(value = FilterTypeResponse.ColorsFilter::class, name = "colorGroups"),
    JsonSubTypes.Type(value = FilterTypeResponse.GenericFilter::class, name = "generic")
)
sealed class FilterTypeResponse{

    class SizesFilter(
        val sizes: List<String>
    ) : FilterTypeResponse()

    /**
     * Here "colorGroups" is both the type name and the key that holds the list, so one JSON object
     * carries that word twice.
     */
    class ColorsFilter(
        @JsonProperty("colorGroups")
        val groups: List<FilterItem>
    ) : FilterTypeResponse()

    class FilterItem(
        val id: String,
        val label: String
    )

    /**
     * multipleChoice only carries the server's flag; nothing in this class limits how many choices
     * can be picked.
     */
    class GenericFilter(
        val id: String,
        val label: String,
        val multipleChoice: Boolean,
        val choices: List<FilterItem>
    ) : FilterTypeResponse()

    class PriceFilter(
        @JsonProperty("onSale") // onSale->showSaleOptions
        val showSaleOptions: Boolean
    ) : FilterTypeResponse()
}

/*
 * Holds one suggested search term, read from the JSON field "searchterm".
 */
package com.pelmebex.activities.inspiration.product.discover.data.model

import com.fasterxml.jackson.annotation.JsonProperty

class FredhopperSuggestion (
        @JsonProperty("searchterm")
        val searchTerm:String,
)

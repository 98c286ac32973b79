/*
 * Holds one suggested search term, which Jackson reads from the JSON field searchterm.
 */
package com.pelmebex.activities.discover.data.model

import com.fasterxml.jackson.annotation.JsonProperty

class FredhopperSuggestion (
    @param:JsonProperty("searchterm") val searchTerm: String
)

/*
 * One scored match; type starts empty and is set by the response classes when they build items.
 */
package com.pelmebex.activities.visualsearch.data.model

import com.fasterxml.jackson.annotation.JsonProperty

class MatchedResult(
    @JsonProperty("im_name") val imName: String,
    val score: Double,
    @JsonProperty("value_map") val valueMap: ValueMap
) {
    var type: String = ""
        internal set
}

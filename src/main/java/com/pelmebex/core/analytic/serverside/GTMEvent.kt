package com.pelmebex.core.analytic.serverside

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson writes the keys "name" and "params". Param values may be any type.
 */
data class GTMEvent(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("params")
    val params: Map<String, Any>
)

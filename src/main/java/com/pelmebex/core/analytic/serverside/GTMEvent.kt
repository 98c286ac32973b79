/*
 * Server-side event whose fields serialize through Jackson as "name" and "params".
 */
package com.pelmebex.core.analytic.serverside

import com.fasterxml.jackson.annotation.JsonProperty

data class GTMEvent(
    @JsonProperty("name")
    val eventName: String,
    @JsonProperty("params")
    val eventParam: Map<String, Any>
)

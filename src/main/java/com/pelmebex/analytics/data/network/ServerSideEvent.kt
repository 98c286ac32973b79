/*
 * Holds one named event with its parameters, and Jackson leaves params out of the JSON when the
 * map is empty.
 */
package com.pelmebex.analytics.data.network

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

class ServerSideEvent(
  @JsonProperty("name") val name: String,
  @JsonProperty("params")
  @field:JsonInclude(JsonInclude.Include.NON_EMPTY)
  val params: Map<String, Any?>,
)

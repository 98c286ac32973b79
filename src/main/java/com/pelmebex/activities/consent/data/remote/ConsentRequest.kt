/*
 * Payload for ConsentAPI; the instance ID is sent under the user_id key.
 */
package com.pelmebex.activities.consent.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

class ConsentRequest(
    @JsonProperty("user_id")
    val instanceId: String,
    val consent: ConsentValues,
    val channel: String = "APPS"
)

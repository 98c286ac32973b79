/*
 * Holds refund settings: an enabled flag defaulting to false, a time and a type.
 */
package com.pelmebex.settings.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class RefundResponse(
    val enabled: Boolean = false,
    val time: Int,
    @JsonProperty("i18nKey")
    val type: String
)

/*
 * Holds refund data; Jackson fills type from the JSON "i18nKey" field.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

internal data class RefundResponse(
    val time: Int,
    @JsonProperty("i18nKey") val type: String
)

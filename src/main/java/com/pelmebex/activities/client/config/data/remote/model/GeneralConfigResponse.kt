/*
 * Response body carrying two config flags: loyalty and discount availability.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class GeneralConfigResponse(
    val isLoyalty: Boolean,
    val hasDiscount: Boolean
)

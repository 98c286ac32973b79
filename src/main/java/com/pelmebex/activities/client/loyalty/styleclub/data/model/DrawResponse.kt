/*
 * Draw details from the response, holding only its legal URL.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class DrawResponse(
    val legalUrl: String,
)

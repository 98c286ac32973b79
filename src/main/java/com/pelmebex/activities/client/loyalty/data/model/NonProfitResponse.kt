/*
 * Links a non-profit id and name to image, card, details.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class NonProfitResponse(
    val id: String,
    val name: String,
    val image: Image,
    val card: CardResponse,
    val details: NonProfitDetailsResponse,
)

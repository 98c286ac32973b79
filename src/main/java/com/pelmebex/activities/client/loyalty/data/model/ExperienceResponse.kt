/*
 * Describes one experience with its likes, minimum tier, image, card, details and partner flag.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class ExperienceResponse(
    val id: String,
    val name: String,
    val likes: Int,
    val image: Image,
    val minimumTier: Int,
    val card: CardResponse,
    val details: ExperienceDetailResponse,
    val partner: Boolean
)

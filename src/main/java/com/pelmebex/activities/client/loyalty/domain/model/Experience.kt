/*
 * Domain model of an experience: id, name, likes, image, card, details, partner flag.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class Experience(
    val id: String,
    val name: String,
    val likes: Int,
    val image: String,
    val card: Card,
    val details: ExperienceDetail,
    val partner: Boolean
)

/*
 * Holds nullable lists of reaction IDs and a country for a recommendations request, with numRecs
 * defaulting to 20.
 */
package com.pelmebex.activities.match.data.recommendations.entity

data class RecommsRequest(
    val likes: List<String>?,
    val dislikes: List<String>?,
    val superLikes: List<String>?,
    val blocked: List<String>?,
    val numRecs: Int = 20,
    val countryIsoCode: String,
    val externalId: String?,
)

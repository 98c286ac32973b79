/*
 * A plain data holder for a personalization flag, a list of recommendation ids and a
 * recommendations type string.
 */
package com.pelmebex.activities.data.remote.responses

data class PersonalizationResponse(
    val isPersonalizable: Boolean,
    val recommendationIds: List<String>,
    val recommendationsType: String
)

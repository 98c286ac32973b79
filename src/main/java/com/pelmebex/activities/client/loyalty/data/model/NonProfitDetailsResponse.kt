/*
 * Text fields describing a non-profit, a list of like counts, and nullable legalText.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class NonProfitDetailsResponse(
    val title: String,
    val description: String,
    val organizationTitle: String,
    val organizationDescription: String,
    val likesToDonate: List<Int>,
    val legalText: String?,
)

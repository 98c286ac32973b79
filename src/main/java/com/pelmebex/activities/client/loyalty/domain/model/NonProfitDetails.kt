/*
 * Detail texts for a non-profit; only legalText is nullable, and likesToDonate holds integers.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class NonProfitDetails(
    val title: String,
    val description: String,
    val organizationTitle: String,
    val organizationDescription: String,
    val likesToDonate: List<Int>,
    val legalText: String?
)

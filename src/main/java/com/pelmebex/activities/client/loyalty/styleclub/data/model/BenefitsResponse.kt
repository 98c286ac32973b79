/*
 * Wraps the list of benefit responses returned in one payload.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class BenefitsResponse(
    val benefits: List<BenefitResponse>,
)

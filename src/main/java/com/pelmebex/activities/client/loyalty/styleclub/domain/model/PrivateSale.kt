/*
 * Private-sale detail for a benefit, holding its catalog id, code and conditions.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

data class PrivateSale(
    val catalogId: String,
    val code: String,
    val conditions: String
)

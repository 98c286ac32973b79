/*
 * Holds a private sale's code, conditions and catalog id, all non-null strings.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class PrivateSaleResponse(
    val code: String,
    val conditions: String,
    val catalogId: String
)

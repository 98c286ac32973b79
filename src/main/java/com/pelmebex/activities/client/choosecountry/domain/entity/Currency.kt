/*
 * Holds one currency's ISO code, display format, symbol, decimal count and factor.
 */
package com.pelmebex.activities.client.choosecountry.domain.entity

data class Currency(
    val iso: String,
    val format: String,
    val symbol: String,
    val decimals: Int,
    val factor: Double
)

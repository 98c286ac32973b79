/*
 * Describes one currency by its ISO code, symbol, display format, decimal count and a numeric
 * factor.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

data class CurrencyResponse(
    val decimals: Int,
    val factor: Double,
    val format: String,
    val iso: String,
    val symbol: String
)

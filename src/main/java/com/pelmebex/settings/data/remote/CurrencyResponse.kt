/*
 * Raw currency data from the country response; the mapper may replace factor.
 */
package com.pelmebex.settings.data.remote

internal data class CurrencyResponse(
    val decimals: Int,
    val factor: Double,
    val format: String,
    val iso: String,
    val isoCode: String,
    val symbol: String,
)

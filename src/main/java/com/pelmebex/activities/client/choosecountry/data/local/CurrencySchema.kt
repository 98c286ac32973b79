/*
 * Mirrors the domain Currency as a kotlinx-serializable record, with extension functions that
 * convert each way by copying all five fields by name.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import com.pelmebex.activities.client.choosecountry.domain.entity.Currency
import kotlinx.serialization.Serializable

@Serializable
data class CurrencySchema(
    val decimals: Int,
    val factor: Double,
    val format: String,
    val iso: String,
    val symbol: String
)

fun CurrencySchema.toCurrency() = Currency(
    iso = iso,
    format = format,
    symbol = symbol,
    decimals = decimals,
    factor = factor
)

/**
 * Named arguments keep each value in its proper field even though the two constructors list their
 * fields in different orders.
 */
fun Currency.toCurrencySchema() = CurrencySchema(
    decimals = decimals,
    factor = factor,
    format = format,
    iso = iso,
    symbol = symbol
)

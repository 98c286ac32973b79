/*
 * Stored JSON form of a currency and its mapping to and from the domain Currency.
 */
package com.pelmebex.settings.data.local.model

import com.pelmebex.settings.domain.Currency
import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * Property names are the stored keys.
 */
@Serializable
data class CurrencySchema(
    val decimals: Int,
    val factor: Double,
    val format: String,
    val iso: String,
    val symbol: String,
)

/**
 * The locale is not stored, so the caller supplies it. toCurrencySchema drops it, so a round trip
 * keeps every field except the locale.
 */
fun CurrencySchema.toCurrency(locale: Locale) = Currency(
    locale = locale,
    iso = iso,
    format = format,
    symbol = symbol,
    decimals = decimals,
    factor = factor,
)

fun Currency.toCurrencySchema() = CurrencySchema(
    decimals = decimals,
    factor = factor,
    format = format,
    iso = iso,
    symbol = symbol,
)

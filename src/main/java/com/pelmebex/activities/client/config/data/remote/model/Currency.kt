package com.pelmebex.activities.client.config.data.remote.model

/**
 * Groups a currency's code, format and symbol into one immutable value.
 */
data class Currency(
    val code: String,
    val format: String,
    val symbol: String
)

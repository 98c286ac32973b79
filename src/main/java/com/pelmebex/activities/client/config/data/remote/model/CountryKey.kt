package com.pelmebex.activities.client.config.data.remote.model

/**
 * A value whose equality and hash cover mangoCode, country and language together.
 */
data class CountryKey(
    val mangoCode: String,
    val country: String,
    val language: String
)

/*
 * One language a country offers, as sent by the configuration endpoint.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

data class LanguageResponse(
    val iso: String,
    val label: String,
    val mangoLanguageCode: String,
    val defaultLanguage: Boolean,
    val rtl: Boolean
)

/*
 * Immutable holder for one language entry: ISO code, label, another code and two flags.
 */
package com.pelmebex.settings.data.remote

data class LanguageResponse(
    val iso: String,
    val label: String,
    val mangoLanguageCode: String,
    val defaultLanguage: Boolean,
    val rtl: Boolean
)

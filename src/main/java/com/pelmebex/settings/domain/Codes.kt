package com.pelmebex.settings.domain

/**
 * isoCode is the field that locale and localeDescriptor read; label is the display name.
 */
data class Codes(
    val isoCode: String,
    val mangoCode: String,
    val label: String = "",
)

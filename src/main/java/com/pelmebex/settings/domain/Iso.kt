package com.pelmebex.settings.domain

/**
 * Countries with their own rules, by ISO 3166-1 alpha-2 code.
 */
enum class Iso(val code: String) {
    KOREA("KR"),
    SAUDI_ARABIA("SA"),
    USA("US"),
}

/**
 * Compares the country part of the id's ISO code, ignoring case; no id matches nothing.
 */
infix fun Settings.Id?.matches(iso: Iso): Boolean =
    this != null && countryIso.equals(iso.code, ignoreCase = true)

infix fun Settings.Id?.notMatches(iso: Iso): Boolean = !matches(iso)

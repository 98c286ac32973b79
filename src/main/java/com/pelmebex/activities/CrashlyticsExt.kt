/*
 * Copies the user's shop, country, language, currency and sale flags into Crashlytics custom keys
 * so crash reports carry them. setCustomKeys writes the full set from settings that may be
 * missing, using a placeholder for absent text values. dumpUserCountryInfo overwrites a subset of
 * the same keys from a newly chosen country.
 */
package com.pelmebex.activities

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.settings.domain.Settings

fun FirebaseCrashlytics.setCustomKeys(
    settings: Settings?,
    selectedShop: String?,
) {
    setCustomKey("selected-shop", selectedShop ?: UNKNOWN)
    setCustomKey("user-country-code", settings?.code ?: UNKNOWN)
    setCustomKey("user-country-iso", settings?.country?.isoCode ?: UNKNOWN)
    setCustomKey("user-lang-iso", settings?.language?.isoCode ?: UNKNOWN)
    setCustomKey("user-currency", settings?.currency?.iso ?: UNKNOWN)
    setCustomKey("user-country-iso-3166_2-code", settings?.countryIso3166_2 ?: UNKNOWN)
    // With null settings, these three flag keys hold the text "null" rather than the placeholder,
    // because toString on a null Boolean? returns "null".
    setCustomKey("country-loyalty", settings?.isLoyalty.toString())
    setCustomKey("country-has-discount", settings?.hasDiscount.toString())
    setCustomKey("online-sale", settings?.online.toString())
}

private const val UNKNOWN = "<unknown>"

/**
 * Writes the newly selected country under the same keys as [setCustomKeys].
 */
fun FirebaseCrashlytics.dumpUserCountryInfo(country: MangoCountry) {
    setCustomKey("user-country-code", country.mangoCode)
    setCustomKey("user-country-iso", country.isoCode)
    setCustomKey("user-lang-iso", country.selectedLanguage.isoCode)
    setCustomKey("user-currency", country.currency.code)
    setCustomKey("online-sale", country.online.toString())
}

package com.pelmebex.core.networking

import com.pelmebex.settings.domain.Settings
import java.util.Locale
import retrofit2.Converter

/**
 * Converts from [Settings] to string to support the header
 */
private class MangoCountryToAcceptedLanguagesConverter : Converter<Settings, String> {
    override fun convert(value: Settings): String {
        // The language is lowercased with the device locale: "EN" and "GB" give "en-GB".
        return "${value.language.isoCode.lowercase(Locale.getDefault())}-${value.country.isoCode}"
    }
}

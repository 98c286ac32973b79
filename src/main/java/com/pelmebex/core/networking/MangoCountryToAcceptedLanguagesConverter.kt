package com.pelmebex.core.networking

import com.pelmebex.settings.domain.Settings
import java.lang.reflect.Type
import java.util.Locale
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets a retrofit service take a [Settings] where a string parameter (the Accept-Language header)
 * goes, written as "language-COUNTRY".
 */
@Suppress("FunctionName")
fun AcceptLanguageFromCountryConverterFactory(): Converter.Factory = object : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        if (type == Settings::class.java) MangoCountryToAcceptedLanguagesConverter() else null
}

/**
 * Converts from [Settings] to string to support the header
 */
private class MangoCountryToAcceptedLanguagesConverter : Converter<Settings, String> {
    override fun convert(value: Settings): String {
        // The language is lowercased independently of the device locale: "EN" and "GB" give "en-GB".
        return "${value.language.isoCode.lowercase(Locale.ROOT)}-${value.country.isoCode}"
    }
}

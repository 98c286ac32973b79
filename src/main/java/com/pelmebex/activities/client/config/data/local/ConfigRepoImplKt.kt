/*
 * Defines kotpref delegates that store CountryCodes, Language and Currency each as one string.
 * Each pref function passes a writer and reader pair to generic, which wraps them in
 * GenericBinaryPref. A writer puts every field as a UTF-8 line into an okio Buffer and
 * Base64-encodes the bytes, and the matching reader decodes them and reads the lines back in the
 * same order.
 */
package com.pelmebex.activities.client.config.data.local

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.client.config.data.remote.model.CountryCodes
import com.pelmebex.activities.client.config.data.remote.model.Currency
import com.pelmebex.activities.client.config.data.remote.model.Language
import kotlin.properties.ReadWriteProperty
import okio.Buffer
import okio.ByteString.Companion.decodeBase64

private typealias KotPreference<T> = ReadWriteProperty<KotprefModel, T>

internal const val COUNTRY_CODE_PREF_KEY = "sc"
internal const val COUNTRY_PREF_FILE_NAME = "uc.p"

internal fun currencyPref(key: String? = null): KotPreference<Currency> = generic(key, ::writeCurrency, ::readCurrency)


internal fun languagePref(key: String? = null): KotPreference<Language> = generic(key, ::writeLanguage, ::readLanguage)
internal fun countryCodesPref(key: String? = null): KotPreference<CountryCodes> = generic(key, ::writeCountryCodes, ::readCountryCodes)

internal fun <T> generic(
    key: String?,
    writer: (T) -> String,
    reader: (String) -> T,
): KotPreference<T> = GenericBinaryPref(key, writer, reader)

// Values are stored as base64 of their fields, one per line
private fun writeCountryCodes(codes: CountryCodes) =
    Buffer().apply {
        writeUtf8(codes.isoCode).writeUtf8("\n")
        writeUtf8(codes.mangoFakeIsoCode).writeUtf8("\n")
    }.readByteString().base64()

/**
 * The input must be valid Base64 holding at least two lines; otherwise decodeBase64() or
 * readUtf8Line() returns null and !! throws NullPointerException.
 */
internal fun readCountryCodes(base64: String) = Buffer().apply {
    write(base64.decodeBase64()!!)
}.run {
    CountryCodes(
        isoCode = readUtf8Line()!!,
        mangoFakeIsoCode = readUtf8Line()!!,
    )
}

private fun writeLanguage(lang: Language): String = Buffer().apply {
    writeUtf8(lang.isoCode).writeUtf8("\n")
    writeUtf8(lang.label).writeUtf8("\n")
    writeUtf8(lang.code).writeUtf8("\n")
}.readByteString().base64()

internal fun readLanguage(base64: String) = Buffer().apply {
    write(base64.decodeBase64()!!)
}.run {
    val isoCode = readUtf8Line()!!
    val label = readUtf8Line()!!
    // Lines come back in write order isoCode, label, code, so the third line becomes code: lines
    // "es", "Español", "ES" give Language(code = "ES", isoCode = "es", label = "Español").
    val mangoCode = readUtf8Line()!!
    Language(
        code = mangoCode,
        isoCode = isoCode,
        label = label,
    )
}

private fun writeCurrency(currency: Currency): String = Buffer().apply {
    writeUtf8(currency.code).writeUtf8("\n")
    writeUtf8(currency.format).writeUtf8("\n")
    writeUtf8(currency.symbol).writeUtf8("\n")
}.readByteString().base64()

private fun readCurrency(base64: String) = Buffer().apply {
    write(base64.decodeBase64()!!)
}.run {
    // Same layout as writeCurrency, reading code, format and symbol in that order; fewer than
    // three lines make !! throw.
    val code = readUtf8Line()!!
    val format = readUtf8Line()!!
    val symbol = readUtf8Line()!!
    Currency(
        code = code,
        format = format,
        symbol = symbol,
    )
}

/*
 * Builds KotPref property delegates that save values as strings, with a Currency codec that packs
 * code, format and symbol into base64 text.
 */
package com.pelmebex.activities.utils

import com.chibatching.kotpref.KotprefModel
import com.pelmebex.activities.client.config.data.remote.model.Currency
import kotlin.properties.ReadWriteProperty
import okio.Buffer
import okio.ByteString.Companion.decodeBase64

/*
All the extensions for the KotPref that allow us to easily save multiple values etc.
 */

fun currencyPref(key: String? = null): ReadWriteProperty<KotprefModel, Currency> = generic(key, ::writeCurrency, ::readCurrency)

fun <T : Any> generic(
    key: String?,
    writer: (T) -> String,
    reader: (String) -> T,
): ReadWriteProperty<KotprefModel, T> {
    return GenericBinaryPref(key, writer, reader)
}

fun writeCurrency(currency: Currency): String {
    val buffer = Buffer()
    // Each field ends with a newline, in the fixed order code, format, symbol, and readCurrency
    // reads them back in that order.
    buffer.writeUtf8(currency.code).writeUtf8("\n")
    buffer.writeUtf8(currency.format).writeUtf8("\n")
    buffer.writeUtf8(currency.symbol).writeUtf8("\n")
    return buffer.readByteString().base64()
}

fun readCurrency(base64: String): Currency {
    val buffer = Buffer()
    // Text that isn't valid base64 decodes to null and leaves the buffer empty, so the first
    // readUtf8Line returns null and the !! throws.
    base64.decodeBase64()?.let { buffer.write(it) }
    return Currency(buffer.readUtf8Line()!!, buffer.readUtf8Line()!!, buffer.readUtf8Line()!!)
}

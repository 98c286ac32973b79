/*
 * Reads a JSON string as a kotlinx LocalDateTime in ISO-8601 form, with no zone or offset. It
 * follows the Instant deserializer's pattern: non-string tokens give null, and parse failures are
 * logged and give null.
 */
package com.pelmebex.activities.di

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer

import kotlinx.datetime.LocalDateTime

import timber.log.Timber

internal object LocalDateTimeDeserializer : StdScalarDeserializer<LocalDateTime>(
    LocalDateTime::class.java
) {
    override fun deserialize(
        parser: JsonParser,
        ctxt: DeserializationContext?
    ): LocalDateTime? {

        return if (parser.hasToken(JsonToken.VALUE_STRING)) {
            // Logged at debug level for every string value, before the parse outcome is known.
            Timber.d("deserialize LocalDateTime")

            runCatching { LocalDateTime.parse(parser.text) }
                .onFailure { Timber.e(it, "Failed to parse date time from: ${parser.text}") }
                .getOrNull()
        } else null
    }
}

/*
 * Reads a JSON string token as a kotlinx Instant, and returns null for any other token without
 * reading it.
 */
package com.pelmebex.activities.di

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer

import kotlinx.datetime.Instant

import timber.log.Timber

internal object InstantDeserializer : StdScalarDeserializer<Instant>(Instant::class.java) {
    override fun deserialize(
        parser: JsonParser,
        context: DeserializationContext
    ): Instant? {
        return if (parser.hasToken(JsonToken.VALUE_STRING)) {
            // A parse error is logged with the raw text and turned into null, so a malformed
            // timestamp does not propagate as an exception from here.
            runCatching { Instant.parse(parser.text) }
                .onFailure { Timber.e(it, "Failed to parse date time from: ${parser.text}") }
                .getOrNull()
        } else null
    }
}

/*
 * Reads a JSON "hour:minute" string into a kotlinx LocalTime. Non-string tokens give null, and
 * text that fails to parse is logged and gives null.
 */
package com.pelmebex.activities.di

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer

import java.time.format.DateTimeFormatter

import kotlinx.datetime.LocalTime

import timber.log.Timber

object LocalTimeDeserializer : StdScalarDeserializer<LocalTime>(LocalTime::class.java) {
    /**
     * "H:m" accepts one- or two-digit fields, so "9:5" and "09:05" both parse to 09:05. Seconds or
     * any other trailing text make the parse fail.
     */
    private val formatter = DateTimeFormatter.ofPattern("H:m")
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext
    ): LocalTime? = if (p.hasToken(JsonToken.VALUE_STRING)) {
        // The java.time result is converted by copying only the hour and minute into the kotlinx
        // type.
        runCatching { java.time.LocalTime.parse(p.text, formatter).let { LocalTime(it.hour, it.minute) } }
            .onFailure { Timber.e(it, "Failed to parse local time from: ${p.text}") }
            .getOrNull()
    } else null
}

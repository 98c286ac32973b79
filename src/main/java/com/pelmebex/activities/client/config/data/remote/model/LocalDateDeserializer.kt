/*
 * A Jackson deserializer that turns a JSON string token into a kotlinx LocalDate.
 */
package com.pelmebex.activities.client.config.data.remote.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import kotlinx.datetime.LocalDate

internal class LocalDateDeserializer : StdDeserializer<LocalDate>(LocalDate::class.java) {
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): LocalDate {
        // Parses the token text in ISO form, such as "2000-01-31"; malformed text makes parse
        // throw instead of returning a date.
        return LocalDate.parse(parser.text)
    }
}

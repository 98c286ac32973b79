package com.pelmebex.activities.customer.data.remote.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import kotlinx.datetime.LocalDate

/**
 * Writes a [LocalDate] as its ISO-8601 date string ("yyyy-MM-dd"), the form the customer service
 * reads for birth dates.
 */
class LocalDateSerializer : JsonSerializer<LocalDate>() {
    override fun serialize(value: LocalDate, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeString(value.toString())
    }
}

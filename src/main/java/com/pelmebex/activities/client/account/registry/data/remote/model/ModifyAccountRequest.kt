/*
 * Builds the JSON body for an account change. Jackson omits null fields, sends the country code
 * under the key "country", and writes the birth date through a custom serializer.
 */
package com.pelmebex.activities.client.account.registry.data.remote.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A null field is left out of the JSON rather than sent as null, and isoCountryCode, being
 * non-null, is always sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ModifyAccountRequest(
        val subscriptions: List<String>?,
        val name: String?,
        val postalCode: String?,
        @JsonSerialize(using = LocalDateSerializer::class) val birthDate: LocalDate?,
        val gender: String?,
        @JsonProperty("country") val isoCountryCode: String)


private const val DATE_FORMAT = "yyyy-MM-dd"

/**
 * Writes a birth date as "yyyy-MM-dd", the form the registry service reads.
 */
class LocalDateSerializer : JsonSerializer<LocalDate>() {
    override fun serialize(value: LocalDate, gen: JsonGenerator, serializers: SerializerProvider) {
        // The pattern pads month and day to two digits, so 5 March 1990 becomes "1990-03-05".
        gen.writeString(value.format(DateTimeFormatter.ofPattern(DATE_FORMAT)))
    }
}

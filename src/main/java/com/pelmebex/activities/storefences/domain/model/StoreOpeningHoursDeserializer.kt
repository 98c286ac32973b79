/*
 * Builds StoreOpeningHours from a JSON object that it reads as a tree.
 */
package com.pelmebex.activities.storefences.domain.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

class StoreOpeningHoursDeserializer : StdDeserializer<StoreOpeningHours>(StoreOpeningHours::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): StoreOpeningHours {
        val node: JsonNode = p.codec.readTree(p)
        val open = LocalTime.parse(node["open"].asText(), FORMATTER_HOUR_MINUTE)
        val close = LocalTime.parse(node["close"].asText(), FORMATTER_HOUR_MINUTE)
        // The day uses ISO numbering from 1 (Monday) to 7 (Sunday), so
        // {"open":"9:00","close":"17:30","day":1} gives Monday 09:00–17:30.
        val dayOfWeek = DayOfWeek.of(node["day"].asInt())

        return StoreOpeningHours(open, close, dayOfWeek)
    }
}

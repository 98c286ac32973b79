/*
 * Turns a JSON value into the ReturnMethod whose methodName equals its text, falling back to
 * UNDEFINED on no match or on any thrown error. ReturnsMethodsBySeller applies it to each
 * returnMethods element.
 */
package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Deserialize ReturnMethod and return [ReturnMethod.UNDEFINED] on failure
 */
class ReturnMethodResponseDeserializer : StdDeserializer<ReturnMethod>(ReturnMethod::class.java) {

    private fun findByCode(target: String): ReturnMethod? =
            ReturnMethod.values().find { it.methodName == target }

    override fun deserialize(jsonParser: JsonParser, ctxt: DeserializationContext): ReturnMethod {
        return runCatching {
            // Non-text nodes give a null text that matches nothing, so they also end as UNDEFINED.
            val code = jsonParser.codec.readTree<JsonNode>(jsonParser).textValue()
            findByCode(code) ?: ReturnMethod.UNDEFINED
        }.getOrNull() ?: ReturnMethod.UNDEFINED
    }
}

/*
 * A base Jackson deserializer that yields a String, with each subclass naming the object field to
 * read when the value arrives wrapped in an object.
 */
package com.pelmebex.activities.data.remote.responses

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

abstract class StringExtractor : StdDeserializer<String> (String::class.java) {
    abstract fun getTagName(): String

    // Accepts either a plain value or an object holding the value under getTagName()
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): String = p.readValueAsTree<JsonNode>().let {
        when {
            // If the field is missing, path returns a missing node whose asText gives the supplied
            // empty string.
            it.isObject -> it.path(getTagName()).asText("")
            it.isValueNode -> it.asText()
            else -> {
                // Arrays and other non-object containers end deserialization with this exception.
                throw ctxt.instantiationException(String::class.java, "Invalid content, cannot extract '"+getTagName()+"' from given json")
                ""
            }
        }
    }

}

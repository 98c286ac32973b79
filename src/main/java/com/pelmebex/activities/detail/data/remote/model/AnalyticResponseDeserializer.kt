/*
 * Jackson deserializer that turns a JSON object into a flat string map. Scalar fields become text,
 * nulls are dropped, nested objects or arrays are logged and discarded, and input that isn't an
 * object fails with an input mismatch.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdNodeBasedDeserializer

import timber.log.Timber

class AnalyticResponseDeserializer : StdNodeBasedDeserializer<Map<*, *>> {
    constructor() : super(Map::class.java)
    constructor(targetType: JavaType) : super(targetType)
    constructor(targetType: Class<Map<*, *>>) : super(targetType)
    constructor(src: StdNodeBasedDeserializer<*>) : super(src)

    override fun convert(root: JsonNode, ctxt: DeserializationContext): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // reportInputMismatch throws the mismatch itself; the outer throw gives the expression a
        // type the compiler accepts.
        if (!root.isObject)
            throw ctxt.reportInputMismatch<Throwable>(this, "Expecting to have an object like input")

        // Example: {"a":1,"b":null,"c":{}} yields {a="1"}, because b is null and c is not a value
        // node.
        root.fields().forEach { (key, value) ->
            if(value.isValueNode) {
                // Null values are skipped
                if(!value.isNull) {
                    // asText renders numbers and booleans as text, so true becomes "true".
                    map[key] = value.asText()
                }
            } else {
                Timber.tag("Parsing").d("Discarding field $key because it isn't of plain value type")
            }
        }

        return map.toMap()
    }
}

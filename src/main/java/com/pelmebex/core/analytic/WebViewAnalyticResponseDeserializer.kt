/*
 * Converts a JSON object tree into an Android Bundle through Jackson's node-based deserializer:
 * convert hands the parsed root to bundleFromJson, which walks the object's fields recursively.
 * Scalars become typed Bundle entries, arrays become lists of nested Bundles, and everything else
 * is dropped.
 */
package com.pelmebex.core.analytic

import android.os.Bundle

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdNodeBasedDeserializer

/**
 * The constructors mirror the base class; the no-argument one fixes the target type to Bundle.
 */
internal class WebViewAnalyticResponseDeserializer : StdNodeBasedDeserializer<Bundle> {

    constructor() : super(Bundle::class.java)

    constructor(targetType: JavaType) : super(targetType)

    constructor(targetType: Class<Bundle>) : super(targetType)

    constructor(src: StdNodeBasedDeserializer<*>) : super(src)

    override fun convert(
        root: JsonNode,
        ctxt: DeserializationContext
    ): Bundle {
        return bundleFromJson(root)
    }

    /**
     * Recursion happens only through arrays; object-valued fields under the root are not descended
     * into.
     */
    private fun bundleFromJson(root: JsonNode): Bundle {
        val bundle = Bundle()

        root.fields().forEach { (k, v) ->

            if (v.isValueNode) {
                // Null values and nested objects are skipped, so their keys are absent from the
                // Bundle rather than stored as null.
                if (!v.isNull) {
                    // Checks run in order, with int tested before long, so 42 becomes an int entry
                    // and 5000000000 a long entry; number kinds other than double, int and long,
                    // such as float or big integers, match no branch and are dropped.
                    if (v.isTextual) {
                        bundle.putString(k, v.asText())
                    } else if (v.isBoolean) {
                        bundle.putBoolean(k, v.asBoolean())
                    } else if (v.isDouble) {
                        bundle.putDouble(k, v.asDouble())
                    } else if (v.isInt) {
                        bundle.putInt(k, v.asInt())
                    } else if (v.isLong) {
                        bundle.putLong(k, v.asLong())
                    }
                }
            } else if (v.isArray) {
                // Each array element is converted into its own nested Bundle
                val jsonArray = ArrayList<Bundle>()
                // A primitive array element has no fields, so it becomes an empty Bundle.
                v.elements().forEach {
                    jsonArray.add(bundleFromJson(it))
                }
                // An empty JSON array still stores an empty list under its key.
                bundle.putParcelableArrayList(k, jsonArray)
            }
        }
        return bundle
    }

}

/*
 * Reads an image type from a JSON text value by matching it against each ImageTypeResponse code,
 * so unknown or unreadable input yields UNDEFINED instead of failing deserialization.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class ImageTypeResponseDeserializer : StdDeserializer<GarmentImageResponse.ImageTypeResponse>(
    GarmentImageResponse.ImageTypeResponse::class.java
) {
    override fun deserialize(
        jsonParser: JsonParser,
        ctxt: DeserializationContext?
    ): GarmentImageResponse.ImageTypeResponse {
        // Any parse failure or unknown code falls back to UNDEFINED
        return runCatching {
            val node: TreeNode = jsonParser.codec.readTree(jsonParser)
            // A non-text node makes textValue return null, and the String declaration then throws,
            // which runCatching turns into UNDEFINED.
            val code: String = (node as JsonNode).textValue()
            findByCode(code) ?: GarmentImageResponse.ImageTypeResponse.UNDEFINED
        }.getOrDefault(GarmentImageResponse.ImageTypeResponse.UNDEFINED)
    }

    /**
     * Searches in order; the first entry with an equal code wins.
     */
    private fun findByCode(target: String): GarmentImageResponse.ImageTypeResponse? =
        GarmentImageResponse.ImageTypeResponse.entries.firstOrNull { it.code == target }
}

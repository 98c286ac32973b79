/*
 * Turns a JSON array into its non-blank text elements, for example ["a", " ", 3] becomes ["a"].
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode

class RemoveBlankStringsDeserializer : JsonDeserializer<List<String>>() {
    override fun deserialize(jsonParser: JsonParser, ctxt: DeserializationContext?): List<String> {
        return runCatching {
            // Non-text elements give a null textValue, become "" and are filtered out, and a
            // non-array tree falls through to an empty list.
            val tree = jsonParser.codec.readTree<TreeNode>(jsonParser) as JsonNode
            (tree as? ArrayNode)
                ?.map { it?.textValue() ?: "" }
                ?.filter { it.isNotBlank() }
                .orEmpty()
        }.getOrElse {
            // Any exception while reading the tree is swallowed and yields an empty list.
            emptyList()
        }
    }
}

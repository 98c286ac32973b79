/*
 * Simple XML model for one outfit image, made of a color_id attribute plus optional text content,
 * that ignores unknown XML, and toString renders it as JSON.
 */
package com.pelmebex.activities.gallery.domain.model

import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text
import timber.log.Timber

@Root(strict = false)
data class ClothingImage(
        @param:Attribute(name = "color_id")
        @get:Attribute(name = "color_id")
        val clothingImageId: String?,
        @param:Text(required = false)
        @get:Text(required = false)
        var content: String?
) {

    override fun toString(): String {

        return try {
            // JSONObject.put with a null value removes the key, so a null id or content is absent
            // from the output.
            JSONObject().apply {
                put("color_id", clothingImageId)
                put("content", content)
            }.toString()
        } catch (exception: JSONException) {
            Timber.e(exception, "JSONException en toString!")

            super.toString()
        }
    }
}

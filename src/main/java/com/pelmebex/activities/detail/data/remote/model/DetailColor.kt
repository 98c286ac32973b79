/*
 * XML model of one color of a detail item with its prices and sizes; availability uses an explicit
 * flag and falls back to the sizes.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.pelmebex.activities.utils.createSafeColorId
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class DetailColor(
    @Attribute(name = "url") @get:Attribute val url: String,
    @Attribute(name = "name") @get:Attribute val name: String,
    @Attribute(name = "id") @get:Attribute(name = "id") val colorId: String,
    @Attribute(name = "pvp", required = false) @get:Attribute(required = false) var pvp: String? = null,
    @Attribute(name = "pvp_rebajado",required = false) @get:Attribute(name = "pvp_rebajado", required = false) var pvpReduced: String? = null,
    @Attribute(name = "pvp_final", required = false) @get:Attribute(name = "pvp_final", required = false) var pvpFinal: Double? = null,
    @ElementList(entry = "size", inline = true, name = "sizes") @get:ElementList(entry = "size", inline = true) val sizes: List<SizeInColor>
) {
    /**
     * Declared outside the constructor, so it is filled through the field and stays null when the
     * attribute is missing.
     */
    @field:Attribute(name = "disponible", required = false)
    var availableText: String? = null

    val safeColorId: String
        get() = createSafeColorId(colorId)

    // Uses the "disponible" flag when present, otherwise whether any size is available
    val available: Boolean
        get() {
            // A non-null flag decides alone: "S" is true and anything else false, even if sizes
            // are available; with no flag, an empty size list gives false.
            return availableText?.let { it == "S" } ?: run {
                for (size in sizes) {
                    if (size.available) return@run true
                }
                false
            }
        }
}

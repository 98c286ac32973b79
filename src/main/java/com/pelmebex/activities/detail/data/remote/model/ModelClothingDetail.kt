/*
 * XML model of a references element with ids, family, texts, front image, selected color and size,
 * and a list of colors. Every annotated field is optional and mutable, so a missing element leaves
 * null or, for the colors, an empty list. safeColorId is derived from the selected color id.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.pelmebex.activities.utils.createSafeColorId
import java.util.ArrayList
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "references", strict = false)
class ModelClothingDetail  {
    @Attribute(name = "id", required = false)
    var modelClothingDetailId: Int? = null
    @Element(name = "familia", required = false)
    var family: Int? = null
    @Element(name = "genero", required = false)
    var gender: String? = null
    @Attribute(name = "look", required = false)
    var look: String? = null
    @Element(name = "analytics_nombre", required = false)
    var analyticsName: String? = null
    @Element(name = "isPartner", required = false)
    var isPartner: Boolean? = null
    @Element(name = "nombreCorto", required = false)
    var shortName: String? = null
    @Element(name = "analytics_familia", required = false)
    var analyticsFamily: String? = null
    @Element(name = "marcas", required = false)
    var marcas: String? = null
    @Element(name = "brand", required = false)
    var globalBrandName: String? = null
    @Element(name = "url", required = false)
    var url: String? = null
    @Element(name = "desc", required = false)
    var desc: String? = null
    @Element(name = "url_frontal", required = false)
    var urlFrontal: String? = null
    @Element(name = "image", required = false)
    var image: ImageBriefing? = null

    @Attribute(name = "colorSeleccionado", required = false)
    var colorSelectedId: String? = null
    @Attribute(name = "tallaSeleccionada", required = false)
    var sizeSelectedId: String? = null

    /**
     * Annotated on the field and given an empty default, so parsing a document without colors
     * leaves an empty list rather than null.
     */
    @field:ElementList(entry = "color", name = "colors", type = DetailColor::class, required = false)
    var detailColors: List<DetailColor> = ArrayList<DetailColor>()

    /**
     * Computed on each read from colorSelectedId, which may be null when the attribute is missing.
     */
    val safeColorId: String
        get() = createSafeColorId(colorSelectedId)
}

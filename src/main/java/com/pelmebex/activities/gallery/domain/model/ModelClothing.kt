/*
 * Holds one garment parsed from an XML feed by Simple XML, with loose matching so unmapped tags
 * are ignored and elements marked not required may be absent. The color string and the list of
 * colors together pick the selected DetailColor by comparing normalized safe color ids, and that
 * color supplies both the full and the in-stock size lists. Those size lists are computed lazily
 * and cached, and both the color setter and the colors observer clear the caches, so reassigning
 * either input forces a recompute on the next read. The class also supplies family, product and
 * color ids for analytics.
 */
package com.pelmebex.activities.gallery.domain.model

import com.pelmebex.activities.detail.data.remote.model.DetailColor
import com.pelmebex.activities.detail.data.remote.model.SizeInColor
import com.pelmebex.activities.utils.createSafeColorId
import com.pelmebex.activities.utils.analytic.AnalyticBasicInfo
import kotlin.properties.Delegates
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Deprecated("Use Garment now")
@Root(strict = false)
data class ModelClothing(
        @field:Element(name = "id") @param:Element(name = "id") val modelClothingId: Int,
        @field:Element(name = "nombre") @param:Element(name = "nombre") var name: String? = null,
        @field:Element(name = "pvp") @param:Element(name = "pvp") var pvp: String? = null,
        @field:Element(name = "pvp_rebajado", required = false) @param:Element(name = "pvp_rebajado", required = false) var pvpReduced: String? = null,
        @field:Element(name = "pvp_final", required = false) @param:Element(name = "pvp_final", required = false) var pvpFinal: Double? = null,
        @field:Element(name = "filtros_imagen", required = false) @param:Element(name = "filtros_imagen", required = false) var imageFilters: ImageFilters? = null,
        @field:Element(name = "analytics_familia", required = false) @param:Element(name = "analytics_familia", required = false) var analyticsFamily: String? = null,
        @field:Element(name = "analytics_nombre", required = false) @param:Element(name = "analytics_nombre", required = false) var analyticsName: String? = null,
        @field:Element(name = "url_frontal", required = false) @param:Element(name = "url_frontal", required = false) var urlFrontal: String? = null,
        @field:Element(name = "nombreCorto", required = false) @param:Element(name = "nombreCorto", required = false) var shortName: String? = null,
        @field:Element(name = "completa_look", required = false) @param:Element(name = "completa_look", required = false) var completeLook: Boolean = false,
        @field:Element(name = "marcas", required = false) @param:Element(name = "marcas", required = false) var marcas: String? = null,
        @field:Element(name = "familia", required = false) @param:Element(name = "familia", required = false) var familyId: String? = null
) : AnalyticBasicInfo {

    // Setting the color drops both cached size lists so that sizes and availableSizes are rebuilt
    // for the new color on their next read.
    @field:Element(name = "color")
    var color: String? = null
        set(value) {
            field = value
            cacheAvailableSizes = null
            cacheSizes = null
        }
        get

    var selectedSizeId: String? = null

    private var cacheSizes: List<SizeInColor>? = null
    private var cacheAvailableColors: List<DetailColor>? = null
    private var cacheAvailableSizes: List<SizeInColor>? = null

    // Changing the colors invalidates every cached size and color list
    @get:ElementList(empty = false, entry = "color", name = "colores", required = false, type = DetailColor::class)
    @set:ElementList(empty = false, entry = "color", name = "colores", required = false, type = DetailColor::class)
    var allColors: List<DetailColor> by Delegates.observable(emptyList()) { _, _, _ ->
        cacheAvailableColors = null
        cacheAvailableSizes = null
        cacheSizes = null
    }

    // Keeps only the selected color's sizes flagged available and caches them; when no color
    // matches it caches an empty list, which is non-null and so still counts as filled.
    val availableSizes: List<SizeInColor>
        get() {
            if (cacheAvailableSizes == null) {
                cacheAvailableSizes = selectedColor?.sizes?.filter { it.available } ?: emptyList()
            }
            // The fallback only satisfies the nullable type, since the branch above always leaves
            // a non-null value.
            return cacheAvailableSizes ?: emptyList()
        }

    // Same lazy caching as availableSizes but unfiltered, so unavailable sizes are included.
    val sizes: List<SizeInColor>
        get() {
            if (cacheSizes == null) {
                cacheSizes = selectedColor?.sizes ?: emptyList()
            }
            return cacheSizes ?: emptyList()
        }

    // Matches on normalized ids rather than raw strings, returns the first match if several
    // entries share an id, and returns null if none matches.
    val selectedColor: DetailColor? get() = allColors.find { it.safeColorId == safeColorId }

    // Recomputed on every read from the current color, so it follows each setter call without
    // caching.
    val safeColorId: String? get() = createSafeColorId(color)

    override fun getAnalyticContextFamilyName(): String? = analyticsFamily

    // The integer id is reported as its decimal string, for example 1234 becomes "1234".
    override fun getAnalyticContextProductId(): String = modelClothingId.toString()

    // Null whenever selectedColor finds no matching entry in allColors.
    override fun getAnalyticContextColorId(): String? = selectedColor?.colorId
}

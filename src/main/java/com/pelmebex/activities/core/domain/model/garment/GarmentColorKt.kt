@file:JvmName("GarmentColorKt")

package com.pelmebex.activities.core.domain.model.garment

// empty defaults: no overlay label, size guide disabled and no analytic attributes
internal val defaultColorExtensions: Map<ExtensionKey<out ColorExtension>, ColorExtension> = mapOf(
    ExtraColorAttributesExtension.Key to ExtraColorAttributesExtension(null, SizeGuideMode.Disabled),
    ColorAnalyticExtender.Key to ColorAnalyticExtender(emptyMap(), emptyList())
)

/**
 * Returns null when no SelfSize has that id.
 */
fun FullGarmentColor.searchSelfSize(sizeId: Int): SelfSize? =
    sizes.filterIsInstance<SelfSize>().firstOrNull { it.id == sizeId }

/**
 * Returns the id of the only [SelfSize] of this color, or -1 if there is none or more than one.
 */
fun FullGarmentColor.getSingleSizeId(): Int {
    // -1 means none found yet, and a second SelfSize returns -1 at once. For example, sizes 3 and
    // 7 give -1, while only 3 gives 3.
    var sizeId = -1
    for (size in sizes.filterIsInstance<SelfSize>()) {
        if (sizeId != -1) {
            return -1
        }
        sizeId = size.id
    }
    return sizeId
}

fun FullGarmentColor.isSingleSized(): Boolean = sizes.filterIsInstance<SelfSize>().size == 1

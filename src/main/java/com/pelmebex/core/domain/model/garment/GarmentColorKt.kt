@file:JvmName("GarmentColorKt")

package com.pelmebex.core.domain.model.garment

/**
 * Built from an empty configuration and used as the defaults for every GarmentColor's extensions.
 */
internal val defaultColorExtensions = buildColorExtensions { }

/** Finds the [SelfSize] of this color with the given [sizeId], if any. */
fun FullGarmentColor.searchSelfSize(sizeId: Int): SelfSize? =
    sizes.filterIsInstance<SelfSize>().firstOrNull { it.id == sizeId }

/** Id of the only [SelfSize] of this color, or -1 if there is none or more than one. */
fun FullGarmentColor.getSingleSizeId(): Int {
        // -1 means none found. A second SelfSize also returns -1, e.g. sizes 4 and 7 give -1.
        var id = -1
        for (size in sizes.filterIsInstance<SelfSize>()) {
            if (id != -1) return -1
            id = size.id
        }
        return id
    }

val FullGarmentColor.isSingleSized: Boolean
    get() = sizes.filterIsInstance<SelfSize>().size == 1

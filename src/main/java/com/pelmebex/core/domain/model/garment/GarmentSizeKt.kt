/*
 * Helpers for garment sizes. They resolve the clothing reference a size points to and find the
 * size matching a bottom-sheet item. They also define the default size extensions that every
 * GarmentSize falls back on.
 */
@file:JvmName("GarmentSizeKt")

package com.pelmebex.core.domain.model.garment

import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem

/**
 * A RelatedSize points to another garment: it keeps only the parent's colorId. A SelfSize keeps
 * the whole parent reference and swaps in its own sizeId.
 */
fun GarmentSize.targetReference(parentRef: ClothingRef) = when (this) {
    is RelatedSize -> ClothingRef(relatedReference, parentRef.colorId, id)
    is SelfSize -> parentRef.copy(sizeId = id)
}

/**
 * Sizes are grouped by relatedReference, and self sizes go under the "self-reference" key. The
 * group for garmentId is searched first, and the self group only when that group is absent. For
 * example, with garmentId "A" present, a self size with a matching id is never reached. If no size
 * matches, it throws IllegalArgumentException with lazyMsg.
 */
fun Iterable<GarmentSize>.findMatching(sheetSize: SizeBottomSheetItem, lazyMsg: () -> String = {"Unexpected missing size (${sheetSize.garmentId}, ${sheetSize.itemId})"}): GarmentSize =
    groupBy {
        when (it) {
            is RelatedSize -> it.relatedReference
            is SelfSize -> "self-reference"
        }
    }.let { elements ->
        (elements[sheetSize.garmentId] ?: elements["self-reference"]
        ?: emptyList())
            .firstOrNull { it.id == sheetSize.itemId.toInt() } ?: throw IllegalArgumentException(lazyMsg())
    }

/**
 * Both delivery delays default to zero.
 */
internal val defaultSizeExtensions: Map<ExtensionKey<out SizeExtension>, SizeExtension> = buildSizeExtensions {
    setExtraAttributes()
    setMinMaxDeliveryDelay(0, 0)
}

/*
 * Supplies default size extensions and helpers that read a size's delay, resolve which clothing
 * reference it targets and map a bottom-sheet selection back to a size.
 */
@file:JvmName("GarmentSizeKt")

package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem

internal val defaultSizeExtensions: Map<ExtensionKey<out SizeExtension>, SizeExtension> = buildSizeExtensions {
	setExtraAttributes()
	// Defaults use a zero minimum and maximum delivery delay.
	setMinMaxDeliveryDelay(0, 0)
}

fun GarmentSize.hasDelay(): Boolean =
		get(DelayDeployInformationProvider.Key).hasDelay()

/**
 * A related size points at its own reference but keeps the parent's color; a self size only swaps
 * the parent's size id.
 */
fun GarmentSize.targetReference(parentRef: ClothingRef): ClothingRef = when (this) {
	is RelatedSize -> ClothingRef(relatedReference, parentRef.colorId, id)
	is SelfSize -> parentRef.copy(sizeId = id)
}

fun Iterable<GarmentSize>.findMatching(
		sheetSize: SizeBottomSheetItem,
		lazyMsg: () -> String = {
			"Unexpected missing size (" +
					"${sheetSize.garmentId}, ${sheetSize.itemId})"
		}
): GarmentSize {
	// sizes of the garment itself are grouped under "self-reference"
	val analyticSizes = groupBy {
		when (it) {
			is RelatedSize -> it.relatedReference
			is SelfSize -> "self-reference"
		}
	}
	// If no related reference equals garmentId, the garment's own sizes are searched; e.g. itemId
	// "42" then matches the size with id 42.
	val itemSizesOfSelectedCarousel = analyticSizes[sheetSize.garmentId]
			?: analyticSizes["self-reference"]
			?: emptyList()
	return itemSizesOfSelectedCarousel.find { it.id == sheetSize.itemId.toInt() }
			?: throw IllegalArgumentException(lazyMsg())
}

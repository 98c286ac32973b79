/*
 * Sealed size type with id, name and stock count; extension lookups delegate to a holder built
 * from the given map and defaultSizeExtensions.
 */
package com.pelmebex.activities.core.domain.model.garment

/**
 * [extraLabel] is read lazily from the [SizeExtraAttributesProvider] extension.
 */
sealed class GarmentSize(
		val id: Int,
		val name: String,
		val stockCount: Int,
		wrappedExtensions: Map<ExtensionKey<out SizeExtension>, SizeExtension>
) : ExtensionHolder<SizeExtension> by wrappedExtensions.toHolderWithDefaults(defaultSizeExtensions) {
	
	val extraLabel: String? by lazy {
		get(SizeExtraAttributesProvider.Key).extraLabel
	}
	/**
	 * A stock count of zero or below counts as out of stock.
	 */
	val hasStock
		get() = stockCount > 0
}

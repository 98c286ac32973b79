/*
 * Garment extension that carries a size guide mode, found through its companion key.
 */
package com.pelmebex.core.domain.model.garment

class GarmentSizeGuideExtension(val sizeGuideMode: SizeGuideMode): GarmentExtension {
    companion object Key : ExtensionKey<GarmentSizeGuideExtension>
}

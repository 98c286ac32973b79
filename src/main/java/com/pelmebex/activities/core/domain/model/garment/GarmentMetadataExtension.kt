/*
 * Garment extension flagging online-only exclusivity, looked up through its companion key.
 */
package com.pelmebex.activities.core.domain.model.garment

class GarmentMetadataExtension(
		val isExclusiveOnlineProduct: Boolean
) : GarmentExtension {
	
	companion object Key : ExtensionKey<GarmentMetadataExtension>
}

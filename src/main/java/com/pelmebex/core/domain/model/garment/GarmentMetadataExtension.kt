/*
 * Extension holding the online-exclusive flag, looked up through its companion Key.
 */
package com.pelmebex.core.domain.model.garment

class GarmentMetadataExtension(val isExclusiveOnlineProduct: Boolean) : GarmentExtension {

  companion object Key : ExtensionKey<GarmentMetadataExtension>
}

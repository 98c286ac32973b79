/*
 * Builds the garment-level extension map from a config block and reads one flag back from it. The
 * block runs once against a local config object whose calls set captured variables. The resulting
 * map always holds both the metadata and size guide entries, with defaults false and Disabled when
 * the block calls nothing.
 */
@file:JvmName("GarmentExtensionsKt")

package com.pelmebex.core.domain.model.garment

/**
 * Builder for [GarmentExtension] instances
 * @see GarmentExtension
 */
fun buildGarmentExtensions(config: GarmentExtensionConfig.() -> Unit): Map<ExtensionKey<out GarmentExtension>, GarmentExtension> {
  var isExclusiveOnlineProduct = false
  var sizeGuideMode: SizeGuideMode = SizeGuideMode.Disabled
  config(object : GarmentExtensionConfig {
    override fun markExclusiveOnline() {
      isExclusiveOnlineProduct = true
    }

    override fun requireSizeGuide() {
      sizeGuideMode = SizeGuideMode.Enabled
    }
  })
  return mapOf(
      GarmentMetadataExtension.Key to GarmentMetadataExtension(isExclusiveOnlineProduct),
      GarmentSizeGuideExtension.Key to GarmentSizeGuideExtension(sizeGuideMode),
  )
}

/** True unless the garment is marked as sold online only. */
fun ExtensionHolder<GarmentExtension>.availableInStores() = !this[GarmentMetadataExtension.Key].isExclusiveOnlineProduct

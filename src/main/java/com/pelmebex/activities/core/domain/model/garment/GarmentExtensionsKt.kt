@file:JvmName("GarmentExtensionsKt")

package com.pelmebex.activities.core.domain.model.garment

/**
 * Builds [GarmentExtension] instances for a [Garment]
 *
 * Please refer to the documentation of each extension to understand their use and source of data
 *
 * @see Garment
 * @see GarmentExtension
 * @see ExtensionHolder
 */
fun buildGarmentExtensions(config: GarmentExtensionConfig.() -> Unit): Map<ExtensionKey<out GarmentExtension>, GarmentExtension> {
    // Stays false unless the block calls markExclusiveOnline, so an empty block yields a garment
    // available in stores.
    var exclusiveOnline = false
    object: GarmentExtensionConfig {
        override fun markExclusiveOnline() {
            exclusiveOnline = true
        }

    }.config()
    return mapOf(GarmentMetadataExtension.Key to GarmentMetadataExtension(exclusiveOnline))
}

/**
 * True unless the metadata marks the product as exclusive online.
 */
fun ExtensionHolder<GarmentExtension>.availableInStores() = !this[GarmentMetadataExtension.Key].isExclusiveOnlineProduct

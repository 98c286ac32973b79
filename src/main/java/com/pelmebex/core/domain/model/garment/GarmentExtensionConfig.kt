/*
 * Receiver of the buildGarmentExtensions config block; each call switches one flag on.
 */
package com.pelmebex.core.domain.model.garment

interface GarmentExtensionConfig {
    fun markExclusiveOnline()
    fun requireSizeGuide()
}

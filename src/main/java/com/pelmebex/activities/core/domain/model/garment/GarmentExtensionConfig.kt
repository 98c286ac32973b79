/*
 * Configuration receiver whose only call flags the garment as online-exclusive.
 */
package com.pelmebex.activities.core.domain.model.garment

interface GarmentExtensionConfig {
    fun markExclusiveOnline()
}

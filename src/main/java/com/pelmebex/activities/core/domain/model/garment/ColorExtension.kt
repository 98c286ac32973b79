package com.pelmebex.activities.core.domain.model.garment

/**
 * Marker for model extensions attached to a color.
 */
interface ColorExtension : ModelExtension

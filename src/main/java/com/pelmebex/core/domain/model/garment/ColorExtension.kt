package com.pelmebex.core.domain.model.garment

/**
 * Marker type for extensions attached to a color; it adds no members of its own.
 */
interface ColorExtension : ModelExtension

package com.pelmebex.activities.core.domain.model.garment

/**
 * Base class for garment colors, providing the information common to all of them.
 */
abstract class GarmentColor(
    val id: String,
    val name: String,
    val iconUrl: String,
    val hasStock: Boolean,
    extensions: Map<ExtensionKey<out ColorExtension>, ColorExtension>
) : ExtensionHolder<ColorExtension> by extensions.toHolderWithDefaults(defaultColorExtensions)

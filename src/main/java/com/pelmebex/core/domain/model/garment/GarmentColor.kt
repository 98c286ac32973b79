package com.pelmebex.core.domain.model.garment

/**
 * Color piece of a [Garment], such as a [FullGarmentColor].
 */
sealed class GarmentColor(
    val id: String,
    val name: String,
    val iconUrl: String,
    val hasStock: Boolean,
    extensions: Map<ExtensionKey<out ColorExtension>, ColorExtension>
) : ExtensionHolder<ColorExtension> by extensions.toHolderWithDefaults(defaultColorExtensions)

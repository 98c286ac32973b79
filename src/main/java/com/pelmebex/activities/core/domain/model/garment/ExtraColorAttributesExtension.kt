package com.pelmebex.activities.core.domain.model.garment

/**
 * Extra attributes that might be useful for each color variant but do not really
 * define the garment itself. They are kept in this extension instead of being
 * defined at domain level.
 */
class ExtraColorAttributesExtension(
    val overlayLabel: String?,
    val sizeGuideMode: SizeGuideMode
) : ColorExtension {
    /**
     * The companion object is the lookup key, so holders find this extension through
     * ExtraColorAttributesExtension.Key.
     */
    companion object Key : ExtensionKey<ExtraColorAttributesExtension>
}

/*
 * Models one size of a garment with its stock count, last-units flag and a set of extensions keyed
 * by ExtensionKey. The given extensions are wrapped together with defaultSizeExtensions in one
 * holder, and both extensions and get read through it. extraLabel is computed on first use from
 * the SizeExtraAttributesProvider extension.
 */
package com.pelmebex.core.domain.model.garment

sealed class GarmentSize(
    val id: Int,
    val name: String,
    val stockCount: Int,
    val lastUnits: Boolean,
    extensions: Map<ExtensionKey<out SizeExtension>, SizeExtension>
) : ExtensionHolder<SizeExtension> {

    /**
     * A zero or negative count both mean no stock.
     */
    val hasStock: Boolean
        get() = stockCount > 0

    /**
     * Extra label of the size, provided by [SizeExtraAttributesProvider]
     */
    val extraLabel: String? by lazy { get(SizeExtraAttributesProvider).extraLabel }

    private val holder: ExtensionHolder<SizeExtension> =
        extensions.toHolderWithDefaults(defaultSizeExtensions)

    override val extensions: Map<ExtensionKey<out SizeExtension>, SizeExtension> get() = holder.extensions
    override fun <T : SizeExtension> get(key: ExtensionKey<T>): T = holder[key]
}

/*
 * Setters that a buildSizeExtensions block calls; each stores one size extension.
 */
package com.pelmebex.core.domain.model.garment

interface SizeExtensionsBuilder {
    fun setExtraAttributes(ean: String? = null, extraLabel: String? = null)
    fun setMinMaxDeliveryDelay(minDelay: Int, maxDelay: Int)
}

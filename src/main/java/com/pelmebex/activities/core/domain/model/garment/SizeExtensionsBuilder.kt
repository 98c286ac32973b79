/*
 * Contract that takes an optional EAN and extra label, plus a delivery delay range.
 */
package com.pelmebex.activities.core.domain.model.garment

interface SizeExtensionsBuilder {
    fun setExtraAttributes(ean: String? = null, extraLabel: String? = null)
    fun setMinMaxDeliveryDelay(minDelay: Int, maxDelay: Int)
}

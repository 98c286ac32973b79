/*
 * Add-to-cart hit scope whose page location can take an optional size.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.domain.model.garment.GarmentSize

interface AddToCartHitScope : HitScope<AddToCartHitScope> {
    fun setPageLocation(value: String, size: GarmentSize? = null)
}

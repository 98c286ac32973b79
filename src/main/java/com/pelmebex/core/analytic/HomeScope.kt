/*
 * Managed scope for home screens that can carry a brand id dimension.
 */
package com.pelmebex.core.analytic

sealed interface HomeScope : ManagedScope {
    fun setBrandId(brandId: String)
}

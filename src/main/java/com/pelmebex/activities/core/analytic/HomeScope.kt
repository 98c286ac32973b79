package com.pelmebex.activities.core.analytic

/**
 * Represents an instance of an analytic scope specific to the home page.
 */
interface HomeScope : ManagedScope {
    /**
     * Sets a dimension with the current brand id.
     */
    fun setBrandId(brandId: String)
}

/*
 * Home page scope that writes the brand id as the "page_brandID" dimension on its wrapped analytic
 * scope.
 */
package com.pelmebex.activities.core.analytic

internal class HomeScopeImpl(scope: AnalyticScope) : ManagedScopeImpl(scope), HomeScope {

    companion object {
        private const val DIMENSION_BRAND_ID = "page_brandID"
    }

    override fun setBrandId(brandId: String) = scope.putDimension(DIMENSION_BRAND_ID, brandId)
}

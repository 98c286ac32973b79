/*
 * Stores the brand id as the page_brandID dimension on the wrapped scope, which ManagedScopeImpl
 * attaches to or detaches from the tracker.
 */
package com.pelmebex.core.analytic

internal class HomeScopeImpl(scope: AnalyticScope) : ManagedScopeImpl(scope), HomeScope {

    override fun setBrandId(brandId: String) {
        scope.putDimension(DIMENSION_BRAND_ID, brandId)
    }

    private companion object {

        const val DIMENSION_BRAND_ID = "page_brandID"
    }
}

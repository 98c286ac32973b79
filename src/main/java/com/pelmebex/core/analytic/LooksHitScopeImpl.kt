/*
 * Writes the look id as item_look, and uses "00" when the id is null.
 */
package com.pelmebex.core.analytic

internal class LooksHitScopeImpl(scope: AnalyticScope) : BaseHitScope<LooksHitScope>(scope), LooksHitScope {

    override fun setLookId(value: String?) {
        scope.putDimension("item_look", value ?: "00")
    }
}

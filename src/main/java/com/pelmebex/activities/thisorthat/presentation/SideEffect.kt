/*
 * A one-time screen action; OpenPLP carries an analytics string and the products to list.
 */
package com.pelmebex.activities.thisorthat.presentation

import com.pelmebex.core.domain.model.garment.ClothingRef

sealed class SideEffect {

    class OpenPLP(
        val analytic: String,
        val products: List<ClothingRef>
    ) : SideEffect()
}

/*
 * Exposes the view model's product loading as a (List<Int>) -> Unit callback, forwarding each list
 * unchanged to loadProducts.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import com.pelmebex.activities.shoppingbag.presentation.PartialOutOfStockViewModel

internal class PartialOutOfStockLoadProducts(
    private val viewModel: PartialOutOfStockViewModel
) : Function1<List<Int>, Unit> {

    override fun invoke(bagProducts: List<Int>) {
        viewModel.loadProducts(bagProducts)
    }
}

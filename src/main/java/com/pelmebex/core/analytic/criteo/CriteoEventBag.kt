/*
 * Basket view event that carries a currency code and its products.
 */
package com.pelmebex.core.analytic.criteo

class CriteoEventBag(
        val currency: String,
        val product: List<Product>
) : CriteoEvent("viewBasket")

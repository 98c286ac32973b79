/*
 * Exception naming which bag limit was broken, carrying that limit as ready-formatted text.
 */
package com.pelmebex.activities.checkout.bag.domain.entities

sealed class BagLimitError(val limit: String) : Exception() {
    class MaxItemsExceeded(maxItems: String) : BagLimitError(maxItems)
    class MaxMoneyExceeded(maxAmountWithCurrency: String) : BagLimitError(maxAmountWithCurrency)
}

/*
 * Sealed, so a when over these three singleton failures can be exhaustive without else.
 */
package com.pelmebex.activities.shoppingbag.domain.model

sealed class ShoppingBagException : Exception() {
    data object UnitsLimitExceeded : ShoppingBagException()
    data object AmountLimitExceeded : ShoppingBagException()
    data object ItemOutOfStock : ShoppingBagException()
}

/*
 * Tells how an order can be returned: online before a date, or in a shop.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import kotlinx.datetime.LocalDate

sealed class Returns {
    class OnlineReturns(val maxReturnDate: LocalDate) : Returns()
    data object ShopReturns : Returns()
}

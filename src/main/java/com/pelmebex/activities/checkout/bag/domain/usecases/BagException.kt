/*
 * Singleton signals thrown by checkBagLimits when the count or money limit is broken.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

sealed class BagException : Exception() {
    object MaxAmountMoneyExceed : BagException()
    object MaxQuantityItemsExceed : BagException()
}

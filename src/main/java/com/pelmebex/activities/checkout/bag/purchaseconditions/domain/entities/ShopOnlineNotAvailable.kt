/*
 * Error case: the online shop is unavailable for the current country.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities

object ShopOnlineNotAvailable : PurchaseConditionsError()

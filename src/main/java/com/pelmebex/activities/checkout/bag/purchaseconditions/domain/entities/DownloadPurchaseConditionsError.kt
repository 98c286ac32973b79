/*
 * Error case raised when downloading the purchase conditions fails.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities

object DownloadPurchaseConditionsError : PurchaseConditionsError()

/*
 * Closed set of failures a purchase-conditions refresh can return.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities

sealed class PurchaseConditionsError

/*
 * Error case meaning the initial configuration has not run yet.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities

object InitialConfigurationNotDone : PurchaseConditionsError()

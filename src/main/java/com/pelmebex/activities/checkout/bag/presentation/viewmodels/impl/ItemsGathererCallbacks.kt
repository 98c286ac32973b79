/*
 * Suspending hooks given to a gatherer for reporting a connection error or updated bag items.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

internal interface ItemsGathererCallbacks {

    suspend fun displayNoConnectionError()

    suspend fun onBagItemsUpdated()

}

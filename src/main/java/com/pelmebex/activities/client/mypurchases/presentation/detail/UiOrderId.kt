/*
 * Wraps one order id string, typed as online or store.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

sealed class UiOrderId(val id: String) {
    class OnlineUiOrderId(id: String) : UiOrderId(id)
    class StoreUiOrderId(id: String) : UiOrderId(id)
}

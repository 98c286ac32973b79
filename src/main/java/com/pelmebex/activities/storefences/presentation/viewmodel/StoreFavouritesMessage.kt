/*
 * Defines the processor's inputs: an initial load and a retry, both carrying a store id and two
 * flags.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

sealed class StoreFavouritesMessage {
    data class LoadData(val idStore: String, val showUpdateMessage: Boolean, val comeFromInbox: Boolean) : StoreFavouritesMessage()
    data class Retry(val idStore: String, val showUpdateMessage: Boolean, val comeFromInbox: Boolean) : StoreFavouritesMessage()
}

/*
 * Fragment tag and argument keys for the store favourites screen; the instantiator reads arguments
 * under these same key values.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

const val FRAGMENT_STORE_FAVOURITES = "store-favourites-fragment"
/*
    Extra Store Favourites para los argumentos
 */
const val EXTRA_STORE = "com.pelmebex.EXTRA_STORE"
const val EXTRA_SHOW_UPDATE_MESSAGE = "com.pelmebex.EXTRA_SHOW_UPDATE_MESSAGE"
const val EXTRA_COME_FROM_INBOX = "com.pelmebex.EXTRA_COME_FROM_INBOX"

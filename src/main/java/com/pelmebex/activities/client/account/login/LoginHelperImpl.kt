/*
 * Hands the injected contextual factories to FavouritesManager and requests a server sync in
 * Always mode.
 */
package com.pelmebex.activities.client.account.login

import com.pelmebex.activities.domain.helpers.ContextualFactories
import com.pelmebex.activities.domain.managers.FavouritesManager

import javax.inject.Inject

import timber.log.Timber

class LoginHelperImpl @Inject constructor(private val contextualFactories: ContextualFactories) : LoginHelper {
    override fun syncFavourites() {
        // The sync's outcome reaches only the two Timber callbacks below, so the caller gets no
        // result or error back.
        FavouritesManager.syncServer(
            contextualFactories,
            FavouritesManager.ServerSyncMode.Always
        ).subscribe({ Timber.d("Favourites synchronization from login successful ") }, {
            Timber.e(it, "Bag synchronization from login failure")
        })
    }
}

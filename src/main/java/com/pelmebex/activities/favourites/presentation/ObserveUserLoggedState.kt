/*
 * Suspending task that keeps the favourites adapter's logged-in flag in step with the user
 * repository's user flow.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveUserLoggedState(
    private val favouritesVM: FavouritesVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting, and each emission sets the flag to true
        // only for a LoggedUser.
        favouritesVM.userRepository.user.collectLatest { user ->
            favouritesVM._adapter.setUserLogged(user is LoggedUser)
        }
    }
}

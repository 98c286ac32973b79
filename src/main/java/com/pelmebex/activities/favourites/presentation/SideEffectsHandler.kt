/*
 * Collects a client's side effect flow with the shared SideEffectCollector; the call suspends
 * until that flow completes or the coroutine is cancelled.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.navigator.MangoNavigator
import kotlinx.coroutines.flow.Flow

class SideEffectsHandler(private val navigator: MangoNavigator) {
    suspend fun collectAndProcess(client: SideEffectsContract) =
        client.sideEffect.collect(SideEffectCollector)

    interface SideEffectsContract {
        val sideEffect: Flow<FavoritesSideEffect>
    }
}

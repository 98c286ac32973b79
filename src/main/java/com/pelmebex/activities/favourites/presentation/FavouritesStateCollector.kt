/*
 * Runs collectViewState for the favourites view model only while the owner is at least STARTED,
 * cancelling it on stop and relaunching it on each restart.
 */
package com.pelmebex.activities.favourites.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleOwner.collectFavouritesState(vm: FavouritesVM) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectViewState(vm)
    }
}

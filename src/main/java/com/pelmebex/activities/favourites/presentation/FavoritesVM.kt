/*
 * On each resume, it collects the manager's favourites and sync status, maps each pair to a
 * FavoritesState held in Compose state, and requests a forced server sync; pause cancels that
 * collection. Side effects go out through a shared flow. The FavouritesManager arrives at creation
 * through the assisted factory, which provideFactory wraps for ViewModelProvider.
 */
package com.pelmebex.activities.favourites.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.data.local.realm.countFavourites
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.domain.managers.SyncStatus
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class FavoritesVM @AssistedInject constructor(
    @Assisted val favouritesManager: FavouritesManager,
    private val favouritesAnalytics: FavouritesAnalytics,
    favouritesDao: FavouritesDao,

    ) : ViewModel(), DefaultLifecycleObserver,
    SideEffectsHandler.SideEffectsContract {

    /**
     * Kept so onPause can cancel the collector; otherwise each resume would add another collector
     * writing state.
     */
    private var favoritesStateJob: Job? = null

    private val stateHolder: MutableState<FavoritesState> =
        mutableStateOf(FavoritesState.LoadingAll)
    /**
     * Backed by Compose state, so composables reading it recompose whenever setState assigns a new
     * value.
     */
    val state: FavoritesState get() = stateHolder.value


    internal fun setState(state: FavoritesState) {
        stateHolder.value = state
    }


    init {
        // At construction, the DAO's favourites count is passed by callback to analytics as a
        // dimension.
        favouritesDao.countFavourites { favouritesAnalytics.setFavouriteNumberDimension(it) }
    }

    private val _sideEffect = MutableSharedFlow<FavoritesSideEffect>()
    override val sideEffect: Flow<FavoritesSideEffect> = _sideEffect


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        favoritesStateJob = viewModelScope.launch {
            favouritesManager.run {
                favoritesFlow
                    .combine(syncStatusFlow) { favorites, syncStatus ->
                        when (syncStatus) {
                            SyncStatus.Success, SyncStatus.Skipped -> FavoritesState.Loaded(favorites.map(::FavoriteItem))
                            // A first Failed after Loaded or LoadingAll gives FirstTime; another
                            // Failed while already in Error gives StillHappening; a Success in
                            // between resets to Loaded.
                            SyncStatus.Failed -> if (state is FavoritesState.Error) FavoritesState.Error.StillHappening else FavoritesState.Error.FirstTime
                            SyncStatus.NotStarted, SyncStatus.Started -> FavoritesState.LoadingAll
                        }
                    }
                    .collect(::setState)
            }
        }

        // Every resume requests a forced sync with server mode Always; its progress arrives
        // through syncStatusFlow and drives the mapping above.
        favouritesManager
            .syncBuilder()
            .serverSyncMode(FavouritesManager.ServerSyncMode.Always)
            .forced()
            .start()
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        favoritesStateJob?.cancel()
    }




    companion object {
        @Suppress("unchecked_cast")
        fun provideFactory(
            assistedFactory: Factory,
            favouritesManager: FavouritesManager
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is ignored and a FavoritesVM is always returned, hence the suppressed
                // unchecked cast.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(favouritesManager) as T
            }

    }

    @AssistedFactory
    interface Factory {
        fun create(favouritesManager: FavouritesManager): FavoritesVM
    }
}

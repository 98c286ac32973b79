/*
 * Builds the favorites screen's state from the favorites repository and the signed-in user.
 * Repository items are wrapped as SimpleItem with the FAVS image order and pushed into a list
 * manager, whose per-item results, readiness, the user's name and an error flag are combined into
 * one StateFlow. A repository sync is forced on creation and again on retry. Removal logs
 * analytics and can offer a snackbar whose undo action re-adds the item.
 */
package com.pelmebex.activities.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.favorites.analytics.logAddToWishlist
import com.pelmebex.activities.favorites.analytics.logRemovedFromWishlist
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ImagesInfo
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val snackbarManager: SnackbarManager,
    private val analyticsHelper: AnalyticsHelper,
    userRepository: UserRepository,
    listManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
) : ViewModel() {

    private val favoritesListManager = listManagerFactory.create()

    /**
     * Emits null whenever the current user is not a LoggedUser.
     */
    private val userName = userRepository.user.map { (it as? LoggedUser)?.name }
    /**
     * Set to true by retry() and reset to false on each emission of the repository error flow, so
     * the error state can show a retry in progress.
     */
    private val retrying = MutableStateFlow(false)

    /**
     * Emits null while the repository reports no error, otherwise Error carrying the current
     * retrying flag.
     */
    private val errorStateFlow = combine(
        favoritesRepository.error.onEach { retrying.value = false },
        retrying,
    ) { e, r -> if (e != null) FavoritesUiState.Error(r) else null }

    val state: StateFlow<FavoritesUiState>

    init {
        // Starts a refresh as soon as the ViewModel exists, so the screen does not rely only on
        // cached items.
        favoritesRepository.forceSync()
        val loadFavoritesFlow = favoritesRepository.items.map { items ->
            items.map {
                SimpleItem(
                    it,
                    ImagesInfo.Order.FAVS,
                )
            }
        }.onEach(favoritesListManager::updateKeepingList)

        // Collected in viewModelScope rather than through state, so the list manager keeps
        // receiving repository updates even while no UI is subscribed.
        loadFavoritesFlow.launchIn(viewModelScope)

        // Items whose state is Error are dropped, so one failed item does not break the list.
        val favorites = favoritesListManager.result
            .map { states -> states.filter { it !is ItemState.Error } }
            .map { it.toPersistentList() }

        // An error is only shown when there are no favorites to display
        state = combine(
            favorites,
            favoritesListManager.isReady(),
            userName,
            errorStateFlow,
        ) { favs, ready, name, e ->
            when {
                ready && e != null && favs.isEmpty() -> e
                // The name is null for users who are not logged in.
                ready -> FavoritesUiState.Success(favs, name)
                else -> FavoritesUiState.Loading
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), FavoritesUiState.Loading)
    }

    fun loadFavorites(page: List<Int>) = launch {
        favoritesListManager.load(page)
    }

    /**
     * The item is removed and logged first; only when undo is true is a snackbar shown, and its
     * action re-adds the same id and logs the add.
     */
    fun removeFavourite(id: Id, undo: Boolean) = launch {
        favoritesRepository.remove(id)
        analyticsHelper.logRemovedFromWishlist(id)
        if (undo) {
            snackbarManager.showMessage(
                Message.StringResource(R.string.product_snackbar_wishlistRemove_confirmation_plural_text),
                Message.StringResource(R.string.wishlist_snackbar_undo_button),
            ) {
                launch {
                    favoritesRepository.add(id)
                    analyticsHelper.logAddToWishlist(id)
                }
            }
        }
    }

    /**
     * The flag is raised before the sync so a pending Error state shows retrying until the
     * repository's next error emission clears it.
     */
    fun retry() {
        retrying.value = true
        favoritesRepository.forceSync()
    }
}

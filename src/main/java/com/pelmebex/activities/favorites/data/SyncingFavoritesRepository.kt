/*
 * Keeps favourites in a local database and mirrors them to a server. add and remove write entities
 * tagged with a pending sync action, and items shows the local rows minus those pending removal. A
 * debounced stream of rows with pending actions, which forceSync can trigger again, drives a
 * server sync while the user is logged in, and the server's reply is written back through the DAO.
 * error is started eagerly in its own scope and replays the latest sync failure, or null after a
 * success, so syncing runs even with no collectors.
 */
package com.pelmebex.activities.favorites.data

import com.pelmebex.activities.R
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.favorites.data.local.FavoritesDao
import com.pelmebex.activities.favorites.data.local.model.FavoriteEntity
import com.pelmebex.activities.favorites.data.local.model.FavoriteEntity.SyncAction
import com.pelmebex.activities.favorites.data.local.model.toFavoritesEntity
import com.pelmebex.activities.favorites.data.remote.FavoritesApi
import com.pelmebex.activities.favorites.data.remote.model.FavoritesSyncAction
import com.pelmebex.activities.favorites.data.remote.model.FavoritesSyncRequest
import com.pelmebex.activities.favorites.data.remote.model.FavoritesSyncResponse
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.network.await
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toInstant
import timber.log.Timber

class SyncingFavoritesRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val favoritesDao: FavoritesDao,
    private val favoritesApi: FavoritesApi,
    private val snackbamanager: SnackbarManager,
) : FavoritesRepository {

    companion object {
        /**
         * Limit that add checks against the DAO's count; it is also passed into the snackbar text.
         */
        private const val MAX_FAVS = 200
        /**
         * Milliseconds the pending stream waits after the last DAO change, so a burst of quick
         * edits leads to one sync.
         */
        private const val SYNC_DELAY = 1000L
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope that error is shared in;
     * Dispatchers.IO runs the network and DAO work.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only changes of this flag matter, not its value: forceSync flips it so the state flow, which
     * drops equal values, emits every time.
     */
    private val retry = MutableStateFlow(false)

    /**
     * Rows pending REMOVE stay in the database until synced but are hidden here, so a removed item
     * leaves the list at once.
     */
    override val items: Flow<List<BasicId>> = favoritesDao.favoriteItemsWithPending().map { list ->
        list.filter { it.pendingSync != SyncAction.REMOVE }.map { BasicId(it.productId, it.colorId, it.lookId) }
    }.distinctUntilChanged()

    // Every change of the retry flag re-emits the current pending actions
    private val pendingActions = combine(
        favoritesDao.favoriteItemsWithPending()
            .debounce(SYNC_DELAY)
            .map { list ->
                list.filter { it.pendingSync != SyncAction.NONE }
            }.distinctUntilChanged(),
        retry
    ) { list, _ -> list }

    /**
     * Syncing happens only while logged in. Logging in while actions are already queued starts a
     * sync right away, and an empty pending list still calls the server, whose reply then updates
     * local rows.
     */
    override val error: SharedFlow<Throwable?> = combine(
        userRepository.user.map { it.isLogged }.distinctUntilChanged(),
        pendingActions
    ) { isLogged, list -> isLogged to list }
        .filter { it.first }
        .map { updateLocalWithRemote(it.second).exceptionOrNull() }
        .onStart { emit(null) }
        .shareIn(scope = coroutineScope, replay = 1, started = SharingStarted.Eagerly)

    override fun forceSync() = retry.update { !it }

    /**
     * Logs a failure. On success it converts the reply into entities and writes them together with
     * the list that was sent. The result is returned unchanged so error can expose its exception.
     */
    private suspend fun updateLocalWithRemote(list: List<FavoriteEntity>): Result<List<FavoritesSyncResponse>> {
        val result = syncWithServer(list)
        result.exceptionOrNull()?.let { e ->
            if (e is ApiError && e.code == 400)
                // A 400 from the API is logged wrapped in an IllegalStateException instead of as a
                // plain message.
                Timber.e(IllegalStateException("Max favoriotes reached"), e.message)
            else Timber.e(e.message)
        }
        result.getOrNull()?.let { favoritesResponse ->
            val entities = favoritesResponse.toFavoritesEntites()
            updateDB(list, entities)
        }
        return result
    }

    // Cancellation is rethrown instead of being wrapped in the result
    private suspend fun syncWithServer(list: List<FavoriteEntity>) =
        runCatching {
            // Each entity becomes one action, and the country is read from settings on every call.
            favoritesApi.syncFavourites(
                FavoritesSyncRequest(
                    country = settingsRepository.getId().countryIsoWithRegion,
                    actions = list.toSyncActions()
                )
            ).await()
        }.onFailure { if (it is CancellationException) throw it }

    /**
     * Passes both the entities that were sent and the server's version to the DAO in a single
     * call.
     */
    private suspend fun updateDB(previous: List<FavoriteEntity>, updated: List<FavoriteEntity>) =
        favoritesDao.resetAndInsertInTransaction(previous, updated)

    override suspend fun add(id: Id, savedForLater: Boolean) {
        // Example: with 200 stored items the snackbar shows and the return inside also exits add,
        // so nothing is written.
        if (favoritesDao.favoriteItemsCount() >= MAX_FAVS)
            snackbamanager.showMessage(
                Message.StringResource(R.string.wishlist_snackbar_limit_errormessage_title, MAX_FAVS),
                Message.StringResource(R.string.wishlist_snackbar_limit_errormessage_subtitle)
            ).also { return }

        // When the DAO's pendingSync check is true and the user is logged in, the row is stored as
        // NONE and is not sent in the next sync; otherwise it is queued as ADD.
        val action = if (favoritesDao.pendingSync(id.productId, id.colorId, id.lookId)) {
            if (userRepository.getSnapshotUser().isLogged) SyncAction.NONE else SyncAction.ADD
        } else SyncAction.ADD
        val newItem = id.toFavoritesEntity(action, savedForLater)
        favoritesDao.upsert(newItem)
    }

    override suspend fun remove(id: Id, savedForLater: Boolean) {
        // When the DAO's pendingSync check is true, the row is deleted locally with no server
        // action; otherwise it is kept and marked REMOVE so the next sync sends the removal.
        if (favoritesDao.pendingSync(id.productId, id.colorId, id.lookId)) {
            val newItem = id.toFavoritesEntity(SyncAction.ADD, savedForLater)
            favoritesDao.deleteEntity(newItem)
        } else {
            val newItem = id.toFavoritesEntity(SyncAction.REMOVE, savedForLater)
            favoritesDao.update(newItem)
        }
    }

    override suspend fun deleteAll() {
        favoritesDao.deleteAll()
    }

    /**
     * Maps each local action to the string sent in the request.
     */
    private fun SyncAction.getAction() = when (this) {
        SyncAction.ADD -> "ADD"
        SyncAction.REMOVE -> "REMOVE"
        SyncAction.NONE -> "NONE"
    }

    private fun List<FavoriteEntity>.toSyncActions() =
        map { entity ->
            FavoritesSyncAction(
                action = entity.pendingSync.getAction(),
                favorite = FavoritesSyncAction.Item(
                    ref = entity.productId,
                    color = entity.colorId,
                    size = entity.sizeId ?: "",
                    isSavedForLater = entity.isSavedForLater
                )
            )
        }

    /**
     * Server items carry no look, so every entity gets lookId 00. A missing modification date
     * stays null, and a present one is read at UTC offset zero.
     */
    private fun List<FavoritesSyncResponse>.toFavoritesEntites() =
        map { response ->
            FavoriteEntity(
                productId = response.ref,
                colorId = response.color,
                lookId = "00",
                sizeId = response.size,
                lastModifiedAt = response.lastModificationDate?.toInstant(UtcOffset.ZERO),
                isSavedForLater = response.isSavedForLater
            )
        }
}

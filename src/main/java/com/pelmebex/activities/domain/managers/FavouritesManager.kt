/*
 * Keeps an in-memory map of favourite garments that is mirrored to a local database and optionally
 * to a server, and publishes it as per-item boolean streams, a full-list Rx stream and StateFlows.
 * Edits from add, remove and toggle are queued as closures and run on a computation thread by a
 * single drainer, which then asks for a local sync. A sync writes the map to the database, reloads
 * it, rebuilds the map and may run a server sync. validDataSet is shared by every path: a sync
 * sets it false while it runs, and readers and the drainer wait on validCondition until it is true
 * again. Process lifecycle events start, pause and release the manager.
 */
package com.pelmebex.activities.domain.managers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry
import com.pelmebex.activities.domain.async.FavouritesSyncOnSubscribe
import com.pelmebex.activities.domain.helpers.ContextualFactories
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.impl.PersistedExtendedGarment

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.math.abs

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.Temporal

import rx.Observable
import rx.Single
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.Subject

import timber.log.Timber

/**
 * Registers itself with the process lifecycle on construction, so a resume starts the first forced
 * sync.
 */
class FavouritesManager(
    internal val favouritesDao: FavouritesDao,
    private val userRepository: UserRepository,
    private val contextualFactories: ContextualFactories
) {

    /**
     * The subscription to the DAO item stream; it is non-null only while listening for database
     * changes.
     */
    private var changesSubscription: Disposable? = null
    /**
     * True when the map holds changes not yet written to the database.
     */
    private val needSyncDb = AtomicBoolean(false)
    /**
     * True when local changes may need pushing to the server; the IfChanges and Always modes clear
     * it.
     */
    private val needSyncServer = AtomicBoolean(false)
    /**
     * Also marks whether a sync is running: scheduleSync claims it by setting it false.
     */
    private var validDataSet = java.util.concurrent.atomic.AtomicBoolean(true)
    private val entries: MutableMap<ItemKey, FavItem> =
        ConcurrentHashMap()
    private val lock: Lock = ReentrantLock()
    private val validCondition: Condition = lock.newCondition()
    /**
     * One subject per item key, created on first observation and completed by release().
     */
    private val liveSateChecks: MutableMap<ItemKey, Subject<Boolean, Boolean>> = mutableMapOf()
    private var favouriteListSubject: Subject<List<ExtendedGarment>, List<ExtendedGarment>> =
        BehaviorSubject.create<List<ExtendedGarment>>().toSerialized()

    /**
     * Resume starts a forced sync and database listening, pause stops listening and runs a plain
     * sync, and destroy releases the manager.
     */
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            pauseManager()
        }

        override fun onResume(owner: LifecycleOwner) {
            startupManager()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Pending edits; it is only touched while holding lock.
     */
    private val operationQueue: Queue<() -> Unit> = LinkedList()
    /**
     * Ensures at most one drain task is scheduled at a time.
     */
    private val draining = AtomicBoolean(false)

    private fun checkFavourite(garment: ExtendedGarment): Single<Boolean> =
        checkFavourite(garment.clothingRef)

    /**
     * Nothing runs until subscribed; the callable then blocks a computation thread until no sync
     * is rebuilding the map, and an unknown item reads as false.
     */
    fun checkFavourite(ref: ClothingRef): Single<Boolean> = Single.fromCallable {
        lock.withLock {
            while (!validDataSet.get()) {
                validCondition.await()
            }
            val key = ItemKey(ref.reference, ref.colorId)
            (entries[key]?.getFavourite() ?: false).also {
                Timber.d("Checking status of item '%s': %s", key, it)
            }
        }
    }.subscribeOn(Schedulers.computation())


    fun continuousObservation(garment: ExtendedGarment): Observable<Boolean> =
        continuousObservation(garment.clothingRef)

    /**
     * The current state is pushed into the shared per-key BehaviorSubject before returning it, so
     * the new subscriber and any existing ones get it at once; an item marked with operation 2
     * counts as not favourite.
     */
    fun continuousObservation(clothingRef: ClothingRef): Observable<Boolean> {
        val key = ItemKey(clothingRef.reference, clothingRef.colorId)
        return subjectForKey(key).let { subject ->
            lock.withLock {
                val item = entries[key]
                subject.onNext(item != null && item.getOperation() != 2)
            }
            subject.asObservable()
        }
    }

    private fun subjectForKey(key: ItemKey): Subject<Boolean, Boolean> =
        lock.withLock {
            liveSateChecks.getOrPut(key) {
                BehaviorSubject.create<Boolean>().toSerialized()
            }
        }

    /**
     * Lazy: the current state is read only when subscribed, then the opposite edit is queued and
     * the new state is emitted, for example false leads to add() and emits true.
     */
    fun toggle(garment: ExtendedGarment) = checkFavourite(garment)
        .map {
            if (it) remove(garment) else add(garment)
            !it
        }

    fun add(garment: ExtendedGarment) {
        executeOperation(FavItem(garment))
    }


    /**
     * Each edit is queued as a closure and run later by the drainer, so the caller never waits for
     * the map.
     */
    private fun executeOperation(newEntry: FavItem) {
        val queueOperation: () -> Unit = {
            val currentItem = entries[newEntry.key]
            if (currentItem != null) {
                // An existing entry is merged with the new edit through the function returned by
                // modifyWith, which is applied to the map.
                val modifiedItem = currentItem.modifyWith(newEntry).invoke(entries)
                needSyncDb.set(true)
                needSyncServer.set(true)
                notifyFavStateChange(modifiedItem)
            } else if (newEntry.getOperation() == 1) {
                entries[newEntry.key] = newEntry
                needSyncDb.set(true)
                needSyncServer.set(true)
                notifyFavStateChange(newEntry)
            }
        }
        lock.withLock {
            operationQueue.offer(queueOperation)
            drainOperationQueue()
        }
    }

    fun hintSyncServerRequest() {
        needSyncServer.set(true)
    }

    /**
     * Only the caller that flips draining from false to true schedules a task; others just leave
     * their edit in the queue for that task to run.
     */
    private fun drainOperationQueue() {
        val draining = draining.compareAndSet(false, true)
        if (!draining) return
        io.reactivex.schedulers.Schedulers.computation().scheduleDirect {
            while (true) {
                lock.withLock {
                    // Edits wait until any running sync has rebuilt the map, so they are not
                    // applied to a map that is being cleared.
                    while (!validDataSet.get()) {
                        validCondition.await()
                    }
                    while (!operationQueue.isEmpty()) {
                        operationQueue.poll().invoke()
                    }
                    // skipDeferral makes this request drop itself when a sync is already running
                    // instead of waiting for it.
                    syncBuilder()
                        .skipDeferral()
                        .start()
                    notifyFavListCurrentState()
                    // The flag is reset while lock is still held, and executeOperation offers
                    // under the same lock, so any later edit finds it false and starts a new
                    // drain.
                    this@FavouritesManager.draining.set(false)
                    return@scheduleDirect
                }
            }

        }
    }

    /**
     * Completes at once when the garment is not in the map.
     */
    fun addToBag(garment: ExtendedGarment): Completable {
        val localId = lock.withLock {
            entries[ItemKey.of(garment)]
        }
        return addToBag(localId, garment)
    }

    private fun addToBag(favItem: FavItem?, extendedGarment: ExtendedGarment): Completable {
        if (favItem == null) return Completable.complete()
        // Database listening is paused while the DAO moves the item, so its writes do not trigger
        // forced syncs; it is resumed after termination.
        unsubscribeListenChanges()
        return AddToBagCompletable(favItem.getLocalId(), extendedGarment)
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // doAfterTerminate runs on completion and on error, so the favourite is removed
                // and listening resumes either way.
                remove(favItem.actualGarment)
                subscribeToListenChanges()
            }
    }


    private fun notifyFavStateChange(entry: FavItem) {
        doPublishFavouriteState(entry, entry.getOperation() != 2)
    }

    /**
     * Recomputes every observed key from the map, so a key whose entry vanished on reload emits
     * false.
     */
    private fun notifyAllSubscribedStateChanged() {
        lock.withLock {
            liveSateChecks.forEach { (key, subject) ->
                val correspondingItem = this.entries[key]
                val liveState =
                    correspondingItem != null && correspondingItem.getOperation() != 2
                subject.onNext(liveState)
            }
        }
    }

    /**
     * Keys nobody observes are skipped, and onNext runs after lock is released.
     */
    private fun doPublishFavouriteState(entry: FavItem, isFavourite: Boolean) {

        val liveSate = lock.withLock {
            liveSateChecks[entry.key]
        }
        if (liveSate != null) {
            liveSate.onNext(isFavourite)
        }
    }


    fun remove(garment: ExtendedGarment) {
        executeOperation(FavItem(garment, 2))
    }

    /**
     * Order matters: observers and the list subject complete first, then the lifecycle observer is
     * removed, and the final sync pushes to the server only if needSyncServer is still set.
     */
    fun release() {
        finishAllObservers()
        favouriteListSubject.onCompleted()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        syncBuilder().serverSyncMode(ServerSyncMode.IfChanges).start()
    }

    /**
     * Forces a reload from the database even when no edit is pending, then starts listening for
     * database changes.
     */
    private fun startupManager() {
        syncBuilder().forced().start()
        subscribeToListenChanges()
    }

    /**
     * Every emission of the DAO stream triggers a forced local sync; the previous subscription is
     * disposed first so only one is active.
     */
    private fun subscribeToListenChanges() {
        unsubscribeListenChanges()
        favouritesDao.getItemsStream().subscribe({
            syncBuilder().forced().start()
        }, {
            Timber.e(it, "Error adding get favourites subscription")
        }).also {
            changesSubscription = it
        }

    }

    private fun unsubscribeListenChanges() {
        changesSubscription?.dispose()
        changesSubscription = null

    }

    /**
     * Rx view of the favourites list; it replays the last list and ends when release() completes
     * the subject.
     */
    val favouritesStream get() = this.favouriteListSubject.asObservable()

    /**
     * Holds the same list as favouritesStream and starts empty until the first notification.
     */
    private val mutableFavorites = MutableStateFlow<List<ExtendedGarment>>(emptyList())

    val favoritesFlow: StateFlow<List<ExtendedGarment>> = mutableFavorites.asStateFlow()
    private val mutableSyncStatus = MutableStateFlow<SyncStatus>(SyncStatus.NotStarted)

    val syncStatusFlow: StateFlow<SyncStatus> = mutableSyncStatus.asStateFlow()

    /**
     * A plain sync: it reloads only when needSyncDb is set and never contacts the server.
     */
    private fun pauseManager() {
        unsubscribeListenChanges()
        syncBuilder().start()
    }

    /**
     * Subjects are snapshotted and removed under lock, then completed outside it.
     */
    private fun finishAllObservers() {
        lock.withLock {
            liveSateChecks.toMap().let {
                liveSateChecks.clear()
                it
            }.values
        }.forEach {
            it.onCompleted()
        }
    }


    /**
     * If no sync is running the flag is claimed and the work runs on a worker; otherwise the
     * request waits on SyncServerWhenReady and retries, unless skipDeferral drops it.
     */
    private fun scheduleSync(syncOptions: SyncOptions) {
        Timber.d("Try schedule local sync: %s", syncOptions)
        if (validDataSet.compareAndSet(true, false)) {
            SHARED_SCHEDULER.createWorker().schedule {
                blockingSynchronizeChanges(syncOptions)
            }
            Timber.d("Scheduled!")
        } else if (!syncOptions.skipDeferral) {
            Timber.d("Deferred")
            rx.Completable.create(
                SyncServerWhenReady(
                    validDataSet,
                    lock,
                    validCondition
                )
            ).subscribeOn(Schedulers.computation()).subscribe({
                Timber.d("Re-Scheduling after deferral: %s", syncOptions)
                scheduleSync(syncOptions)
            }, {
                Timber.e(it, "Error deferring local favs sync")
            })
        } else {
            Timber.d("Sync task ignored because other is active right now")
        }
    }

    private fun generateThrowable(badBagItems: Iterable<PersistedExtendedGarment>): Throwable =
        RuntimeException("Incorrect references: ${badBagItems.joinToString { it.clothingRef.toNetwork() }}")

    /**
     * Items with operation 2 are left out and the rest are sorted by extractionOrder before both
     * the Rx subject and the StateFlow receive the same list.
     */
    private fun notifyFavListCurrentState() {
        lock.withLock {
            val favList = this.entries.values.filter { it.getOperation() != 2 }
                .sortedBy { it.extractionOrder }
                .map { it.actualGarment }
            favouriteListSubject.onNext(favList)
            mutableFavorites.value = favList
        }
    }

    /**
     * Any failure reading the log yields null, which IfDataCouldBeOutdated treats as outdated.
     */
    private fun fetchLastSuccessfulSync(): Temporal? = kotlin.runCatching {
        favouritesDao.obtainLastSyncLogEntry().toSingle().blockingGet()
    }.getOrNull()?.transactionDate

    /**
     * Existing entries are cleared first, so the log holds one entry, written with the outcome.
     */
    private fun markLastSyncAs(success: Boolean) {
        runBlocking {
            val logEntry = SyncOperationLogEntry.Builder
                .favsLog(success)
                .createEntry()
            favouritesDao.clearSyncLogEntries()
            favouritesDao.saveLogEntrySync(logEntry)
        }
    }

    /**
     * Runs on the worker chosen by scheduleSync and blocks it, first on the user lookup, then on
     * database and server calls.
     */
    private fun blockingSynchronizeChanges(syncOptions: SyncOptions) {
        val currentUser = runBlocking {
            userRepository.getSnapshotUser()
        }
        // The server step is only built here and is run later, after the local part.
        val synchronousSync = if (currentUser.isLogged) {
            {
                val lastSuccessfulSync = fetchLastSuccessfulSync()
                // Some modes clear needSyncServer inside this check, so a sync that fails
                // afterwards does not leave the flag set.
                if(syncOptions.serverSyncMode.shouldSyncServer(needSyncServer, lastSuccessfulSync)) {
                    mutableSyncStatus.value = SyncStatus.Started
                    runCatching {
                        Timber.i("Will execute server sync process... awaiting")
                        // Blocks until the server completable ends; an error is rethrown by
                        // value() and caught by runCatching, so it sets Failed rather than
                        // escaping.
                        rx.Completable.create(
                            contextualFactories.factoryOfType(FavouritesSyncOnSubscribe.Factory::class.java)
                                .create(syncOptions.serverSyncMode.generateSyncParameters())
                        ).subscribeOn(Schedulers.computation())
                            .toSingleDefault(true)
                            .toBlocking().value()
                    }.also {
                        Timber.i("Server sync process ended")
                        // The log entry is written on both success and failure, with the result as
                        // its flag.
                        markLastSyncAs(it.isSuccess)
                    }.onFailure {
                        Timber.e(it, "Failed to synchronize favourites on server")
                        mutableSyncStatus.value = SyncStatus.Failed
                    }.onSuccess {
                        mutableSyncStatus.value = SyncStatus.Success
                    }
                } else {
                    mutableSyncStatus.value = SyncStatus.Skipped
                }
            }
        } else {
            {
                // Logged-out users never reach the server, and the pending flag is cleared so an
                // IfChanges sync after login does not push these edits.
                needSyncServer.set(false)
                mutableSyncStatus.value = SyncStatus.Skipped
            }
        }
        Timber.d("Begin method ==>blockingSynchronizeChanges")
        // compareAndSet is evaluated first, so needSyncDb is cleared even when the sync is forced.
        if (needSyncDb.compareAndSet(true, false) || syncOptions.forced) {
            lock.withLock {
                // Dropping the map before the write-back means unsaved edits are lost and only
                // database content is reloaded.
                if (syncOptions.discardChanges) {
                    entries.clear()
                }
                // Items that cannot be turned into favourites are collected for the error log
                val badItems = mutableListOf<PersistedExtendedGarment>()
                // The map is snapshotted and emptied, the snapshot is written to the database, and
                // the rows read back rebuild it.
                entries.values.toList().also {
                    entries.clear()
                }.let {

                    saveToDataBase(it)
                }.mapIndexedNotNull { index, garment ->
                    try {
                        // Each row is rebuilt with index + 1; a row whose FavItem constructor
                        // throws IllegalStateException is logged and left out.
                        FavItem(garment, index + 1)
                    } catch (e: IllegalStateException) {
                        badItems.add(garment)
                        null
                    }

                }.forEach {
                    entries[it.key] = it
                }
                Timber.d("Read ${entries.size} entries from database")
                if (badItems.isNotEmpty()) {
                    Timber.e(
                        generateThrowable(badItems),
                        "Failed to load ${badItems.size} items out of ${entries.size} from favourites"
                    )
                }
                // Readers are released before the server step, so they do not wait for the
                // network.
                validDataSet.set(true)
                validCondition.signalAll()
            }
            // Subscribers are notified only after the server step, so they see the map after any
            // server changes.
            synchronousSync()
            lock.withLock {
                notifyFavListCurrentState()
                notifyAllSubscribedStateChanged()
            }
        } else {
            // Without a reload the flag is released only after the server step returns, so readers
            // wait for it.
            synchronousSync()
            lock.withLock {
                validDataSet.set(true)
                validCondition.signalAll()
            }
        }
        Timber.d("End method ==> blockingSynchronizeChanges")
    }

    /**
     * Writes the given items through the DAO and returns the rows read back after that write.
     */
    private fun saveToDataBase(items: Collection<FavItem>): List<PersistedExtendedGarment> {
        favouritesDao.syncUpdateAllFavourites(items)
        return favouritesDao.getItemsSync()
    }

    fun syncBuilder() = SyncBuilder(this)

    private data class SyncOptions(
        val forced: Boolean,
        val discardChanges: Boolean,
        val serverSyncMode: ServerSyncMode,
        val skipDeferral: Boolean
    )

    /**
     * Runs the blocking DAO move on the io scheduler; onComplete is skipped if the subscriber
     * disposed meanwhile.
     */
    private inner class AddToBagCompletable(
        private val targetBagItemId: String,
        private val garment: ExtendedGarment
    ) :
        Completable() {
        private val disposable = Disposables.empty()
        override fun subscribeActual(observer: CompletableObserver) {
            observer.onSubscribe(disposable)
            io.reactivex.schedulers.Schedulers.io().scheduleDirect {
                favouritesDao.addToBagFromFavouritesSync(targetBagItemId, garment)
                if (!disposable.isDisposed) {
                    observer.onComplete()
                }
            }
        }
    }

    enum class ServerSyncMode() {
        None {
            // Never syncs, whatever the local flag says.
            override fun shouldSyncServer(hasLocalChanges: AtomicBoolean, lastSuccesfullSync: Temporal?): Boolean =
                false

            override fun generateSyncParameters() =
                FavouritesSyncOnSubscribe.FavSyncOptions(true)
        },
        Always {
            // Always syncs and clears the local-changes flag as a side effect.
            override fun shouldSyncServer(hasLocalChanges: AtomicBoolean, lastSuccesfullSync: Temporal?): Boolean {
                hasLocalChanges.set(false)
                return true
            }

            override fun generateSyncParameters(): FavouritesSyncOnSubscribe.FavSyncOptions =
                FavouritesSyncOnSubscribe.FavSyncOptions()
        },
        IfDataCouldBeOutdated {
            // Minutes required since the last sync: a sync 1 minute ago gives 1, which is below 2,
            // so no sync; 3 minutes gives a sync, and abs makes a future timestamp count as well.
            private val minimumGapBetweenSyncs = 2

            override fun shouldSyncServer(hasLocalChanges: AtomicBoolean, lastSuccesfullSync: Temporal?): Boolean =
                if (lastSuccesfullSync == null) {
                    true
                } else {
                    val absMinutesBetween =
                        abs(Duration.between(lastSuccesfullSync, LocalDateTime.now()).toMinutes())
                    val outDated = absMinutesBetween >= minimumGapBetweenSyncs
                    outDated
                }

            override fun generateSyncParameters(): FavouritesSyncOnSubscribe.FavSyncOptions =
                FavouritesSyncOnSubscribe.FavSyncOptions()
        },
        IfChanges {
            // Syncs only if local changes were flagged, clearing the flag in the same atomic step.
            override fun shouldSyncServer(hasLocalChanges: AtomicBoolean, lastSuccesfullSync: Temporal?): Boolean =
                hasLocalChanges.compareAndSet(true, false)

            override fun generateSyncParameters(): FavouritesSyncOnSubscribe.FavSyncOptions =
                FavouritesSyncOnSubscribe.FavSyncOptions(true)
        };



        abstract fun generateSyncParameters(): FavouritesSyncOnSubscribe.FavSyncOptions
        abstract fun shouldSyncServer(hasLocalChanges: AtomicBoolean, lastSuccesfullSync: Temporal?): Boolean
    }

    /**
     * Defaults give a non-forced local sync that keeps changes, uses server mode None and may
     * defer.
     */
    class SyncBuilder internal constructor(
        private val favouritesManager: FavouritesManager
    ) {

        private var forced = false
        private var discardChanges = false
        private var mode: ServerSyncMode = ServerSyncMode.None
        private var skipDeferral = false

        fun forced(): SyncBuilder {
            forced = true
            return this
        }

        fun discardingOldChanges(): SyncBuilder {
            discardChanges = true
            return this
        }


        fun serverSyncMode(mode: ServerSyncMode): SyncBuilder {
            this.mode = mode
            return this
        }

        fun skipDeferral(): SyncBuilder {
            skipDeferral = true
            return this
        }

        /**
         * Each call schedules a new sync with the options set so far; the builder can be reused.
         */
        fun start() {
            favouritesManager.scheduleSync(
                SyncOptions(
                    forced,
                    discardChanges,
                    mode,
                    skipDeferral
                )
            )
        }
    }

    companion object {
        /**
         * Builds a server-sync completable from the factory without touching any manager state;
         * nothing runs until it is subscribed.
         */
        @JvmStatic
        fun syncServer(
            factory: ContextualFactories,
            mode: ServerSyncMode
        ) = rx.Completable.create(
            factory.factoryOfType(FavouritesSyncOnSubscribe.Factory::class.java)
                .create(mode.generateSyncParameters())
        )
    }
}

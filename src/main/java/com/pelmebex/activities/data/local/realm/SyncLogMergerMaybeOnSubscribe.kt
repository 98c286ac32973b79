/*
 * Builds an RxJava Maybe source that opens a Realm asynchronously, reads one bag kind's log
 * entries dated after the stored last-sync instant, and folds the successful ones into a new
 * entry. Control passes from subscribe to the Realm callback, which runs the query and emits once.
 * Disposing cancels the pending Realm open, and each emission first checks isDisposed.
 */
package com.pelmebex.activities.data.local.realm

import com.pelmebex.activities.data.local.BagKind
import com.pelmebex.activities.data.local.entity.SyncOperationLogEntry
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import org.threeten.bp.DateTimeUtils
import timber.log.Timber

/**
 * An OnSubscribe that merges the stored Sync log entries recorded since the last sync
 * into a single entry, or completes empty if there is nothing to report.
 */
class SyncLogMergerMaybeOnSubscribe(private val realmConfig: RealmConfiguration, private val bagKind: BagKind) :
    MaybeOnSubscribe<SyncOperationLogEntry> {

    private val prefs = BagSyncPrefs()

    override fun subscribe(emitter: MaybeEmitter<SyncOperationLogEntry>) {
        // The Realm opens off this call; the result arrives through the callback, and the returned
        // task is kept only so it can be cancelled.
        val realmTransaction =
            Realm.getInstanceAsync(
                realmConfig,
                object : Realm.Callback() {
                    override fun onSuccess(realm: Realm) {
                        // use closes the Realm after the merge, even if it throws.
                        realm.use {
                            computeAndEmitSyncLog(realm, emitter)
                        }
                    }

                    override fun onError(exception: Throwable) {
                        if (!emitter.isDisposed) {
                            emitter.onError(exception)
                        }
                    }
                })
        // Disposing the subscription cancels a Realm open that has not finished yet.
        emitter.setDisposable(Disposables.fromAction { realmTransaction.cancel() })
    }

    private fun computeAndEmitSyncLog(realm: Realm, emitter: MaybeEmitter<SyncOperationLogEntry>) {
        try {
            val lastSync = prefs.getLastSyncInstant(bagKind)
            // The date comparison is strict, so an entry stamped exactly at the last-sync instant
            // is left out; a favourite bag kind reads entries whose bagSync is false.
            val syncLogs = realm.where(SyncOperationLogEntry::class.java)
                .greaterThan("operationDate", DateTimeUtils.toDate(lastSync))
                .equalTo("bagSync", !bagKind.favourite)
                .sort("operationDate", Sort.ASCENDING)
                .findAll().apply {
                    load()
                }
            // The merged entry takes the same bagSync flag that filtered the query.
            SyncOperationLogEntry(!bagKind.favourite).apply {
                syncLogs.forEach { entry ->
                    // make sure we only merge successful log entries
                    if (entry.success) {
                        this += entry
                    } else {
                        Timber.w("We have Sync log entries that weren't successful... Should we have some special treatment UX wise")
                    }
                }
            }.apply {
                if (!emitter.isDisposed) {
                    // With no matching entries, or only failed ones, the Maybe completes without a
                    // value.
                    if (isEmpty()) {
                        emitter.onComplete()
                    } else {
                        emitter.onSuccess(this)
                    }
                }
            }
        } catch (e: Throwable) {
            // Once disposed, the emitter cannot deliver the error, so it is logged.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            } else {
                Timber.e(e, "Error merging Sync log")
            }
        }
    }

}

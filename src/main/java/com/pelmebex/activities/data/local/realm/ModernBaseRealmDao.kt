package com.pelmebex.activities.data.local.realm

import android.os.Looper
import com.pelmebex.activities.data.local.ResultsFilterConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Represents base dao implementation for specific realm
 * [ModernBaseRealmDao] provides methods for reading and writing to realm
 * Note that the way realm is opened depends on the type of the thread
 * where you call operation on.
 * If the thread is looper, then realm instance is obtained asynchronously
 * Otherwise (ie if you call function in the background threads)
 * it is obtained synchronously
 * */
open class ModernBaseRealmDao protected constructor(
    protected val realmConfig: RealmConfiguration,
    protected val scheduler: Scheduler
) {

    protected companion object {

        /**
         * Check that current thread is not the same as UI thread
         * */

        fun requireBackground() {
            // Throws IllegalArgumentException on the main thread because the synchronous helpers
            // block with runBlocking.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                throw IllegalArgumentException("This method is only allowed in background thread")
            }
        }
    }

    /**
     * core logic for write transaction and operation execution
     * */
    private suspend fun <T> innerExecuteWithRealm(withTransaction: Boolean, operation: (Realm) -> T): T {
        // use closes the instance once the operation returns, so managed objects or results must
        // not escape the lambda; callers copy them out first.
        openRealm().use { realm: Realm ->
            return if (withTransaction) {
                // executeTransaction returns nothing, so the operation's value is captured in this
                // variable and read after the commit.
                var result: T? = null
                realm.executeTransaction {
                    result = operation(it)
                }
                // A transaction whose operation returns null throws here even though the
                // transaction has already committed, so T must never be null in transactional use.
                result ?: throw IllegalArgumentException("Illegal execution, shall produce result")
            } else {
                operation(realm)
            }
        }
    }


    /**
     * Executes operation from the realm instance and closes it afterwords.
     * */

    suspend fun <T> executeWithRealm(operation: (Realm) -> T): T {
        return innerExecuteWithRealm(false, operation)
    }

    /**
     * Executes transaction for realm instance and returns its result.
     * */
    suspend fun <T> transactionWithRealm(transaction: (Realm) -> T): T =
        innerExecuteWithRealm(true, transaction)


    /**
     * Executes write transaction in  the realm  and returns result,
     * Guraranted to retrun grom method in the same caller thread.
     * Moreover, this method can only be called from background thread
     * */
    protected fun <ResultType> synchronousTransactionWithResult(
        defaultGen: () -> ResultType,
        transaction: (Realm) -> ResultType
    ): ResultType {
        requireBackground()
        return try {
            // runBlocking holds the calling thread until the dispatcher finishes, which is why the
            // UI thread is rejected above.
            runBlocking(dispatcher) {
                transactionWithRealm(transaction)
            }

        } catch (e: InterruptedException) {
            Timber.e(e, "Thread interrupted while executing transaction for result")
            // Only interruption falls back to the default value; any other exception from the
            // transaction reaches the caller.
            defaultGen()
        }
    }

    /**
     * Dispatcher used to perform operations with realm
     * */

    protected val dispatcher: CoroutineDispatcher = scheduler.asCoroutineDispatcher()

    /**
     * Opens realm instance, asynchronously on looper threads and synchronously otherwise
     * */
    private suspend fun openRealm(): Realm {
        return suspendCancellableCoroutine { cont ->
            if (Looper.myLooper() == null) {
                // With no looper on this thread, getInstanceAsync cannot deliver its callback, so
                // the instance is opened synchronously and the continuation resumes at once.
                cont.resume(Realm.getInstance(realmConfig))
            } else {
                Realm.getInstanceAsync(realmConfig, object : Realm.Callback() {
                    override fun onSuccess(realm: Realm) {
                        // If the coroutine was cancelled before the async open finished, nobody
                        // will receive or close this instance, so it is closed here to avoid
                        // leaking it.
                        if (cont.isActive) {
                            cont.resume(realm)
                        } else {
                            Timber.d("We don't need to deliver realm, coroutine has been canceled, close it")
                            realm.close()
                        }
                    }

                    override fun onError(exception: Throwable) {
                        cont.resumeWithException(exception)
                    }
                })
            }
        }
    }

    /**
     * Asynchronously executes write transaction for realm
     * Ensures that operation will be completed
     * */
    fun asyncWriteTransaction(transaction: (Realm) -> Unit) {
        // GlobalScope ties the write to no caller lifecycle, so it keeps running after the caller
        // goes away and nothing is returned to wait on.
        GlobalScope.launch(dispatcher) {
            executeWithRealm {
                it.executeTransaction(transaction)
            }
        }
    }

    /**
     * Asynchronously removes all objects of the given class from realm
     * */

    protected fun <T : RealmModel> asyncRemoveAllOfClazz(
        clazz: Class<T>
    ) = asyncWriteTransaction {
        it.where(clazz)
            .findAll()
            .deleteAllFromRealm()
    }

    /**
     * Finds result of the query and returns objects copied from realm
     * */
    protected suspend inline fun <reified T : RealmModel> find(
        crossinline queryConfig: (RealmQuery<T>) -> Unit
    ): List<T> {
        return executeWithRealm { realm ->
            val results = realm.where(T::class.java)
                .apply(queryConfig)
                .findAll()
                .apply { load() }
            // Copies detach the objects from the instance, so they stay readable after the realm
            // is closed.
            realm.copyFromRealm(results)
        }
    }

    /**
     * Synchronously finds result of the query
     * can only be called from background thread
     * @param queryConfig configuration of the query which will be find.
     * Note that for the sake of performance, no notification on update objects is applied for results
     * @return up-to-date list of copied objects from realm, or an empty list if the thread was interrupted
     * */
    protected inline fun <reified T : RealmModel> synchronousFind(
        crossinline queryConfig: (RealmQuery<T>) -> Unit
    ): List<T> {
        requireBackground()
        return try {
            runBlocking(dispatcher) {
                find(queryConfig)
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread interrupted while computing query results on table ${T::class.java}")
            // An interrupted thread yields an empty list, which looks the same as a query with no
            // matches.
            emptyList()
        }
    }

    /**
     * Synchronously executes write transaction for realm
     * can only be called from background thread
     * */
    protected fun synchronousTransaction(transaction: (Realm) -> Unit) {
        requireBackground()
        try {
            runBlocking(dispatcher) {
                executeWithRealm { realm ->
                    realm.executeTransaction { transaction(it) }
                }
            }
        } catch (e: InterruptedException) {
            // An interrupted write keeps the thread's interrupt status and is passed on to the
            // caller, so it can tell that the data may not have been stored.
            Timber.e(e, "Thread interrupted while writing data to DB. This may lead to data loss")
            Thread.currentThread().interrupt()
            throw e
        }
    }

    /**
     * Subscribes to changes of the class in the realm
     * can only be called from a looper thread
     * */
    protected fun <T : RealmModel> observe(
        clazz: Class<T>,
        resultsFilterConfig: ResultsFilterConfig =
            ResultsFilterConfig.removeUnloaded(),
        queryConfig: (RealmQuery<T>) -> Unit = {}
    ): Flowable<List<T>> {
        // The looper is checked on the calling thread; a thread without one is rejected before any
        // Flowable is built.
        if (Looper.myLooper() == null) {
            throw IllegalArgumentException("This method can only be called from a looper thread")
        }
        // LATEST keeps only the newest list when the subscriber falls behind, so intermediate
        // states can be skipped.
        return Flowable.create(
            QueryFlowableOnSubscribe(realmConfig, clazz, resultsFilterConfig, queryConfig),
            BackpressureStrategy.LATEST
        )
    }

    /**
     * Subscribes to changes of the class in the realm
     * @see observe
     * @return continuous stream of updates of the count of the elements in the table
     * */
    protected fun <T : RealmModel> observeCount(
        clazz: Class<T>,
        resultsFilterConfig: ResultsFilterConfig =
            ResultsFilterConfig.removeUnloaded(),
        queryConfig: (RealmQuery<T>) -> Unit = {}
    ): Flowable<Int> {
        // Every change emits a full list and only its size is kept.
        return observe(clazz, resultsFilterConfig, queryConfig)
            .map { it.size }
    }

    /**
     * Executes query and calculates count of items number in the result query
     * */
    protected suspend inline fun <reified T : RealmModel> count(
        crossinline queryConfig: (RealmQuery<T>) -> Unit
    ): Long = executeWithRealm { realm ->
        val query = realm.where(T::class.java).apply(queryConfig)
        // The count runs inside the database, and no objects are copied.
        query.count()
    }

    /**
     * Executes given query and calculates count of the query result
     * */
    protected inline fun <reified T : RealmModel> synchronousCount(
        crossinline queryConfig: (RealmQuery<T>) -> Unit
    ): Long {
        requireBackground()
        return try {
            runBlocking(dispatcher) {
                count(queryConfig)
            }
        } catch (e: InterruptedException) {
            Timber.i(e, "Thread has been interrupted while computing table count ${T::class.java}")
            // Interruption returns 0, which looks the same as an empty table.
            0L
        }
    }

    /**
     * Observables list of all members of given class
     * @param[allowEmpty] indicate whether emission of empty list must be processed or not
     * */

    protected fun <T : RealmModel> queryAll(
        clazz: Class<T>,
        allowEmpty: Boolean = true
    ): Single<out List<T>> = observe(
        clazz,
        ResultsFilterConfig.filter((if (allowEmpty) 0L else 2L) or 1L),
        {}
    )
        .firstOrError()
}

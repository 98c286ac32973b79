/*
 * Turns a Realm query into a Flowable that re-emits whenever the matching objects change. Each
 * subscribe builds a fresh copy of this object, which stores the emitter, opens the realm
 * asynchronously, runs the query asynchronously and listens for changes. On each change, loaded
 * results that pass the filter predicate are converted by the subclass's generateNext and emitted.
 * Disposing the Flowable removes the listener and closes the realm.
 */
package com.pelmebex.activities.data.local.realm

import com.pelmebex.activities.data.local.ResultsFilterConfig
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import timber.log.Timber

abstract class BaseQueryFlowableOnSubscribe<T : RealmModel, R : Any>(
    private val config: RealmConfiguration,
    private val clazz: Class<T>,
    private val resultsFilterConfig: ResultsFilterConfig,
    private val queryModifier: (RealmQuery<T>) -> Unit) : FlowableOnSubscribe<R> {

    /**
     * Stays null on the object passed to Flowable.create; start sets it only on the
     * per-subscription copy.
     */
    private var emitter: FlowableEmitter<R>? = null

    private var realm: Realm? = null
    /**
     * Replaced in start and handed to the emitter, so cancelling the subscription disposes
     * whatever this holds.
     */
    private var disposable = CompositeDisposable()

    private val predicate = resultsFilterConfig.createPredicate<T>()

    private val openCallback = object : Realm.Callback() {
        override fun onSuccess(realm: Realm) {
            this@BaseQueryFlowableOnSubscribe.realm = realm

            setupQuery()
        }

        override fun onError(exception: Throwable) {
            Timber.e(exception, "Error opening realm async")
            // With no emitter attached, the error goes to the default Realm.Callback handling
            // instead.
            emitter?.onError(exception) ?: super.onError(exception)
        }
    }

    private val realmChangeListener: RealmChangeListener<RealmResults<T>> = RealmChangeListener { results ->
        dispatchResults(results)
    }

    private fun dispatchResults(result: RealmResults<T>) {
        // An async query can report before its data is loaded, and a null emitter makes the
        // cancelled check fail, so nothing is emitted in those cases.
        if (emitter?.isCancelled == false && result.isLoaded && predicate(result)) {
            emitter?.onNext(generateNext(realm, result))
        }
    }

    protected abstract fun generateNext(realm: Realm?, result: RealmResults<T>): R

    private fun setupQuery() {
        realm?.run {
            val query = where(clazz).apply {
                queryModifier(this)
            }

            val results = query.findAllAsync()
            results.addChangeListener(realmChangeListener)
            // If the subscription was already cancelled before the realm opened,
            // CompositeDisposable disposes this action at once, which removes the listener and
            // closes the realm straight away.
            disposable.add(Disposables.fromAction {
                results.removeChangeListener(realmChangeListener)
                close()
            })

            // Emits now only if the results are already loaded; otherwise the first value arrives
            // through the change listener.
            dispatchResults(results)
        }
    }

    override fun subscribe(emitter: FlowableEmitter<R>) {
        // Each subscription runs on its own state holder, so subscribers never share an emitter or realm.
        val subscription: BaseQueryFlowableOnSubscribe<T, R> = object : BaseQueryFlowableOnSubscribe<T, R>(config, clazz, resultsFilterConfig, queryModifier) {
            override fun generateNext(realm: Realm?, result: RealmResults<T>): R =
                this@BaseQueryFlowableOnSubscribe.generateNext(realm, result)
        }
        subscription.start(emitter)
    }

    private fun start(emitter: FlowableEmitter<R>) {
        this.emitter = emitter
        this.disposable = CompositeDisposable()
        emitter.setDisposable(disposable)
        // Completes on openCallback, which stores the realm and only then builds the query.
        Realm.getInstanceAsync(config, openCallback)
    }
}

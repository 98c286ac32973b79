/*
 * Property delegate in which each assignment adds a subscription instead of replacing one, so
 * items from all assigned Observables reach processor. Each item is then re-emitted on a
 * PublishSubject, which reads of the property expose. Every connection lives in one
 * CompositeDisposable registered with the ConnectorHandler.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class MultiAssignmentEventsDelegate<T : Any> constructor(
        target: ConnectorHandler,
        private val processor: (T) -> Unit,
        private val errorProcessor: (throwable: Throwable) -> Unit = logOnError(),
        vararg initialValue: Observable<out T>
) : ReadWriteProperty<Any, Observable<out T>> {
    private val disposable = CompositeDisposable()
    private val subject = PublishSubject.create<T>()

    private fun createConnection(target: Observable<out T>) {
        val disposable = CompositeDisposable()
        this.disposable.add(disposable)
        // doFinally removes this connection's inner composite from the outer one once its source
        // terminates or is disposed, so finished sources do not pile up.
        disposable.add((target.doFinally { this.disposable.remove(disposable)})
                .subscribe(
                        { processNext(it) },
                        { errorProcessor(it) })
        )
    }


    init {
        target.registerConnector(disposable)
        initialValue.forEach { createConnection(it) }
    }

    internal fun processNext(next: T) {
        processor(next)
        subject.onNext(next)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<out T> {
        // Readers get only items emitted after they subscribe, since PublishSubject does not
        // replay. hide() keeps callers from pushing into the subject.
        return subject.hide()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Observable<out T>) {
        createConnection(value)
    }
}

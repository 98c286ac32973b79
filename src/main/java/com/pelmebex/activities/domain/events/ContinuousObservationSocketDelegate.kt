/*
 * Property delegate that keeps one live subscription at a time. Each assigned Observable is
 * subscribed, its items go to eventsProcessor and its errors to errorProcessor. The
 * SerialDisposable is registered with the ConnectorHandler at construction, so disposing the
 * handler ends the current connection. Reading the property before any Observable is given throws.
 */
package com.pelmebex.activities.domain.events

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ContinuousObservationSocketDelegate<T> constructor(
        target: ConnectorHandler,
        private val eventsProcessor: (T) -> Unit,
        private val errorProcessor: (throwable: Throwable) -> Unit,
        initialValue: Observable<out T>? = null
) : ReadWriteProperty<Any, Observable<out T>> {
    private val disposable = SerialDisposable()
    private var _value: Observable<out T>? = null

    private fun createConnection(value: Observable<out T>): Observable<out T> {
        // SerialDisposable.set disposes the previous subscription, so assigning a second
        // Observable stops delivery from the first.
        disposable.set(value
                .subscribe(
                        { eventsProcessor(it) },
                        { errorProcessor(it) })
        )
        return value
    }

    init {
        initialValue?.let { createConnection(it) }
        _value = initialValue
        target.registerConnector(disposable)
    }

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Observable<out T> {
        return requireNotNull(_value) { "This has not been set yet!" }
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Observable<out T>) {
        _value = createConnection(value)
    }
}

package com.pelmebex.activities.domain.events

import androidx.databinding.Observable
import com.pelmebex.core.util.ObservableData
import kotlin.properties.ReadOnlyProperty
import timber.log.Timber

/**
 * T is never read here. EventDelegate takes the event class from the property type.
 */
inline fun <reified T : Any> event(): EventsDelegateCreator<T> {
    return EventsDelegateCreator<T>()
}

fun standardEventManager(): EventManager = BaseEventManager()
fun disposableEventManager(): DisposableEventManager = DisposableEventManagerImpl()
fun standardConnectorHandler(): ConnectorHandler = StdConnectorHandler()

/**
 * Default error processor of the connected event delegates: the error is logged and the
 * connection it came from ends.
 */
fun logOnError(): (Throwable) -> Unit = { Timber.e(it, "Error while processing an event") }

/**
 * A property holding the ObservableData that [creator] makes; every change of its value is turned
 * by [mapper] into an event pushed through this EventManager.
 */
@Suppress("UNCHECKED_CAST")
fun <T, E : Any> EventManager.observableEvent(
    creator: () -> ObservableData<T>,
    mapper: (T) -> E,
): ReadOnlyProperty<Any?, ObservableData<T>> {
    val data = creator()
    data.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            pushEvent(mapper(data.get() as T))
        }
    })
    return ReadOnlyProperty { _, _ -> data }
}

/**
 * Like [processEventsWith], but every observable assigned stays connected (earlier ones are not
 * dropped); the property reads back the events of all of them.
 */
fun <T : Any> multiEventProcessor(
    processor: (T) -> Unit,
    errorProcessor: (Throwable) -> Unit = logOnError(),
): ConnectedEventProcessorProvider<T> = ConnectedEventProcessorProvider(true, processor, errorProcessor)

/**
 * A property of a [ConnectorHandler] that takes an Observable of events: each observable assigned
 * to it is subscribed (the previous one is dropped) and every event it emits goes to [processor].
 */
fun <T : Any> processEventsWith(
    processor: (T) -> Unit,
    errorProcessor: (Throwable) -> Unit = logOnError(),
): ConnectedEventProcessorProvider<T> = ConnectedEventProcessorProvider(false, processor, errorProcessor)

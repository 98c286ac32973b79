package com.pelmebex.activities.domain.events

import timber.log.Timber

/**
 * T is never read here. EventDelegate takes the event class from the property type.
 */
inline fun <reified T : Any> event(): EventsDelegateCreator<T> {
    return EventsDelegateCreator<T>()
}

fun standardEventManager(): EventManager = BaseEventManager()
fun disposableEventManager(): DisposableEventManager = DisposableEventManagerImpl()

/**
 * Default error processor of the connected event delegates: the error is logged and the
 * connection it came from ends.
 */
fun logOnError(): (Throwable) -> Unit = { Timber.e(it, "Error while processing an event") }

package com.pelmebex.activities.domain.events

/**
 * T is never read here. EventDelegate takes the event class from the property type.
 */
inline fun <reified T : Any> event(): EventsDelegateCreator<T> {
    return EventsDelegateCreator<T>()
}

fun standardEventManager(): EventManager = BaseEventManager()
fun disposableEventManager(): DisposableEventManager = DisposableEventManagerImpl()

/*
 * Dispatches each pushed event to a processor keyed by event class, and logs an error when no
 * processor matches.
 */
package com.pelmebex.activities.domain.events

import kotlin.reflect.KClass
import kotlin.reflect.full.isSuperclassOf
import timber.log.Timber

internal open class BaseEventManager : EventManager {

    private val processors: MutableMap<KClass<*>, EventProcessor<*>> = mutableMapOf()

    override fun <T : Any> pushEvent(evt: T) {
        val processor: EventProcessor<T>? =
            (processors[evt::class] as? EventProcessor<T>) ?: processors.filterKeys {
                it.isSuperclassOf(evt::class)
            }.values.firstOrNull() as? EventProcessor<T>

        if (processor == null) {
            Timber.e("Processor for event $evt not installed yet source class: ${this::class.simpleName}")
        } else {
            processor.postEvent(evt)
        }
    }

    override fun <T : Any> registerProcessor(
        clazz: KClass<T>,
        eventProcessor: EventProcessor<T>
    ) {
        // Registering the same class again replaces its earlier processor.
        processors[clazz] = eventProcessor
    }

    protected fun onEachProcessor(action: (EventProcessor<*>) -> Unit) {
        processors.values.forEach(action)
    }
}

/*
 * Contract for pushing events and for registering one processor per event class.
 */
package com.pelmebex.activities.domain.events

import kotlin.reflect.KClass

interface EventManager {
    fun <T : Any> pushEvent(evt: T)
    fun <T : Any> registerProcessor(clazz: KClass<T>, eventProcessor: EventProcessor<T>)
}

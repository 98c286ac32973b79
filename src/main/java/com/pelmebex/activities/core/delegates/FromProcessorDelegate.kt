/*
 * Turns a property holding a FlowableProcessor into a read-only property typed as Flowable.
 */
package com.pelmebex.activities.core.delegates

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * Exposes a processor property as a serialized [Flowable].
 */
internal class FromProcessorDelegate<D, T>(private val processorProp: KProperty1<D, FlowableProcessor<out T>>) :
        ReadOnlyProperty<D, Flowable<out T>> {

    /**
     * The processor property is read and serialize() is called again on every access, so each read
     * returns a fresh wrapper.
     */
    override fun getValue(thisRef: D, property: KProperty<*>): Flowable<out T> = processorProp(thisRef)
            .serialize()
}

/*
 * Reads a processor-typed property of D on each access and returns it wrapped by serialize(),
 * typed as Flowable so readers only see the output side.
 */
package com.pelmebex.core.delegates

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

internal class FromProcessorDelegate<D, T>(
    private val processorProp: KProperty1<D, FlowableProcessor<out T>>
) : ReadOnlyProperty<D, Flowable<out T>> {

    override fun getValue(thisRef: D, property: KProperty<*>): Flowable<out T> = processorProp.invoke(thisRef).serialize()
}

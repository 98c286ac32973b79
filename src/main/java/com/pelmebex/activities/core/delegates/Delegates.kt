/*
 * Factory functions that return the internal delegate classes typed only as ReadOnlyProperty or
 * ReadWriteProperty, so callers use `by` without depending on the concrete classes.
 */
package com.pelmebex.activities.core.delegates

import com.google.common.base.Optional
import com.pelmebex.core.delegates.GuavaOptionalDelegate
import com.pelmebex.core.delegates.LockedProperty
import com.pelmebex.core.delegates.MutableLazy
import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty1

/**
 * Reads the source property on every access and exposes it as the wider type To, which From must
 * extend.
 */
fun <T, From : To, To> downCast(property: KProperty1<T, From>): ReadOnlyProperty<T, To> = RestrictingDelegate(property)

/**
 * Gives a read-only Flowable view of a processor property, serialized on each read.
 */
fun <D, T> safePublisher(prop: KProperty1<D, FlowableProcessor<out T>>): ReadOnlyProperty<D, Flowable<out T>> = FromProcessorDelegate(prop)

fun <T> mutableLazy(initializer: () -> T): ReadWriteProperty<Any?, T> = MutableLazy(initializer)

fun <T> lockedProperty(initialValue: T): ReadWriteProperty<Any?, T> = LockedProperty(initialValue)

/**
 * Reads before the first write throw with the text from messageProvider.
 */
fun <T : Any> customLateVar(messageProvider: () -> String): ReadWriteProperty<Any, T> = LateVarWithCustomMessageDelegate(messageProvider)

/**
 * Each call creates a new GuavaOptionalDelegate.
 */
fun <T> guavaOptional(): ReadWriteProperty<Any?, Optional<T>> = GuavaOptionalDelegate()

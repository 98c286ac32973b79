/*
 * Factory functions that return delegates typed only as the standard read-only or read-write
 * property interfaces, so `by` call sites never name the concrete classes.
 */
package com.pelmebex.core.delegates

import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty1

/**
 * From must be a subtype of To, so the source value is exposed under the wider type To.
 */
fun <T, From : To, To> downCast(property: KProperty1<T, From>): ReadOnlyProperty<T, To> =
        RestrictingDelegate(property)

fun <D, T> safePublisher(prop: KProperty1<D, FlowableProcessor<out T>>): ReadOnlyProperty<D, Flowable<out T>> =
        FromProcessorDelegate(prop)

fun <T> mutableLazy(initializer: () -> T): ReadWriteProperty<Any?, T> = MutableLazy(initializer)

fun <T> lockedProperty(initialValue: T): ReadWriteProperty<Any?, T> = LockedProperty(initialValue)

fun <T> customLateVar(messageProvider: () -> String): ReadWriteProperty<Any?, T> =
        LateVarWithCustomMessageDelegate<T>(messageProvider)

fun <T> guavaOptional(): ReadWriteProperty<Any?, Optional<T>> = GuavaOptionalDelegate<T>()

/*
 * Kotlin Flow helpers: one shares a flow as a StateFlow in a scope, one copies a flow into a
 * MutableStateFlow, and one drops nulls while running a callback for each.
 */
package com.pelmebex.activities.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Makes conversion to state flow shorter
 */
fun <T> Flow<T>.toState(
    scope: CoroutineScope,
    initial: T,
    started: SharingStarted = SharingStarted.WhileSubscribed(),
): StateFlow<T> = this.stateIn(
    scope,
    started,
    initial
)

/**
 * Makes conversion to mutable state flow shorter
 */
fun <T> Flow<T>.toMutableState(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val flow = MutableStateFlow(initialValue)
    // Collects until the scope is cancelled, and each upstream value overwrites whatever was set
    // on the returned flow in the meantime.
    scope.launch { collect(flow) }
    return flow
}

fun <T> Flow<T?>.onNull(action: () -> Unit): Flow<T> = flow {
    // A null runs action and is not emitted, so downstream sees only non-null values.
    collect { it?.let { emit(it) } ?: action() }
}

@file:JvmName("PrivateStateHolderKt")

package com.pelmebex.activities.core

import kotlin.coroutines.coroutineContext

/**
 * @param key key of the state object to access
 * @param block method with the state as param
 */
@MangoExperimental
suspend inline fun <E> withLocalState(key: PrivateStateHolder.ItemKey<E>, block: suspend (E) -> Unit) {
    // Only a holder placed in the calling coroutine's context is found here.
    val stateHolder = coroutineContext[PrivateStateHolder.Key]
    // Fails with IllegalArgumentException when no holder is present, before block runs.
    require(stateHolder != null) { "Are you executing this method through StateViewModel.startAsync??" }
    val localState: E = stateHolder.require(key)
    block.invoke(localState)
}

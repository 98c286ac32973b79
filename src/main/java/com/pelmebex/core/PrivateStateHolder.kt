/*
 * Lets a coroutine carry, in its context, a holder from which typed values are fetched by key.
 * Subclasses implement require, and withLocalState finds the holder in the calling coroutine's
 * context and passes the required value to a block.
 */
package com.pelmebex.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

abstract class PrivateStateHolder : AbstractCoroutineContextElement(Key) {
    interface ItemKey<E>

    companion object Key : CoroutineContext.Key<PrivateStateHolder>

    /**
     * Polymorphic lookup lets a key built with AbstractCoroutineContextKey for a subclass also
     * find this element.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = getPolymorphicElement(key)

    @OptIn(ExperimentalStdlibApi::class)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    abstract suspend fun <E> require(itemKey: ItemKey<E>): E
}

suspend inline fun <T> withLocalState(key: PrivateStateHolder.ItemKey<T>, block: suspend (T) -> Unit) {
    val privateStateHolder = coroutineContext[PrivateStateHolder]
        ?: throw UnsupportedOperationException("This coroutine must first be supplied with a PrivateStateHolder")
    block(privateStateHolder.require(key))
}

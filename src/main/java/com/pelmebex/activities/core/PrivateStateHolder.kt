package com.pelmebex.activities.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * CoroutineContext element that gives access to private state objects through their [ItemKey].
 * Not intended to be used directly, see [withLocalState].
 */
@MangoExperimental
abstract class PrivateStateHolder : AbstractCoroutineContextElement(Key) {
    /**
     * Companion key under which a holder is found in a coroutine context.
     */
    companion object Key : CoroutineContext.Key<PrivateStateHolder>

    interface ItemKey<E>

    /**
     * Polymorphic lookup also resolves subclass keys derived from this base key; a plain key
     * matches only Key.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = getPolymorphicElement(key)

    /**
     * Mirrors get so that removal by a base or subclass key stays consistent.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    /**
     * Suspends until the state object for itemKey is available.
     */
    abstract suspend fun <E> require(itemKey: ItemKey<E>): E
}

/*
 * Holds values keyed by ItemKey that queued initializers write once and callers read back by key.
 * Setup code queues blocks through getSetupConfig. The first initialize call runs them under the
 * mutex with a writer that rejects repeated keys, then clears the queue. The companion key lets
 * the holder be found in a coroutine context under the PrivateStateHolder key.
 */
package com.pelmebex.core.presentation

import com.pelmebex.core.PrivateStateHolder
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultStateHolder : PrivateStateHolder() {

    private var initialized = false
    private val states = mutableMapOf<ItemKey<*>, Any?>()
    private val mutex = Mutex()
    private val initializers = mutableListOf<suspend (StateWriter) -> Unit>()

    /**
     * Returns true only for the call that ran the initializers; callers waiting on the lock then
     * see the flag and get false.
     */
    suspend fun initialize(): Boolean {
        mutex.withLock {
            if (!initialized) {
                val writer = writer()
                initializers.forEach {
                    it.invoke(writer)
                }
                // If an initializer throws, the queue is not cleared and initialized stays false.
                initializers.clear()
                initialized = true

                return true
            }

            return false
        }
    }

    fun getSetupConfig() = object: StateSetup {
        override fun onInit(block: suspend (StateWriter) -> Unit) {
            initializers.add(block)
        }
    }

    private fun writer() = object: StateWriter {
        override fun <E> put(
            itemKey: ItemKey<E>,
            item: E
        ) {
            // Keyed on presence, so a key first put with null still counts as taken.
            if (states.containsKey(itemKey)) {
                throw IllegalArgumentException("You only can initialize data for given key once. Previous initialization found ($itemKey)")
            } else {
                states[itemKey] = item
            }
        }
    }

    /**
     * A key stored with null yields null; an absent key throws.
     */
    override suspend fun <E> require(itemKey: ItemKey<E>): E =
        @Suppress("UNCHECKED_CAST")
        (if (states.containsKey(itemKey)) states[itemKey] as E else throw IllegalArgumentException("Required value was null."))


    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<PrivateStateHolder, DefaultStateHolder>(PrivateStateHolder.Key, {
        // Lets a context lookup by DefaultStateHolder return the PrivateStateHolder element only
        // when it is this class, else null.
        it as? DefaultStateHolder
    })
}

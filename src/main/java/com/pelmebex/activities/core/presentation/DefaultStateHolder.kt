/*
 * Holds typed values keyed by ItemKey, filled by initializer blocks. Callers register blocks
 * through getSetupConfig and then call initialize, which runs them once under the mutex with a
 * writer that puts values into the map. require reads the values afterward, and the companion key
 * lets this holder be looked up in a coroutine context as a PrivateStateHolder.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.PrivateStateHolder
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultStateHolder : PrivateStateHolder() {

    private var initialized = false

    private val states = mutableMapOf<ItemKey<*>, Any?>()

    private val mutex = Mutex()

    private val initializers: MutableList<suspend (StateWriter) -> Unit> = mutableListOf()

    /**
     * Returns true only on the first call; any later call returns false without running blocks.
     */
    suspend fun initialize(): Boolean = mutex.withLock {
        when (initialized) {
            true -> false
            false -> {
                val stateWriter = writer()
                initializers.forEach {
                    it.invoke(stateWriter)
                }
                // Blocks registered after this point are never run, because initialized is now
                // true.
                initializers.clear()
                initialized = true
                true
            }
        }
    }

    /**
     * A key that was never put throws instead of returning null.
     */
    override suspend fun <E> require(itemKey: ItemKey<E>): E =
        states[itemKey]?.let {
            it as E
        } ?: throw IllegalArgumentException("Required value was null.")

    fun getSetupConfig(): StateSetup = object : StateSetup {
        override fun onInit(block: suspend StateWriter.() -> Unit) {
            initializers.add(block)
        }
    }

    private fun writer() : StateWriter = object : StateWriter {
        override fun <E : Any> put(itemKey: ItemKey<E>, item: E) {
            // Each key can be written once; a second put for the same key throws.
            if (states.containsKey(itemKey)) {
                throw IllegalArgumentException("You only can initialize data for given key once. " +
                        "Previous initialization found ($itemKey)")
            }
            states[itemKey] = item
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<PrivateStateHolder, DefaultStateHolder>(
        PrivateStateHolder.Key,
        { it as? DefaultStateHolder }
    )
}

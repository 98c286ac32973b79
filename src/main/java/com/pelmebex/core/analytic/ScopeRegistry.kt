/*
 * Keeps a stack of QueueItems for each scope id, each item wrapping a
 * ScopeManagerLifecycleObserver. add tells every older item with that id it is no longer on top.
 * It then registers the observer on a CombinedLifecycleOwner built from the caller's owner and the
 * item's own owner, pushes the item and marks it as on top. get returns the accessor at the top of
 * the stack, or null. remove takes one accessor out by identity, drops the id once its stack is
 * empty, and otherwise marks the current head as on top. The observer's onDestroy calls remove on
 * the shared registry.
 */
package com.pelmebex.core.analytic

import androidx.lifecycle.LifecycleOwner
import com.pelmebex.core.util.livedata.CombinedLifecycleOwner
import java.util.Deque
import java.util.LinkedList
import timber.log.Timber

/**
 * Registry for the current scopes. Scopes sharing the same id are stacked and
 * only the one on top of the stack is active.
 */
internal class ScopeRegistry {

    /**
     * The deque's head is the top of the stack, because push adds at the head and peek reads it.
     */
    private val managedScopesIdx: MutableMap<String, Deque<QueueItem>> = mutableMapOf()

    /**
     * Add new scope
     */
    fun add(
        owner: LifecycleOwner,
        scopeAccessor: ScopeManagerLifecycleObserver<*>
    ): ScopeAccessor<*> {
        val key = scopeAccessor.scopeId
        val entry = managedScopesIdx.getOrPut(key) { LinkedList() }
        // Every older item is told, not only the previous top.
        if (!entry.isEmpty()) {
            Timber.i("Already containing items for scopeId '$key', will deactivate them")
            entry.forEach { it.itemNoLongerOnTop() }
        }

        // Activate always last one
        val queueItem = QueueItem(scopeAccessor)

        val combinedOwner = CombinedLifecycleOwner(owner, queueItem.owner)

        Timber.d("Registering scope to lifecycle [%s]", scopeAccessor)
        combinedOwner.lifecycle.addObserver(scopeAccessor)
        // Pushed after the observer is registered; from here on, get for this id returns this
        // accessor.
        entry.push(queueItem)
        Timber.d("Added scope with ID $key to registry [%s]", scopeAccessor)
        queueItem.itemOnTop()
        return queueItem.scopeAccessor
    }


    operator fun get(scopeId: String): ScopeAccessor<*>? {
        val scopeDeque = managedScopesIdx[scopeId] ?: run {
            Timber.i(
                "Requested scope with id: $scopeId not found. Should you be worrying " +
                    "about this?"
            )
            // This fallback list is not stored in the map, so looking up an unknown id leaves the
            // map unchanged and peek returns null.
            LinkedList()
        }
        return scopeDeque.peek()?.scopeAccessor
    }

    /** Remove a scope */
    fun remove(scopeAccessor: ScopeManagerLifecycleObserver<*>) {
        val key = scopeAccessor.scopeId
        val entry = managedScopesIdx[key] ?: LinkedList()
        if (entry.isEmpty()) {
            Timber.w(
                "Requested remove of scope with id '$key' but none registered"
            )
            return
        }
        val iterator = entry.iterator()
        while (iterator.hasNext()) {
            // Matches by identity (===) and removes only the first match; if the accessor is not
            // in the stack, nothing is removed.
            if (iterator.next().scopeAccessor === scopeAccessor) {
                iterator.remove()
                break
            }
        }
        if (entry.isEmpty()) {
            Timber.d("Removed last of scopes with ID '$key'")
            managedScopesIdx.remove(key)
        } else {
            // Runs even when the removed item was not the head, so the current head can receive
            // itemOnTop a second time.
            requireNotNull(entry.peek()) { "Stack is not empty, shouldn't happen" }.itemOnTop()
        }
    }
}

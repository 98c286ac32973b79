package com.pelmebex.activities.core.analytic

import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.core.util.livedata.CombinedLifecycleOwner
import java.util.Deque
import java.util.LinkedList
import timber.log.Timber

/*
    How the APIs works :

    Use locateScopeAccessor() to get access to the latest scope of given id pushed to the registry,
    and make sure it is still valid via isAvailable()

    To add a scope at a given id, call `LifecycleOwner.registerLifecycleScope()` and keep the returned accessor

    The returned accessor offers the editScope() method to interact with the scope
 */

internal class ScopeRegistry {

    /**
     * Keeps one stack per scope id. The head is the most recently added accessor and the only one
     * marked on top.
     */
    private val managedScopesIdx = mutableMapOf<String, Deque<QueueItem>>()

    fun LifecycleOwner.add(scopeAccessor: ScopeManagerLifecycleObserver<*>): ScopeAccessor<*> {
        val scopeId = scopeAccessor.scopeId
        // The deque is created and stored on the first use of an id.
        val deque = managedScopesIdx.run { get(scopeId) ?: LinkedList<QueueItem>() }.also {
            managedScopesIdx[scopeId] = it
        }
        if (deque.isNotEmpty()) {
            Timber.i("Already containing items for scopeId '$scopeId', will deactivate them")
            // Every existing item is told it is no longer on top before the new one is pushed.
            deque.forEach { it.itemNoLongerOnTop() }
        }
        val scopeItem = QueueItem(scopeAccessor)
        // The observer is attached to a lifecycle that combines this owner with the item's own
        // owner.
        val owner = CombinedLifecycleOwner(this, scopeItem.owner)
        Timber.d("Registering scope to lifecycle [%s]", scopeAccessor)
        owner.lifecycle.addObserver(scopeAccessor)
        // push adds at the head, so peek() in get() returns this latest accessor.
        deque.push(scopeItem)
        Timber.d("Added scope with ID $scopeId to registry [%s]", scopeAccessor)

        // The item is marked on top only after the push.
        scopeItem.itemOnTop()
        return scopeAccessor
    }

    fun get(scopeId: String): ScopeAccessor<*>? {
        // An unknown id yields null and does not store an empty deque.
        val deque = managedScopesIdx[scopeId] ?: run {
            Timber.i("Requested scope with id: $scopeId not found. Should you be worrying about this?")
            LinkedList<QueueItem>()
        }
        return deque.peek()?.scopeAccessor
    }

    fun remove(scopeAccessor: ScopeManagerLifecycleObserver<*>) {
        val scopeId = scopeAccessor.scopeId
        val deque = managedScopesIdx[scopeId] ?: LinkedList<QueueItem>()
        if (deque.isEmpty()) {
            Timber.w("Requested remove of scope with id '$scopeId' but none registered"); return
        }
        deque.iterator().apply {
            while (hasNext()) {
                // Matches by identity and removes only the first match.
                if (next().scopeAccessor === scopeAccessor) {
                    remove(); break
                }
            }
        }

        if (deque.isEmpty()) {
            Timber.d("Removed last of scopes with ID '$scopeId'")
            // Empty deques are dropped, so the map holds only ids that still have scopes.
            managedScopesIdx.remove(scopeId)
        } else {
            // The new head is marked on top. If the removed item was not the head, the head
            // receives itemOnTop again.
            deque.peek()?.itemOnTop() ?: throw IllegalArgumentException("Stack is not empty, shouldn't happen")
        }
    }

}

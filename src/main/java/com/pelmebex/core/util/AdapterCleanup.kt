/*
 * Keeps a weak reference to the last RecyclerView adapter that implements DisposableAdapter, and
 * disposes it on reset. Because the reference is weak, an adapter that has already been garbage
 * collected is skipped without any call.
 */
package com.pelmebex.core.util

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import timber.log.Timber

class AdapterCleanup {
    private var adapter = WeakReference<DisposableAdapter>(null)

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        val old = this.adapter.get()
        if (old != null) {
            Timber.w("We had already an adapter set, are they same object?: %s", old === adapter)
        }

        // An adapter that does not implement the interface is not stored, so any adapter set
        // earlier stays registered.
        if (adapter is DisposableAdapter) {
            this.adapter = WeakReference<DisposableAdapter>(adapter)
        } else {
            Timber.w("AdapterCleanup only works with adapters implementing DisposableAdapter interface")
        }
    }

    fun resetAdapter() {
        val adapter = this.adapter.get()
        adapter?.disposeAdapter()
        // The reference is cleared after disposal, so a second reset does nothing.
        this.adapter = WeakReference<DisposableAdapter>(null)
    }
}

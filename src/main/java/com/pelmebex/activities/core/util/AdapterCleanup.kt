/*
 * Holds a weak reference to a RecyclerView adapter, so it can be told to dispose later without
 * being kept alive. setAdapter stores only DisposableAdapter implementations, and resetAdapter
 * disposes and clears the stored one.
 */
package com.pelmebex.activities.core.util

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import timber.log.Timber

class AdapterCleanup {
    private var adapter: WeakReference<DisposableAdapter> = WeakReference(null)

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        val existingAd = this.adapter.get()
        existingAd?.let {
            Timber.w("We had already an adapter set, are they same object?: %s", it === adapter)
        }
        // A non-disposable adapter is not stored, so any adapter stored earlier stays in place.
        if (adapter is DisposableAdapter) {
            this.adapter = WeakReference(adapter)
        } else {
            Timber.w("AdapterCleanup only works with adapters implementing DisposableAdapter interface")
        }
    }

    fun resetAdapter() {
        // If the adapter was already garbage collected, nothing is disposed.
        adapter.get()?.let { it.disposeAdapter() }
        adapter = WeakReference(null)
    }
}

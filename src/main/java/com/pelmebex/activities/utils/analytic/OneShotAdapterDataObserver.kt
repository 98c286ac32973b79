package com.pelmebex.activities.utils.analytic

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter data observer that runs [task] on every change of the adapter data.
 * Once [task] returns true, we remove ourself from the adapter.
 */
internal class OneShotAdapterDataObserver(
    adapter: RecyclerView.Adapter<*>,
    private val task: () -> Boolean
) : OneShotAction {
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Unbinding inside the callback ensures the task never runs after it first returns
            // true.
            if (task()) unbind()
        }

        // Every range event is routed to onChanged, so any data change runs the task.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    /*
    The adapter our observer is registered on, kept so we can unregister from it.
    It is cleared once we unbind:
        Scenario A: the user of this component calls [unbind] themselves
        Scenario B: The task[] completes on it's own
     */
    private var adapter: RecyclerView.Adapter<*>? = adapter

    /*
    Whether our observer is still registered on the adapter, so that it is only
    unregistered once.
     */
    private var bound: Boolean = true

    init {
        // Registered at construction; the task first runs on the next data change, not
        // immediately.
        adapter.registerAdapterDataObserver(observer)
    }

    override fun unbind() {
        // Guards against a second unregister, since unregistering an observer that is not
        // registered throws IllegalStateException.
        if (bound) {
            adapter?.unregisterAdapterDataObserver(observer)
            bound = false
        }
        adapter = null
    }
}

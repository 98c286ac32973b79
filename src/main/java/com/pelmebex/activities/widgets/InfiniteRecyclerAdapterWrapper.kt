/*
 * Wraps an adapter so a list can show its items across a very large virtual range. Positions from
 * the RecyclerView go through truePosition before view-type, id and bind calls reach the wrapped
 * adapter, while lifecycle callbacks are passed on unchanged. An observer on the wrapped adapter
 * refreshes the stored count and base offset on every change and then redraws this adapter as a
 * whole. The onBaseUpdated callback runs at most once: on the first change reported after the
 * wrapper was created over an empty adapter.
 */
package com.pelmebex.activities.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * An adapter wrapper used to simulate an 'infinite' list
 * Maps positions between the wrapped adapter and a very large virtual range around a base offset
 */
class InfiniteRecyclerAdapterWrapper(internal val wrappedAdapter : Adapter<ViewHolder>, private val onBaseUpdated : () -> Unit) : Adapter<ViewHolder>() {

    /**
     * The size of the wrapped adapter
     */
    private var realCount : Int = wrappedAdapter.itemCount

    /**
     * The base offset
     */
    private var baseOffsetPos = realCount * 5000

    /**
     * Whether the base item position has already been established
     */
    private var adjustCenter : Boolean = realCount != 0

    /**
     * The observer registered on the wrapped adapter
     */
    private val baseObserver : AdapterDataObserver

    init {
        baseObserver = object : AdapterDataObserver() {
            override fun onChanged() {
                realCount = this@InfiniteRecyclerAdapterWrapper.wrappedAdapter.itemCount
                // The base offset is the count times 5000; for example, 4 items give a base of
                // 20000.
                baseOffsetPos = realCount*5000
                notifyDataSetChanged()

                // Do the adjust center -- we are now valid
                if (!adjustCenter) {
                    adjustCenter = true
                    onBaseUpdated.invoke()
                }
            }

            // Every range event becomes a full onChanged, so item animations are lost but the
            // count and base offset stay in step.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                onChanged()
            }
        }
        wrappedAdapter.registerAdapterDataObserver(baseObserver)
    }

    /**
     * Maps a virtual position to a wrapped index using the current realCount.
     */
    internal fun truePosition(fakePos : Int) : Int {
        return calcTruePosition(fakePos, realCount)
    }

    /**
     * Maps a wrapped index into the virtual range using the current baseOffsetPos.
     */
    internal fun fakePosition(truePos : Int) : Int {
        return calcFakePosition(truePos, baseOffsetPos)
    }

    /**
     * View types come from the mapped position, so the wrapped adapter's own view holders are used
     * directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return wrappedAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return wrappedAdapter.getItemViewType(truePosition(position))
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        wrappedAdapter.onViewDetachedFromWindow(holder)
    }

    override fun getItemId(position: Int): Long {
        return wrappedAdapter.getItemId(truePosition(position))
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        // RecyclerView.Adapter throws if setHasStableIds is called while observers are registered,
        // so the observer is removed for the call and added back.
        wrappedAdapter.unregisterAdapterDataObserver(baseObserver)
        wrappedAdapter.setHasStableIds(hasStableIds)
        wrappedAdapter.registerAdapterDataObserver(baseObserver)
    }

    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        return wrappedAdapter.onFailedToRecycleView(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        wrappedAdapter.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        wrappedAdapter.onViewAttachedToWindow(holder)
    }

    /**
     * With more than one item the count is Int.MAX_VALUE, so scrolling in practice never reaches
     * an end; zero or one item is reported as it is, so a single item does not repeat.
     */
    override fun getItemCount(): Int {
        return if (wrappedAdapter.itemCount > 1) Int.MAX_VALUE else wrappedAdapter.itemCount
    }

    /**
     * Binds the mapped index, so each wrapped item backs many virtual positions.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        wrappedAdapter.onBindViewHolder(holder, truePosition(position))
    }

}

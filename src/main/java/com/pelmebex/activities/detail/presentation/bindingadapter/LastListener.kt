package com.pelmebex.activities.detail.presentation.bindingadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Notifies [listener] when the user is on the last page of [pager] and over scrolls it.
 *
 * <p>
 * Only an overscroll event on the last page is notified. Page changes are first parked in an
 * [State.OnIdle] state and only take effect once the pager reports the idle scroll state.
 * </p>
 */
internal class LastListener(
    private val pager: ViewPager2,
    private val listener: VerticalPageOverScrollBindingAdapter.OverscrollLastListener
) : ViewPager2.OnPageChangeCallback() {

    companion object {
        private fun createInitialState(
            owner: LastListener,
            pager: ViewPager2
        ): State {
            pager.registerOnPageChangeCallback(owner)
            return bindToAdapter(owner)
        }

        private fun bindToAdapter(owner: LastListener): State = owner.adapter?.let { adapter ->
            adapter.registerAdapterDataObserver(owner.stateWatchdog)
            // totalPages is the item count, so with 5 pages the last position is 4 and "position +
            // 1 == 5" marks it.
            when (val currentLastPage = adapter.itemCount) {
                // An empty adapter leaves the listener idle until the adapter reports a change.
                0 -> State.Initializing
                else -> State.SeekLast(currentLastPage)
            }
        } ?: State.Initializing
    }

    private sealed class State {
        object Initializing : State()
        data class SeekLast(val totalPages: Int) : State()
        data class InLastPage(val totalPages: Int) : State()
        data class OnIdle(val nextState: State) : State()
    }

    private var adapter: RecyclerView.Adapter<*>? = pager.adapter

    /**
     * True when the pager had no adapter at construction; awaken() binds one later.
     */
    fun isDormant(): Boolean = adapter == null

    fun awaken(): Boolean {
        return pager.adapter?.let { newAdapter ->
            adapter = newAdapter
            // Re-reads the page count from the new adapter and registers the observer on it.
            state = bindToAdapter(this)
            true
        } ?: false
    }

    fun release() {
        pager.unregisterOnPageChangeCallback(this)
        adapter?.unregisterAdapterDataObserver(stateWatchdog)
    }

    private val stateWatchdog = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            // Any data change restarts the search for the last page, even while on it; an empty
            // list goes back to Initializing.
            val itemCount = pager.adapter?.itemCount ?: 0
            state = if (itemCount > 0) {
                State.SeekLast(itemCount)
            } else {
                State.Initializing
            }
        }
    }

    /**
     * Must stay below stateWatchdog and adapter: initializers run in declaration order, and
     * bindToAdapter reads both, so moving this line up would register a null observer.
     */
    private var state: State = createInitialState(this, pager)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val current = state
        if (current is State.InLastPage) {
            // Zero pixel offset on the last page means the pager moved no further.
            if (current.totalPages == position + 1 && positionOffsetPixels == 0) {
                // Resting on the last page while a scroll is reported counts as an overscroll.
                listener.onOverScrollingLast()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (val current = state) {
            is State.SeekLast -> {
                if (position + 1 == current.totalPages) {
                    // the last page was reached; applied once the pager is idle
                    state = State.OnIdle(State.InLastPage(current.totalPages))
                }
            }
            is State.InLastPage -> {
                if (position + 1 < current.totalPages) {
                    // should be the case where back to previous pages is possible
                    state = State.OnIdle(State.SeekLast(current.totalPages))
                }
            }
            else -> Unit
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        val current = this.state
        // Parked transitions apply only once the scroll settles, so a selection during a fling
        // does not switch state early.
        if (state == ViewPager2.SCROLL_STATE_IDLE && current is State.OnIdle) {
            this.state = current.nextState
        }
    }
}

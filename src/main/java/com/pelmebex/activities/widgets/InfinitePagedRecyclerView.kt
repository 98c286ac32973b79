package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.pelmebex.activities.R
import com.pelmebex.core.presentation.decoration.ItemSpacerDecoration

/**
 * A recyclerview that mimics the behavior of a [ViewPager]
 * Implicitly wraps the presented [Adapter] to create the appearance of an infinitely-scrolling set
 * Apply to non-infinite sets of items at your own risk
 * Relies on a LinearSnapHelper to drive horizontal snapping
 */
class InfinitePagedRecyclerView : RecyclerView {

    /**
     * Set only when a user drag starts and cleared when that drag settles, so programmatic scrolls
     * never set it. The pager scroller ignores page requests while it is true.
     */
    private var inScroll = false

    /**
     * Function for setting the base item position when the adapter is updated
     */
    private val OnUpdatedBase: () -> Unit = { getInfiniteAdapter()?.let { setCurrentItem(it.fakePosition(0), true, false) } }
    /**
     * The observable list of listeners that receive current item change events
     */
    private val currentItemObservers = CurrentItemChangeObservable()

    /**
     * The current item's viewport (fake) position, as opposed to its logical index
     */
    private var fakeItemPosition : Int = -1

    /**
     * The [SnapHelper] responsible for logical item snapping
     */
    private val snapHelper: SnapHelper = LinearSnapHelper()

    constructor(context: Context) : super(context) {
        internalInit(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        internalInit(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        internalInit(context, attrs, defStyleAttr)
    }

    /**
     * Property initializers run before any secondary constructor body, so snapHelper and
     * scrollListener already exist when this is called.
     */
    private fun internalInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        snapHelper.attachToRecyclerView(this)
        val itemSpacing = context.resources.getDimension(R.dimen.carousel_spacing_medium).toInt()
        addItemDecoration(ItemSpacerDecoration(interItemSeparation = itemSpacing, lateralSeparation = itemSpacing, percentOverlap = .35f))
        // This layout manager reports the wrapper's count rather than the base adapter's, so
        // layout spans the whole virtual range.
        layoutManager = ProxyLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        addOnScrollListener(scrollListener)
    }

    /**
     * Standard behavior for adding listeners
     */
    fun addCurrentItemChangeListener(listener: OnCurrentItemChangedListener) {
        currentItemObservers.registerObserver(listener)
    }

    /**
     * Standard behavior for removing listeners
     */
    fun removeCurrentItemChangeListener(listener : OnCurrentItemChangedListener) {
        currentItemObservers.unregisterObserver(listener)
    }

    /**
     * Sets the current item, given a viewport position
     * Optionally scrolls to the position passed
     * May optionally scroll smoothly to the next position
     */
    fun setCurrentItem(idx : Int, performScroll : Boolean, smoothScroll : Boolean) {
        // Setting the same position again neither scrolls nor notifies, so listeners see each
        // change once. Listeners receive the logical index from getCurrentItem, not idx.
        if (fakeItemPosition != idx) {
            fakeItemPosition = idx
            if (performScroll) {
                if (smoothScroll)
                    smoothScrollToPosition(idx)
                else
                    scrollToPosition(idx)
            }
            currentItemObservers.notifyNewPosition(getCurrentItem())
        }
    }

    /**
     * Manually requests an item be considered 'current'. Also scrolls to it
     */
    fun setCurrentItem(idx : Int) {
        // Does nothing until an adapter has been set, since only then is there a wrapper to map
        // the index.
        getInfiniteAdapter()?.let {
            setCurrentItem(it.fakePosition(idx), true, true)
        }
    }

    /**
     * Gets the [InfiniteRecyclerAdapterWrapper]
     */
    private fun getInfiniteAdapter() : InfiniteRecyclerAdapterWrapper?{
        super.getAdapter()?.let {
            if (it is InfiniteRecyclerAdapterWrapper)
                return it
        }
        return null
    }

    /**
     * Accesses the logical index of the current item
     * As opposed to the fake, viewport index
     */
    fun getCurrentItem() : Int{
        getInfiniteAdapter()?.let {
            return it.truePosition(fakeItemPosition)
        }
        // -1 means no wrapped adapter is present.
        return -1
    }

    /**
     * Configures the list to use the given [Adapter] as its base
     */
    override fun setAdapter(adapter: Adapter<ViewHolder>?) {
        if (adapter != null) {
            // A non-null adapter is always wrapped. OnUpdatedBase lets the wrapper position the
            // list once an adapter that started empty gets its first data.
            super.setAdapter(InfiniteRecyclerAdapterWrapper(adapter, OnUpdatedBase))
            // An empty adapter skips positioning here. The wrapper's first change callback does it
            // instead.
            if (adapter.itemCount > 0)
                OnUpdatedBase()
        } else {
            super.setAdapter(null)
            // Resetting to -1 makes the next setCurrentItem call differ from the stored value, so
            // it notifies.
            fakeItemPosition = -1
        }
    }

    /**
     * Accesses the wrapped base [Adapter]
     */
    override fun getAdapter(): Adapter<out ViewHolder>? {
        // Callers get the base adapter back. Code in this class reaches the wrapper through
        // super.getAdapter.
        getInfiniteAdapter()?.let {
            return it.wrappedAdapter
        }
        return null
    }


    /**
     * Updates the current item to the snapped view once a user drag has settled
     */
    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { /* no-op */
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a drag that settles to idle updates the current item. Smooth scrolls started by
            // setCurrentItem never pass through dragging and are skipped.
            if (newState == SCROLL_STATE_DRAGGING && !inScroll)
                inScroll = true
            else if (inScroll && newState == SCROLL_STATE_IDLE) {
                with(recyclerView.layoutManager as? LinearLayoutManager) {
                    if (this != null) {
                        snapHelper.findSnapView(this)?.let {
                            // The snapped view's adapterPosition is a viewport position.
                            // performScroll is false because the snap helper has already placed
                            // that view.
                            setCurrentItem(recyclerView.getChildViewHolder(it).adapterPosition, false, false)
                        }
                    }
                }
                inScroll = false
            }
        }
    }

    /**
     * Simple interface for tracking changes in the viewport view
     */
    interface OnCurrentItemChangedListener {
        fun onCurrentItemChanged(currentItem : Int)
    }

    /**
     * Manages the item mapping for incoming calls to query the [LayoutManager]
     */
    inner class ProxyLayoutManager : LinearLayoutManager {
        constructor(context: Context?) : super(context)
        constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
        constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

        /**
         * Without a wrapped adapter the layout sees no items.
         */
        override fun getItemCount(): Int {
            getInfiniteAdapter()?.let {
                return it.itemCount
            }
            return 0
        }
    }

    /**
     * Contains binding adapter methods to connect two-way data-binding to this view
     */
    @InverseBindingMethods(InverseBindingMethod(type = InfinitePagedRecyclerView::class, attribute = "currentItem", method = "getCurrentItem"))
    companion object {
        /**
         * Configures the given attribute to track 'page' events and update observers when they occur
         */
        @JvmStatic
        @BindingAdapter(value = ["currentItemAttrChanged"])
        fun InfinitePagedRecyclerView.bindCurrentItemAttrChanged(inverseBindingListener : InverseBindingListener?) {
            var newListener : OnCurrentItemChangedListener? = null
            if (inverseBindingListener != null) {
                newListener = object : OnCurrentItemChangedListener {
                    override fun onCurrentItemChanged(currentItem: Int) {
                        inverseBindingListener.onChange()
                    }
                }
            }

            // trackListener stores newListener in the view tag and returns the listener it replaced.
            // Rebinding therefore swaps listeners instead of stacking them, and a null binding
            // listener only removes the old one.
            val oldListener = ListenerUtil.trackListener(this, newListener, R.id.pageChangeListener)
            if (oldListener != null) {
                this.removeCurrentItemChangeListener(oldListener)
            }

            if (newListener != null) {
                this.addCurrentItemChangeListener(newListener)
            }
        }

        /**
         * The previous scroller is detached before the new one attaches, so a replaced scroller
         * stops driving this view.
         */
        @JvmStatic
        @BindingAdapter(value = ["infinite_scroller"])
        fun InfinitePagedRecyclerView.bindScroller(scroller : InfinitePagerScroller?) {
            // Detach any current scroller
            ListenerUtil.trackListener(this, scroller, R.id.infinite_scroller)?.detachFromRecyclerView(this)

            // Attach the new scroller, if it exists
            scroller?.attachToRecyclerView(this)
        }
    }

    /**
     * An external 'viewport' that allows paging through a recyclerview
     * This will invoke the appropriate scroll function on the [InfinitePagedRecyclerView] provided
     */
    class InfinitePagerScroller {
        /**
         * The list being used
         */
        private var recyclerView : InfinitePagedRecyclerView? = null

        /**
         * Scrolls the list to the next page, wrapping around after the last position
         */
        fun nextPage() {
            recyclerView?.let { rv ->
                if (!rv.inScroll) {
                    // Posted to run later on the UI thread. The request is dropped entirely while
                    // a user drag is in progress.
                    rv.post {
                        rv.getInfiniteAdapter()?.let {
                            // itemCount is the wrapper's count, which is Int.MAX_VALUE whenever
                            // the base has more than one item. At that end the list jumps without
                            // animation to fakePosition(0).
                            if (rv.fakeItemPosition == it.itemCount - 1)
                                rv.setCurrentItem(it.fakePosition(0), true, false)
                            else
                                rv.setCurrentItem(rv.fakeItemPosition + 1, true, true)
                        }
                    }
                }
            }
        }

        /**
         * Scrolls the list to the previous page, wrapping around before the first position
         */
        fun previousPage() {
            recyclerView?.let { rv ->
                if (!rv.inScroll) {
                    rv.post {
                        rv.getInfiniteAdapter()?.let {
                            // At viewport position 0 the list jumps without animation to the fake
                            // position of the last base index.
                            if (rv.fakeItemPosition == 0)
                                rv.setCurrentItem(it.fakePosition(it.wrappedAdapter.itemCount - 1), true, false)
                            else
                                rv.setCurrentItem(rv.fakeItemPosition - 1, true, true)
                        }
                    }
                }
            }
        }

        /**
         * Attaches this scroller to the given list
         */
        internal fun attachToRecyclerView(recyclerView: InfinitePagedRecyclerView) {
            this.recyclerView = recyclerView
        }

        /**
         * Detaches this scroller from its list
         */
        internal fun detachFromRecyclerView(recyclerView: RecyclerView) {
            // The argument is ignored. Whatever view is attached gets released.
            this.recyclerView = null
        }
    }
}

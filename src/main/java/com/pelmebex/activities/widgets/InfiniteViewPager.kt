package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewPager that has "infinite scrolling" to both directions.
 * Works by setting custom PagerAdapter that wraps actual adapter.
 * Pages are still loaded dynamically from actual data.
 * Current position is maintained by mapping positions:
 * "Fakepos" is value that this InfiniteViewPager sees "internally", while
 * callers only see the true position in the actual adapter.
 */
class InfiniteViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    internal val infiniteAdapter: InfiniteAdapterWrapper?
        get() = super.getAdapter() as InfiniteAdapterWrapper?

    private val BASE_UPDATED_EVENT = { setCurrentItem(0, false) }

    override fun setAdapter(adapter: PagerAdapter?) {
        // A null adapter returns early, so any current wrapper and position stay in place.
        adapter ?: return
        // The wrapper gets a callback that moves back to true position 0 without animation.
        super.setAdapter(InfiniteAdapterWrapper(adapter, BASE_UPDATED_EVENT))
        // An empty adapter has no position 0 to show, so selection is skipped.
        if (adapter.count > 0) {
            setCurrentItem(0, false)
        }

        repaintToRenderData()
    }

    /**
     * Callers get the wrapped adapter, never the wrapper; code in this package uses
     * infiniteAdapter for the wrapper.
     */
    override fun getAdapter(): PagerAdapter? {
        return infiniteAdapter?.wrapped
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(ConvertingPageChangeListener(listener, this))
    }

    override fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        super.setOnPageChangeListener(
            listener?.let {
                ConvertingPageChangeListener(it, this)
            }
        )
    }

    override fun getCurrentItem(): Int {
        // With no adapter set, this reports 0.
        return infiniteAdapter?.run { truePosition(super.getCurrentItem()) }
            ?: 0
    }

    override fun setCurrentItem(item: Int) {
        // With no adapter set, this does nothing; item is a true position and is mapped before
        // reaching ViewPager.
        infiniteAdapter?.run { super.setCurrentItem(fakePosition(item)) }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        infiniteAdapter?.run { super.setCurrentItem(fakePosition(item), smoothScroll) }
    }

    /**
     * Force redraw of the view on the main thread.
     */
    private fun repaintToRenderData() {
        // Dispatchers.Main posts the block, so invalidate runs after setAdapter has returned, on
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            invalidate()
        }
    }
}

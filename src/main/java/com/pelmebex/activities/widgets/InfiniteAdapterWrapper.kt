/*
 * Wraps a PagerAdapter so that a ViewPager can page as if the items never end. With two or more
 * items it reports Integer.MAX_VALUE pages and maps each pager position to a wrapped position
 * before forwarding. Lifecycle, state and observer calls are forwarded unchanged. An observer on
 * the wrapped adapter keeps the count and the base offset current. It calls onBaseUpdated once, on
 * the first change after the wrapper was built with no items.
 */
package com.pelmebex.activities.widgets

import android.database.DataSetObserver
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class InfiniteAdapterWrapper(internal val wrapped: PagerAdapter, private val onBaseUpdated: (() -> Unit)) : PagerAdapter() {

    /**
     * Base position, 5000 times the real count, e.g. 15000 for 3 items; it is handed to the
     * fake-position mapping.
     */
    private var baseOffsetPos: Int
    private var realCount: Int
    /**
     * Starts false only when the wrapper is built with no items, so onBaseUpdated runs at most
     * once and only in that case.
     */
    private var adjustedCenter: Boolean

    internal fun truePosition(fakePos: Int): Int = calcTruePosition(fakePos, realCount)

    internal fun fakePosition(truePos: Int): Int = calcFakePosition(truePos, baseOffsetPos)

    /**
     * With zero or one item the count passes through unchanged, so the pager does not loop.
     */
    override fun getCount(): Int = if (wrapped.count <= 1) wrapped.count else Integer.MAX_VALUE

    override fun isViewFromObject(view: View, obj: Any) = wrapped.isViewFromObject(view, obj)

    override fun startUpdate(container: ViewGroup) = wrapped.startUpdate(container)

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            wrapped.instantiateItem(container, truePosition(position))

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
            wrapped.destroyItem(container, truePosition(position), obj)

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        wrapped.setPrimaryItem(container, truePosition(position), `object`)
    }

    override fun finishUpdate(container: ViewGroup) = wrapped.finishUpdate(container)

    override fun saveState(): Parcelable? = wrapped.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = wrapped.restoreState(state, loader)

    override fun getItemPosition(`object`: Any): Int {
        val itemPosition = wrapped.getItemPosition(`object`)
        // Negative results (POSITION_UNCHANGED, POSITION_NONE) are passed on unchanged
        return if (itemPosition >= 0) fakePosition(itemPosition) else itemPosition
    }

    /**
     * Observers attach to the wrapped adapter, so they are told of its data changes directly.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) =
            wrapped.registerDataSetObserver(observer)

    override fun unregisterDataSetObserver(observer: DataSetObserver) =
            wrapped.unregisterDataSetObserver(observer)

    override fun getPageTitle(position: Int): CharSequence? = wrapped.getPageTitle(truePosition(position))

    override fun getPageWidth(position: Int): Float = wrapped.getPageWidth(truePosition(position))

    init {
        realCount = wrapped.count
        baseOffsetPos = realCount * 5000
        adjustedCenter = realCount != 0
        wrapped.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                realCount = wrapped.count
                baseOffsetPos = realCount * 5000
                notifyDataSetChanged()
                if (!adjustedCenter) {
                    adjustedCenter = true
                    onBaseUpdated.invoke()
                }
            }
        })
    }
}

/*
 * Binds the legacy ViewPager's currentItem two-way: a page-selection listener signals changes, and
 * the setter parks an index in the pager_pending_item tag while the adapter is missing or empty
 * instead of applying it.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager.widget.ViewPager
import com.pelmebex.activities.R

@InverseBindingMethods(InverseBindingMethod(type = ViewPager::class, attribute = "currentItem"))
object ViewPagerBindingAdapter {
    @BindingAdapter("currentItemAttrChanged")
    @JvmStatic
    fun bindAttrChanged(pager: ViewPager, listener: InverseBindingListener?) {
        // A null inverse listener yields no wrapper, so the swap below only removes the old one.
        val newListener: ViewPager.OnPageChangeListener? = if (listener == null) {
            null
        } else {
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    listener.onChange()
                }
            }
        }
        // Swaps the tracked listener and returns the previous one, so rebinding never leaves two
        // listeners attached.
        val oldListener = ListenerUtil.trackListener(
            pager,
            newListener,
            R.id.pageChangeListener
        )

        if (oldListener != null) {
            pager.removeOnPageChangeListener(oldListener)
        }
        newListener?.let { pager.addOnPageChangeListener(it) }
    }

    @BindingAdapter("currentItem")
    @JvmStatic
    fun safeBindCurrentItem(pager: ViewPager, idx: Int) {
        val current = pager.adapter
        // Example: with count 0, binding idx 2 stores 2 in the tag and leaves currentItem
        // unchanged.
        if (current == null || current.count <= 0) {
            pager.setTag(R.id.pager_pending_item, idx)
        } else {
            pager.currentItem = idx
        }
    }
}

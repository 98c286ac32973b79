/*
 * Two-way binds the current page of the older ViewPager. A page selection notifies the binding,
 * which reads currentItem back through the inverse binding method. An incoming index is applied
 * only when the adapter has pages; otherwise it is stored in a tag.
 */
package com.pelmebex.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager.widget.ViewPager
import com.pelmebex.activities.R

@InverseBindingMethods(
  InverseBindingMethod(
    type = ViewPager::class, attribute = "currentItem"
  )
)
public object ViewPagerBindingAdapter {

  @JvmStatic
  @BindingAdapter("currentItemAttrChanged")
  public fun bindAttrChanged(
    pager: ViewPager,
    listener: InverseBindingListener?
  ) {
    val newValue = when {
      // A null listener yields no callback, so the previously tracked one is removed and nothing
      // new is added.
      listener == null -> null
      else -> object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageScrolled(
          position: Int,
          positionOffset: Float,
          positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) {
          listener.onChange()
        }
      }
    }
    // The previous listener comes from the same view tag id that ViewPager2's callback uses, which
    // works because each pager type uses its own view.
    val oldValue = ListenerUtil.trackListener(
      pager,
      newValue,
      R.id.pageChangeListener
    )
    oldValue?.also { pager.removeOnPageChangeListener(it) }
    newValue?.also { pager.addOnPageChangeListener(it) }
  }

  @JvmStatic
  @BindingAdapter("currentItem")
  public fun safeBindCurrentItem(pager: ViewPager, idx: Int) {
    val adapter = pager.adapter
    // With no adapter or a count of zero, the index is kept under the same pending tag id that the
    // ViewPager2 path uses.
    if (adapter == null || adapter.count <= 0) {
      pager.setTag(R.id.pager_pending_item, idx)
    } else {
      pager.currentItem = idx
    }
  }
}

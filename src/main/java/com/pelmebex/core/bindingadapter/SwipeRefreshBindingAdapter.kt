/*
 * Two-way binds SwipeRefreshLayout's refreshing flag: setRefreshing writes the bound value and
 * isRefreshing reads it back. A single refresh listener passes each pull gesture both to an
 * optional caller listener and to the binding's change notifier, so the gesture and the bound
 * value stay in step.
 */
package com.pelmebex.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * [SwipeRefreshBindingAdapter] provides two-way data binding of the refreshing state of
 * [SwipeRefreshLayout].
 */
@BindingMethods(
  BindingMethod(
    type = SwipeRefreshLayout::class, attribute = "refreshing", method = "setRefreshing"
  )
)
@InverseBindingMethods(
  InverseBindingMethod(
    type = SwipeRefreshLayout::class, attribute = "refreshing", method = "isRefreshing"
  )
)
public object SwipeRefreshBindingAdapter {
  @JvmStatic
  @BindingAdapter(
    value = ["refreshChangeListener", "refreshingAttrChanged"],
    requireAll = false
  )
  public fun bindSwipeRefreshRefreshing(
    view: SwipeRefreshLayout,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    inverseBinding: InverseBindingListener?
  ) {
    when {
      // When neither attribute is bound, the listener is cleared so one from an earlier binding no
      // longer fires.
      onRefreshListener == null && inverseBinding == null -> view.setOnRefreshListener(null)
      else -> view.setOnRefreshListener {
        onRefreshListener?.onRefresh()
        // The binding is notified after the caller's listener, so any refreshing change that
        // listener makes is what gets read back.
        inverseBinding?.onChange()
      }
    }
  }
}

/*
 * SwipeRefreshLayout's refreshing state is wired into data binding, including two-way binding. The
 * annotations map the refreshing attribute to setRefreshing and isRefreshing. The adapter merges a
 * user refresh listener and the inverse-binding listener into the single listener the layout
 * holds.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@InverseBindingMethods(
    value = [InverseBindingMethod(
        type = SwipeRefreshLayout::class,
        attribute = "refreshing",
        method = "isRefreshing"
    )]
)
@BindingMethods(value = [BindingMethod(type = SwipeRefreshLayout::class,
    attribute = "refreshing",
    method = "setRefreshing"
)])
object SwipeRefreshBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["refreshChangeListener", "refreshingAttrChanged"],
        requireAll = false
    )
    fun bindSwipeRefreshRefreshing(
        view: SwipeRefreshLayout,
        onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
        inverseBinding: InverseBindingListener?
    ) {
        // With neither listener bound, the layout's listener is cleared. Otherwise both run, the
        // user listener first and then onChange, so the bound value reads isRefreshing after the
        // pull.
        if (onRefreshListener == null && inverseBinding == null) view.setOnRefreshListener(null)
        else view.setOnRefreshListener {
            onRefreshListener?.onRefresh()
            inverseBinding?.onChange()
        }
    }
}

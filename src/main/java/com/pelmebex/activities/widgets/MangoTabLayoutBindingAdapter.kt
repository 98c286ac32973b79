/*
 * Connects MangoTabLayout to data binding through a two-way tabIdx attribute, set together with
 * the tabs list and read back through getSelectedTabPosition. Selecting a tab tells data binding
 * to read the new index.
 */
package com.pelmebex.activities.widgets

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import com.google.android.material.tabs.TabLayout
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.TextDefinition

/**
 * Mango specific binding adapter for the [MangoTabLayout]
 */
@Suppress("unused")
@InverseBindingMethods(
    InverseBindingMethod(type = MangoTabLayout::class, attribute = "tabIdx", event = "tabIdxAttrChanged", method = "getSelectedTabPosition")
)
object MangoTabLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("tabs", "tabIdx", requireAll = true)
    fun MangoTabLayout.bindItemsAndIndex(items: List<TextDefinition>?, idx: Int?) {
        // Null tabs become an empty list and a null index becomes -1; tabs are set first so the
        // index refers to the new list.
        setTabs(items ?: listOf())
        setSelectedTab(idx ?: -1)
    }

    @JvmStatic
    @BindingAdapter("tabIdxAttrChanged")
    fun MangoTabLayout.bindSelectedIndexAttrChanged(wrapped: InverseBindingListener?) {
        val newListener = wrapped?.let { listener ->
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    listener.onChange()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            }
        }
        // trackListener stores the new listener under this tag and returns the previous one, which
        // is removed so repeated binding does not stack listeners.
        ListenerUtil.trackListener(this, newListener, R.id.pageChangeListener)?.also {
            removeOnTabSelectedListener(it)
        }
        newListener?.also(::addOnTabSelectedListener)
    }
}

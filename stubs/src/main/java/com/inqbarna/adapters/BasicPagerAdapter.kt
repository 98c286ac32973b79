// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters), written from the
// app's callers: a ViewPager adapter that inflates each page from its item's layout
// (TypeMarker.itemType) with data binding and binds the item to one variable.
package com.inqbarna.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

open class BasicPagerAdapter<T : TypeMarker>(
    private val variableId: Int,
    /** An androidx.databinding.DataBindingComponent (generated in the app, so typed Any here). */
    private val bindingComponent: Any? = null
) : PagerAdapter() {

    private class Page<T>(val binding: ViewDataBinding, var data: T)

    private val items = ArrayList<T>()

    /** Replaces the pages with one item per source element, made by [transform]. */
    fun <I> setData(data: List<I>, transform: (I) -> T) {
        items.clear()
        data.mapTo(items, transform)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /** Position a shown page's item has now, or -1 if it is gone. */
    open fun getPositionOf(data: T?): Int = items.indexOf(data)

    protected fun itemIndex(predicate: (T) -> Boolean): Int = items.indexOfFirst(predicate)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = BindingInflater.inflate(LayoutInflater.from(container.context), item.itemType, container, bindingComponent)
        binding.setVariable(variableId, item)
        binding.executePendingBindings()
        container.addView(binding.root)
        return Page(binding, item)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val page = obj as Page<*>
        container.removeView(page.binding.root)
        page.binding.unbind()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = (obj as Page<*>).binding.root === view

    @Suppress("UNCHECKED_CAST")
    override fun getItemPosition(obj: Any): Int {
        val page = obj as Page<T>
        val position = getPositionOf(page.data)
        if (position < 0 || position >= items.size) return POSITION_NONE
        val current = items[position]
        if (current !== page.data) {
            // Same page, new item: the view is kept and shows the new item.
            page.data = current
            page.binding.setVariable(variableId, current)
            page.binding.executePendingBindings()
        }
        return position
    }
}

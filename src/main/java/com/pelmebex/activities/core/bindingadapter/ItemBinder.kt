/*
 * Binds a list of items to a ViewPager through data binding. The factory class named in the layout
 * is loaded by reflection and fetched from the injected factories. Each item is turned into a view
 * model by that factory. The pager's existing adapter is reused, or a new one is created, before
 * it receives the data. A page index stored in the pager's tag is applied only after the data is
 * set, and then cleared.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import com.inqbarna.adapters.BasicPagerAdapter
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class ItemBinder @Inject constructor(private val itemViewModelFactories: ItemViewModelFactories) {

    @Suppress("UNCHECKED_CAST")
    @BindingAdapter(value = ["page_items", "factory_class_name", "item_create_callback"], requireAll = false)
    fun<ItemType, ViewModelType: TypeMarker, FactoryType: ItemViewModelFactory<ItemType, ViewModelType>>
            bindSimpleItems(bindingComponent: DataBindingComponent, pager: ViewPager,
                            items: List<ItemType>?, className: String?,
                            itemCreateCallback: ItemCreatedCallback<ViewModelType>?)
    {
        // Both are nullable because requireAll is false; missing either one logs a warning and
        // leaves the pager untouched.
        if (items == null || className == null) {
            Timber.w("Actually items and className are compulsory")
            return
        }
        val factory: FactoryType =
                itemViewModelFactories.itemFactory(Class.forName(className)) as FactoryType
        itemCreateCallback?.let { factory.itemCreatedCallback = it }
        val basicPagerAdapter: BasicPagerAdapter<ViewModelType>
        // An existing BasicPagerAdapter is reused so a rebind only replaces its data; any other
        // adapter is replaced by a new one.
        if (pager.adapter is BasicPagerAdapter<*>) {
            basicPagerAdapter = pager.adapter as BasicPagerAdapter<ViewModelType>
        } else {
            // 16 is the binding variable id the items are bound to
            basicPagerAdapter = BasicPagerAdapter(16, dbc = bindingComponent)
            pager.adapter = basicPagerAdapter
        }

        // Each item is mapped to a view model by the factory, which already holds the callback if
        // one was bound.
        basicPagerAdapter.setData(items) { factory.create(it) }
        setPendingIdx(pager)
    }

    private fun setPendingIdx(pager: ViewPager) {
        // Returns early when the tag is missing or not an Int; clearing it afterwards means the
        // index is applied once.
        val newIdx = pager.getTag(R.id.pager_pending_item) as? Int ?: return
        pager.currentItem = newIdx
        pager.setTag(R.id.pager_pending_item, null)
    }

}

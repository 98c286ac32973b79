/*
 * Fills a ViewPager with item view models made by a factory looked up by class name. The factory
 * comes from the injected ItemViewModelFactories and may get a creation callback. An existing
 * BasicPagerAdapter on the pager is reused, otherwise one is installed. Its data is then set with
 * the factory's create as the mapping, and finally any pending page index stored as a view tag is
 * applied.
 */
package com.pelmebex.core.bindingadapter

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

/*
 page_items and factory_class_name must be set to run these methods,
 item_create_callback is optional
 */
class ItemBinder @Inject constructor(
    private val itemViewModelFactories: ItemViewModelFactories
) {

    @Suppress("UNCHECKED_CAST")
    @BindingAdapter(
        value = ["page_items", "factory_class_name", "item_create_callback"],
        requireAll = false
    )
    /**
     * With requireAll false the adapter runs when any one attribute is set, so items and className
     * can arrive null.
     */
    fun <ItemType, ViewModelType, FactoryType> bindSimpleItems(
        bindingComponent: DataBindingComponent,
        pager: ViewPager,
        items: List<ItemType>?,
        className: String?,
        itemCreateCallback: ItemCreatedCallback<ViewModelType>?
    ) where ViewModelType : TypeMarker,
            FactoryType : ItemViewModelFactory<ItemType, ViewModelType> {

        when {
            // A missing items list or class name is only logged and leaves the pager untouched.
            items == null -> Timber.w("Actually items and className are compulsory")
            className == null -> Timber.w("Actually items and className are compulsory")
            else -> {
                // Class.forName throws for an unknown name, and the unchecked cast is not verified
                // at runtime.
                val itemViewModelFactory =
                    itemViewModelFactories.itemFactory(Class.forName(className) as Class<FactoryType>)

                // The callback is registered before setData so it is in place when the factory
                // creates items.
                itemCreateCallback?.let { itemViewModelFactory.setItemCreatedCallback(it) }

                // 13 is the binding variable id for the page view models
                (pager.adapter as? BasicPagerAdapter<ViewModelType>
                    ?: BasicPagerAdapter<ViewModelType>(13, bindingComponent = bindingComponent)
                        .also { pager.adapter = it })
                    .setData(items) {
                        itemViewModelFactory.create(it)
                    }
                // The pending index is applied after the data is set so the target page exists.
                setPendingIdx(pager)
            }
        }
    }


    /**
     * Only an Int tag moves the pager; the tag is then cleared so the jump happens once.
     */
    private fun setPendingIdx(viewPager: ViewPager) {
        viewPager.getTag(R.id.pager_pending_item).let { it as? Int }?.let {
            viewPager.currentItem = it
            viewPager.setTag(R.id.pager_pending_item, null)
        }
    }
}

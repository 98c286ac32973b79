/*
 * Binding adapter for the key-trends carousel. It receives domain items together with a view model
 * factory, maps each item to a view model and hands that list to the base adapter. Every row,
 * whatever its subtype, is bound through one binder that sets the view model on a single fixed
 * variable id.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.ItemBinder
import com.inqbarna.adapters.TypeMarker
import com.inqbarna.adapters.VariableBinding
import com.pelmebex.activities.inspiration.home.domain.model.carousel.KeyTrendItem
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.ItemReceiver
import javax.inject.Inject

class KeyTrendsAdapter : BasicBindingAdapter<KeyTrendsItemVM>(), ItemReceiver<KeyTrendItem, KeyTrendsItemVM> {

    private val binder : ItemBinder = ItemBinder(::bindItem)

    /**
     * itemId is ignored; every view model is bound with the same variable id, regardless of its
     * subtype or layout.
     */
    private fun bindItem(binding: VariableBinding, itemId: Int, vm: TypeMarker) {
        binding.bindValue(
            22, vm
        )
    }

    init {
        // Registers the binder at construction, so rows created later by the base adapter all go
        // through bindItem.
        setItemBinder(binder)
    }

    override fun setItemFactory(
        items: List<KeyTrendItem>,
        viewModelFactory: ItemViewModelFactory<KeyTrendItem, KeyTrendsItemVM>
    ) {
        // Maps in input order, one view model per item; an empty list yields an empty item list.
        setItems(items.map { viewModelFactory.create(it) })
    }

    companion object {
        const val KEY = "com.pelmebex.keytrends-adapter-key"
    }

    /**
     * Injectable factory; each create call returns a new adapter with no items until
     * setItemFactory is called.
     */
    class Factory @Inject constructor(): AdapterFactory<KeyTrendsAdapter, KeyTrendItem, KeyTrendsItemVM> {
        override fun create() : KeyTrendsAdapter {
            return KeyTrendsAdapter()
        }
    }
}

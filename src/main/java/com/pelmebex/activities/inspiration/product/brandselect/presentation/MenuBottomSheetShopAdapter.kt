/*
 * Turns a list of shop-and-brand families into row view models for a tree binding adapter, and
 * turns clicks on those rows into shop submit events for whoever listens to the adapter.
 * setItemFactory must run first: it stores the factory, registers a callback so each row created
 * afterwards has its click stream forwarded, and then builds the rows. A row click reaches
 * processClickEvent, which pushes a ShopSubmitEvent into the adapter's own event manager.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation

import com.inqbarna.adapters.ItemBinder
import com.inqbarna.adapters.LegacyTreeBindingAdapter
import com.inqbarna.adapters.TypeMarker
import com.inqbarna.adapters.VariableBinding
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.EventProcessor
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM
import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetVM
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.ItemReceiver

import io.reactivex.Observable

import kotlin.reflect.KClass

import javax.inject.Inject

class MenuBottomSheetShopAdapter :
    LegacyTreeBindingAdapter<MenuBottomSheetShopItemVM>(), ItemReceiver<ShopAndBrandFamily, MenuBottomSheetShopItemVM>, EventManager {

    /**
     * Set only by setItemFactory; setShopsAndBrands reads it, so building rows before
     * setItemFactory throws UninitializedPropertyAccessException.
     */
    private lateinit var factory: ItemViewModelFactory<in ShopAndBrandFamily, MenuBottomSheetShopItemVM>
    private val eventManagerDelegate: EventManager = standardEventManager()

    // 22 is the data-binding variable id the row layout binds its model to
    private val mItemBinder: ItemBinder =
        ItemBinder { binding: VariableBinding, _: Int, item: TypeMarker -> binding.bindValue(22, item) }

    init {
        // Installed at construction so the binder is in place before any items are set.
        setItemBinder(mItemBinder)
    }

    override fun setItemFactory(
        items: List<ShopAndBrandFamily>,
        viewModelFactory: ItemViewModelFactory<ShopAndBrandFamily, MenuBottomSheetShopItemVM>
    ) {
        this.factory = viewModelFactory
        // The callback is registered before setShopsAndBrands runs, so the rows it creates get
        // their click streams wired.
        viewModelFactory.setItemCreatedCallback(object : ItemCreatedCallback<MenuBottomSheetShopItemVM> {
            override fun onItemCreated(item: MenuBottomSheetShopItemVM) {
                // The ShopClickedEvent payload is ignored; the submit event is rebuilt from the
                // row's own family data.
                item.shopClickedEvent
                    .subscribe { processClickEvent(item) }
            }
        })
        setShopsAndBrands(items)
    }

    private fun setShopsAndBrands(shopsAndBrands: List<ShopAndBrandFamily>) {
        val items = shopsAndBrands.map { factory.create(it) }
        setItems(items)
    }

    private fun processClickEvent(item: MenuBottomSheetShopItemVM) {
        // The third field takes key.brandId, the same value that ShopClickedEvent calls familyId.
        pushEvent(
            MenuBottomSheetVM.ShopSubmitEvent(
                item.shopAndBrandFamily.key.shopId,
                item.shopAndBrandFamily.shopLabel,
                item.shopAndBrandFamily.key.brandId
            )
        )
    }

    /**
     * Both EventManager methods go to a private standardEventManager, so events pushed here stay
     * apart from each row's own manager.
     */
    override fun <T : Any> pushEvent(evt: T) = eventManagerDelegate.pushEvent(evt)

    override fun <T : Any> registerProcessor(clazz: KClass<T>, eventProcessor: EventProcessor<T>) =
        eventManagerDelegate.registerProcessor(clazz, eventProcessor)

    /**
     * Returns a fresh adapter on each call, which shows nothing until setItemFactory is called on
     * it.
     */
    class MenuBottomSheetShopAdapterFactory @Inject constructor() :
        AdapterFactory<MenuBottomSheetShopAdapter, ShopAndBrandFamily, MenuBottomSheetShopItemVM> {
        override fun create() = MenuBottomSheetShopAdapter()
    }

    val shopSubmitEvent: Observable<out MenuBottomSheetVM.ShopSubmitEvent> by event()

    companion object {
        const val ADAPTER_KEY =
            "com.pelmebex.adapter-key.menu-bottom-sheet-dialog-adapter"
    }
}

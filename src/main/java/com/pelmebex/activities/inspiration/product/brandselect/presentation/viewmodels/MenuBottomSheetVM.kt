/*
 * View model for a bottom sheet that shows the brand children of one shop. Assigning
 * selectedShopAndBrandKey starts a shop load, flags the entry equal to that key as selected, and
 * publishes the children of the family with the same shop id into items. The item factory is built
 * once at construction, and each item it creates has its click events forwarded through this view
 * model's event manager. When the adapter is created, AdapterCreatedEvent is pushed and the
 * adapter's submissions are re-pushed as ShopSubmitEvent. The pending load is disposed when a new
 * key is set and in onCleared.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.LoadShopsUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.shops
import com.pelmebex.activities.inspiration.product.brandselect.presentation.MenuBottomSheetShopAdapter
import com.pelmebex.activities.inspiration.product.brandselect.presentation.MenuBottomSheetShopItemVMFactory
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.Simple
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

class MenuBottomSheetVM @Inject constructor(
    private val itemViewModelFactories: ItemViewModelFactories,
    private val loadShopsUseCase: LoadShopsUseCase
) : ViewModel(), EventManager by standardEventManager() {

    /**
     * Every assignment reloads, even a repeat of the same key or null, so set it only once the
     * screen is ready to show results.
     */
    var selectedShopAndBrandKey: ShopAndBrandKey? = null
        set(value) {
            field = value
            loadShopsAndBrands()
        }

    val factoryKey = "com.pelmebex.adapter-key.menu-bottom-sheet-dialog-adapter"

    val items = ObservableField<List<ShopAndBrandFamily>>()

    /**
     * Built while the view model is constructed, so a missing MenuBottomSheetShopItemVMFactory
     * binding makes construction throw NoSuchElementException.
     */
    val itemFactory =
        ObservableField<ItemViewModelFactory<ShopAndBrandFamily, MenuBottomSheetShopItemVM>>(
            generateInitialItemViewModelFactory()
        )

    val shopSubmitEvent by event<ShopSubmitEvent>()

    val adapterCreateCallback =
        object : AdapterCreateCallback<MenuBottomSheetShopAdapter> {
            override fun onAdapterCreated(adapter: MenuBottomSheetShopAdapter) {
                // The adapter itself is announced before its submissions are subscribed to.
                pushEvent(AdapterCreatedEvent(adapter))
                // Forward the adapter's shop submissions as this view model's own events
                adapter.shopSubmitEvent.subscribe(
                    { event -> pushEvent(ShopSubmitEvent(event.shopId, event.shopLabel, event.brandId)) },
                    { error -> Timber.e(error) }
                )
            }
        }

    val headerText = Simple.ResourceString(R.string.navbars_Navbarlinea)

    private var loadShopsDisposable: Disposable? = null

    override fun onCleared() {
        loadShopsDisposable?.dispose()
        super.onCleared()
    }

    private fun generateInitialItemViewModelFactory(): ItemViewModelFactory<ShopAndBrandFamily, MenuBottomSheetShopItemVM> {
        val provider = itemViewModelFactories.providers[MenuBottomSheetShopItemVMFactory::class.java]
            ?: throw NoSuchElementException(
                "There's no registered item factory for 'MenuBottomSheetShopItemVMFactory'. Bind it through the module"
            )
        val factory = provider.get() as MenuBottomSheetShopItemVMFactory
        factory.setItemCreatedCallback(object :
            ItemCreatedCallback<MenuBottomSheetShopItemVM> {
            override fun onItemCreated(it: MenuBottomSheetShopItemVM) {
                // The clicked key is pushed as the event itself, not wrapped in ShopSubmitEvent.
                it.shopClickedEvent.subscribe { shopAndBrandKey ->
                    pushEvent(shopAndBrandKey)
                }
            }
        })
        return factory
    }

    private fun loadShopsAndBrands() {
        // Disposing the previous load keeps a slower result for an earlier key from overwriting
        // items for the current one.
        loadShopsDisposable?.dispose()
        // getOrThrow turns a failed use-case result into a Single error, which reaches the logging
        // callback below. A successful result is marked for selection before one family is picked
        // by shop id.
        loadShopsDisposable = rxSingle(Dispatchers.Main) { loadShopsUseCase().getOrThrow() }
            .map { it.shops }
            .map(::setSelectedShop)
            .subscribe(
                { shopAndBrandFamilies ->
                    items.set(
                        shopAndBrandFamilies.filter { shopAndBrandFamily ->
                            shopAndBrandFamily.key.shopId == selectedShopAndBrandKey?.shopId
                        }[0].children
                    )
                },
                { t ->
                    Timber.e(t, "Error loading shops and family brands")
                }
            )
    }

    /**
     * Mutates the given list in place and returns it. It walks families depth-first and stops at
     * the first entry whose whole key matches. With families A(a1, a2) and B and a key equal to
     * a2, A, a1 and a2 get false, false, true, and B is not visited, so it keeps its earlier
     * selected value.
     */
    private fun setSelectedShop(list: List<ShopAndBrandFamily>): List<ShopAndBrandFamily> {
        var shopAsSelectedIfEqualsOriginal = false
        list.forEach { shopAndBrandFamily ->
            if (!shopAsSelectedIfEqualsOriginal) {
                shopAsSelectedIfEqualsOriginal =
                    shopAndBrandFamily.setShopAsSelectedIfEqualsOriginal()
                if (!shopAsSelectedIfEqualsOriginal) {
                    shopAndBrandFamily.children.forEach { child ->
                        if (!shopAsSelectedIfEqualsOriginal) {
                            shopAsSelectedIfEqualsOriginal = child.setShopAsSelectedIfEqualsOriginal()
                        }
                    }
                }
            }
        }
        return list
    }

    private fun ShopAndBrandFamily.setShopAsSelectedIfEqualsOriginal(): Boolean {
        // Matches on full key equality, unlike the shop-id-only filter in loadShopsAndBrands.
        this.selected = this.key == selectedShopAndBrandKey
        return this.selected
    }

    /**
     * brandId stays null unless a brand was chosen.
     */
    data class ShopSubmitEvent(
        val shopId: String,
        val shopLabel: String,
        val brandId: String? = null
    )

    /**
     * Lets the view reach the adapter instance once the binding layer has created it.
     */
    data class AdapterCreatedEvent(val menuBottomSheetShopAdapter: MenuBottomSheetShopAdapter)
}

/*
 * Row model for one shop-and-brand family in the bottom sheet menu. It exposes the name, the
 * subtitle and the selected styling, emits a ShopClickedEvent on click, and lazily builds child
 * rows for nested families. Selection is read once from the family at construction and does not
 * follow later changes. Children come from the injected factory and have their own event managers,
 * so a child's click goes out only on that child's stream.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels

import android.view.View

import androidx.databinding.ObservableInt

import com.inqbarna.adapters.NestableMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.EventProcessor
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.brandselect.presentation.MenuBottomSheetShopItemVMFactory
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder
import com.pelmebex.core.util.ObservableData

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.reflect.KClass

class MenuBottomSheetShopItemVM @Inject constructor(
    val shopAndBrandFamily: ShopAndBrandFamily,
    private val menuBottomSheetShopItemFactory: MenuBottomSheetShopItemVMFactory
) : NestableMarker<MenuBottomSheetShopItemVM>, EventManager {

    /**
     * Null until children() first runs; after that it caches the child rows so the tree adapter
     * gets the same instances on every call.
     */
    private var mShopAndBrandItemVMs: MutableList<MenuBottomSheetShopItemVM>? = null

    private val eventManagerDelegate: EventManager = standardEventManager()

    val selected: Boolean = shopAndBrandFamily.selected

    /**
     * Selected rows use the Regular variant of the body font and show the selection icon;
     * unselected rows use INVISIBLE, which keeps the icon's space so the layout does not shift.
     */
    val nameAppearance = ObservableData<ConstantTextAppearanceBinder>(
        ConstantTextAppearanceBinder(
            if (selected)
                R.style.Font_Fukku_Body_M_Regular
            else R.style.Font_Fukku_Body_M
        )
    )

    val iconSelectedVisibility = ObservableInt(if (selected) View.VISIBLE else View.INVISIBLE)

    /**
     * A missing brand or subBrand renders as an empty string rather than null.
     */
    val name: String get() = shopAndBrandFamily.brand ?: ""

    val subname: String get() = shopAndBrandFamily.subBrand ?: ""

    fun onShopClick() {
        pushEvent(
            ShopClickedEvent(
                shopAndBrandFamily.children.isNotEmpty(),
                shopAndBrandFamily.key.shopId,
                shopAndBrandFamily.key.brandId
            )
        )
    }

    /**
     * The key is the family's hashCode, so two families with equal hash codes share a key.
     */
    override fun getKey(): Any = shopAndBrandFamily.hashCode()

    override fun getItemType(): Int = R.layout.item_menu_bottom

    override fun children(): List<MenuBottomSheetShopItemVM> {
        if (mShopAndBrandItemVMs == null) {

            mShopAndBrandItemVMs = arrayListOf()

            // For a family without children the cached list stays empty, so later calls return it
            // without rebuilding.
            if (shopAndBrandFamily.children.isNotEmpty()) {
                for (sAndBF in shopAndBrandFamily.children) {
                    mShopAndBrandItemVMs?.add(menuBottomSheetShopItemFactory.create(sAndBF))
                }
            }
        }
        return mShopAndBrandItemVMs ?: arrayListOf()
    }

    override fun <T : Any> pushEvent(evt: T) = eventManagerDelegate.pushEvent(evt)

    override fun <T : Any> registerProcessor(clazz: KClass<T>, eventProcessor: EventProcessor<T>) =
        eventManagerDelegate.registerProcessor(clazz, eventProcessor)

    val shopClickedEvent: Observable<out ShopClickedEvent> by event()

    /**
     * familyId carries the brand id from the key and defaults to null when not given.
     */
    data class ShopClickedEvent(
        val children: Boolean,
        val shopId: String,
        val familyId: String? = null
    )
}

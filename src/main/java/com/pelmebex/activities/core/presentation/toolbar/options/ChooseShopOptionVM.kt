/*
 * A toolbar option that forwards to a ShopChooserVM. It shares the chooser's shop name field and
 * passes through menu opens and shop refreshes. Opening the menu first asks the interaction
 * blocker, which by default lets every call proceed.
 */
package com.pelmebex.activities.core.presentation.toolbar.options

import android.view.View

import androidx.databinding.ObservableField

import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.activities.presentation.home.InteractionBlocker

class ChooseShopOptionVM(private val shopChooserVM: ShopChooserVM, private val interactionBlocker: InteractionBlocker = PassThroughInteractionBlocker) :
    BaseToolbarOptionVMImpl(ID, R.layout.option_choose_shop) {

    val shopName: ObservableField<String> = shopChooserVM.shopName

    fun openShopsMenu(view: View) {
        if (interactionBlocker.canProceed()) {
            shopChooserVM.openShopsMenu(view)
        }
    }

    /**
     * Unlike openShopsMenu, a refresh is not checked against the interaction blocker.
     */
    fun refreshShop() {
        shopChooserVM.refreshShop()
    }

    companion object {
        const val ID: Int = R.id.toolbar_option_chooseshop
    }

}

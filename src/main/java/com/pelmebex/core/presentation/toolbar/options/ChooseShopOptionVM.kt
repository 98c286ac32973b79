/*
 * Toolbar option that delegates to ShopChooserVM. The menu opens only when the InteractionBlocker
 * allows it, which the default blocker always does, while refreshing is never blocked.
 */
package com.pelmebex.core.presentation.toolbar.options

import android.view.View
import androidx.annotation.IdRes
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.activities.presentation.home.InteractionBlocker

class ChooseShopOptionVM(
    private val shopChooserVM: ShopChooserVM,
    private val interactionBlocker: InteractionBlocker = PassThroughInteractionBlocker
) : BaseToolbarOptionVMImpl(ID, R.layout.option_choose_shop) {

    companion object {

        @IdRes
        @JvmField
        val ID = R.id.toolbar_option_chooseshop
    }

    /**
     * Read once when the option is built; it is the same object ShopChooserVM held at that moment.
     */
    val shopName = shopChooserVM.shopName

    fun openShopsMenu(view: View) {
        if(interactionBlocker.canProceed()) {
            shopChooserVM.openShopsMenu(view)
        }
    }

    fun refreshShop() {
        shopChooserVM.refreshShop()
    }
}

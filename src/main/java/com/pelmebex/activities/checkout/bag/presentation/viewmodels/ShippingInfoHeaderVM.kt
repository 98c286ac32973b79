/*
 * Backs a header row that names the sending brand and offers a more-info action. The layout from
 * getItemType binds title and more, and a click opens the shipping and refunds destination as a
 * bottom sheet for this brand.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.moreinfo.shippingandrefunds.navigation.destinationsToShippingAndRefunds
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.util.ObservableData

class ShippingInfoHeaderVM(
    val brand: GlobalBrand
) : BagElementVM(KEY) {

    companion object {
        /**
         * Passed to BagElementVM, so every instance of this header shares one key.
         */
        const val KEY: String = "com.pelmebex.header_shipping_info_vm_key"
    }

    override fun getItemType(): Int =
        R.layout.item_header_shipping_info

    /**
     * The brand name is passed as a format argument when the object is built.
     */
    val title: ObservableData<TextDefinition> =
        ObservableData(Simple.ResourceString(R.string.pdp_store_delivery_sender_crossfit, brand.name))

    val more: Simple.ResourceString = Simple.ResourceString(R.string.common_moreInfo_button_crossfit)

    fun onClickMoreInfo(view: View) {
        view.getNavigator().navigateTo(
            destinationsToShippingAndRefunds {
                asBottomSheet(brand.name)
            }
        )
    }
}

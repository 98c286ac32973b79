/*
 * Builds the navigation target that opens the shipping and refunds modal as a dialog fragment,
 * with the partner name packed into its arguments.
 */
package com.pelmebex.activities.moreinfo.shippingandrefunds.navigation

import com.pelmebex.activities.moreinfo.shippingandrefunds.presentation.ShippingAndRefundsModal
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.TargetDestination

object ShippingAndRefundsDestinationFactory {

    /**
     * No result is expected back, hence the invalid request code; the fixed tag identifies this
     * dialog fragment.
     */
    fun asBottomSheet(partnerName: String): TargetDestination = DialogDestination
        .DialogFragmentDestination(
            fragmentName = ShippingAndRefundsModal::class.java.name,
            fragmentTag = "com.pelmebex.shipping_refunds_modal",
            requestCode = TargetDestination.INVALID_REQUEST_CODE,
            args = ShippingAndRefundsModal.createArgs(partnerName)
        )
}

/*
 * Builds checkout navigation targets: an intent target that opens the web checkout activity with
 * the given URL and the localized checkout title, and a dialog-fragment target for checkout
 * identification.
 */
package com.pelmebex.activities.checkout.presentation

import com.pelmebex.activities.R
import com.pelmebex.activities.checkoutidentification.presentation.CheckoutIdentificationDialogFragment
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides
import kotlin.jvm.JvmStatic

object CheckoutDestinationsFactory {
    @JvmStatic
    fun TargetDestinationHelper.navigateToCheckout(checkoutUrl: String): TargetDestination {
        // The options are built once and used both for the intent's common options and for the
        // target's modal mode, so the two stay consistent.
        val destinationOptions =
            DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None)
                .applyOverrides(DestinationOptions())

        return IntentTargetDestination(
            intent =
                applyCommonOptions(
                    WebviewGenesisCheckoutActivity.getCallingIntent(
                        appContext,
                        checkoutUrl,
                        appContext.getString(R.string.checkout_title),
                    ),
                    destinationOptions,
                ),
            modalMode = destinationOptions.modalMode,
        )
    }

    @JvmStatic
    fun TargetDestinationHelper.navigateToLoginCheckout(): TargetDestination {
        // Refers to the dialog fragment by class name rather than by an instance and gives it a
        // fixed tag string.
        return DialogDestination.DialogFragmentDestination(
            CheckoutIdentificationDialogFragment::class.java.name,
            "identification-checkout-dialog-fragment",
            91,
        )
    }
}

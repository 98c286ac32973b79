/*
 * Builds navigation targets for checkout. The checkout page always opens as an intent screen.
 * Login opens either as a bottom-sheet dialog fragment or as an intent screen. Each intent path
 * starts from options with no modal mode, layers the caller's overrides on top, applies them to
 * the intent, and passes the resulting modal mode to the destination. The receiver supplies the
 * app context and the feature switch.
 */
package com.pelmebex.activities.client.account.login.checkout1.navigation

import com.pelmebex.activities.checkout.purchase.presentation.views.ActivityCheckout
import com.pelmebex.activities.client.account.login.checkout1.presentation.CheckoutLoginBottomSheetDialogFragment
import com.pelmebex.activities.client.account.login.presentation.view.LoginCheckoutActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object CheckoutDestinationsFactory {
    /**
     * These annotations let Java call the functions on the object directly and leave out trailing
     * defaulted arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.navigateToCheckout(
        checkoutUrl: String,
        guestToken: String? = null,
        email: String? = null,
        overrides: DestinationOptions = DestinationOptions(),
    ): TargetDestination {
        // Overrides are applied over the None default, so a caller can still choose a modal mode.
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides)
        val intent = ActivityCheckout.getCallingIntent(appContext, checkoutUrl, guestToken, email)
        return IntentTargetDestination(intent.applyCommonOptions(options), modalMode = options.modalMode)
    }

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.navigateToLoginCheckout(
        isTablet: Boolean = false,
        forceBagSync: Boolean,
        overrides: DestinationOptions = DestinationOptions(),
    ): TargetDestination {
        // Tablets always take the activity path. On other devices, the feature switch selects the
        // bottom sheet, which ignores forceBagSync and overrides.
        return if (!isTablet && featureSwitch.isNewCheckoutEnabled()) {
            DialogDestination.DialogFragmentDestination(
                CheckoutLoginBottomSheetDialogFragment::class.java.name,
                CheckoutLoginBottomSheetDialogFragment.TAG,
                CheckoutLoginBottomSheetDialogFragment.LOGIN_CHECKOUT_RC,
            )
        } else {
            val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides)
            val intent = LoginCheckoutActivity.getCallingIntent(appContext, forceBagSync)
            IntentTargetDestination(intent.applyCommonOptions(options), modalMode = options.modalMode)
        }
    }
}

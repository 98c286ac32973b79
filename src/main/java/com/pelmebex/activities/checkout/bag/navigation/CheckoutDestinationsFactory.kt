/*
 * Builds navigation targets for the checkout screen and the checkout login screen, as extensions
 * on TargetDestinationHelper. Each function merges caller overrides onto defaults that set no
 * modal mode. It builds the activity's calling intent from the helper's appContext and applies the
 * common options to it. It then wraps the intent in an IntentTargetDestination that carries the
 * merged modal mode.
 */
package com.pelmebex.activities.checkout.bag.navigation

import com.pelmebex.activities.checkout.purchase.presentation.views.ActivityCheckout
import com.pelmebex.activities.client.account.login.presentation.view.LoginCheckoutActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object CheckoutDestinationsFactory {

    /**
     * JvmStatic and JvmOverloads let Java callers call this on the object and leave out the
     * trailing default parameters.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.navigateToCheckout(
        checkoutUrl: String,
        guestToken: String? = null,
        email: String? = null,
        overrides: DestinationOptions = DestinationOptions()
    ): TargetDestination {

        val defaults = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None
        )
        // The merged options are used twice, once for the intent flags and once for the
        // destination's modal mode, so both always agree.
        val options = defaults.applyOverrides(overrides)

        val intent = ActivityCheckout.getCallingIntent(
            appContext,
            checkoutUrl,
            guestToken,
            email
        ).applyCommonOptions(options)

        return IntentTargetDestination(
            intent,
            modalMode = options.modalMode
        )
    }

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.navigateToLoginCheckout(
        forceBagSync: Boolean,
        overrides: DestinationOptions = DestinationOptions()
    ): TargetDestination {

        val defaults = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None
        )
        val options = defaults.applyOverrides(overrides)

        // forceBagSync is passed straight into the login activity's intent, and this function does
        // not read it.
        val intent = LoginCheckoutActivity.getCallingIntent(
            appContext,
            forceBagSync
        ).applyCommonOptions(options)

        return IntentTargetDestination(
            intent,
            modalMode = options.modalMode
        )
    }
}

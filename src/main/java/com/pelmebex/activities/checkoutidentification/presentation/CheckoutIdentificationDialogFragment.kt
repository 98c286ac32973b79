/*
 * Shows checkout identification as a dialog whose whole UI is a Compose navigation host, themed by
 * MangoThemeProviders. The host receives three callbacks: closing the dialog, continuing to
 * checkout and opening terms and conditions. Both navigation callbacks run in the fragment's
 * lifecycleScope, so they are cancelled if the fragment is destroyed first. Each callback fetches
 * the URL helper through its Provider only when it runs. Continuing to checkout hands the
 * destinations to the activity's navigator and then dismisses this dialog.
 */
package com.pelmebex.activities.checkoutidentification.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.presentation.CheckoutDestinationsFactory
import com.pelmebex.activities.checkout.presentation.destinationsToCheckout
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutIdentificationDialogFragment : Hilt_CheckoutIdentificationDialogFragment() {

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var webViewUrlsUtils: Provider<WebViewURLUtils>

    @Inject
    lateinit var targetDestinationHelper: Provider<TargetDestinationHelper>

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = setContent {
        MangoThemeProviders {
            CheckoutIdentificationNavHost(
                dismiss = ::dismiss,
                navToCheckout = ::navToCheckout,
                navToTermsAndConditions = ::navigateToTermsAndConditions
            )
        }
    }

    fun navToCheckout(): Job = lifecycleScope.launch {
        val checkoutUrl = webViewUrlsUtils.get().getCheckoutUrl()
        navigateToCheckout(checkoutUrl)
    }

    /**
     * Navigates with the navigator taken from the hosting activity, not the injected Navigator,
     * and closes the dialog only after handing over the destinations.
     */
    private fun navigateToCheckout(checkoutUrl: String) {
        val navigator = requireActivity().getOldNavigator()
        val destinations = destinationsToCheckout {
            val target = targetDestinationHelper.get()
            target.navigateToCheckout(checkoutUrl)
        }
        navigator.navigateTo(destinations)
        // Because this runs from a coroutine that may resume after the fragment's state is saved,
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss would throw
        // then.
        dismissAllowingStateLoss()
    }

    fun navigateToTermsAndConditions(): Job = lifecycleScope.launch {
        // with puts WebviewGenesisActivity's companion members in scope, which the
        // openWebViewGenesis call on the injected navigator relies on.
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(url = webViewUrlsUtils.get().buildTermsAndConditionsUrl())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBaseTheme
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // dialog is null when the fragment is not shown as a dialog, so every step is null-safe
        // and the animation is then simply not set.
        dialog
            ?.window
            ?.attributes
            ?.windowAnimations = R.style.AppTheme_Modal_Animation
    }

    companion object {
        const val IDENTIFICATION_CHECKOUT_RC = 91
        const val TAG = "identification-checkout-dialog-fragment"
    }
}

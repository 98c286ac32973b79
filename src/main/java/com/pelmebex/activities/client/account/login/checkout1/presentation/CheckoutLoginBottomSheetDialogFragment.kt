/*
 * Hosts a Compose login and registry flow inside a Material bottom sheet dialog and sends its
 * outcomes to checkout. onCreateView builds the screen and stores the nav controller, which the
 * dialog's back handler in onCreateDialog later reads. The screen reports user actions through
 * callbacks wired to the private methods below. Login success and any return from the registry
 * screen both go through preparateUrlAndNavTocheckout, which checks the session and the bag before
 * opening checkout; guest checkout opens it directly. Screens that return a value (month, phone
 * prefix, registry) are awaited in coroutines through the view's navigator.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.client.account.login.checkout1.navigation.CheckoutDestinationsFactory
import com.pelmebex.activities.client.account.login.checkout1.navigation.destinationsToCheckout
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.month.MonthSelectorResult
import com.pelmebex.activities.client.month.monthSelectorProcessor
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.privacypolicy.presentation.PrivacyPolicyDestinationFactory
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.threeten.bp.Month
import timber.log.Timber

/**
 * Hilt injects each dependency as a Provider, and the code resolves it with get() at the point of
 * use rather than at injection time.
 */
@AndroidEntryPoint
class CheckoutLoginBottomSheetDialogFragment : Hilt_CheckoutLoginBottomSheetDialogFragment() {

    @Inject
    lateinit var targetDestinationHelper: Provider<TargetDestinationHelper>

    @Inject
    lateinit var userRepository: Provider<UserRepository>

    @Inject
    lateinit var webViewUrlsUtils: Provider<WebViewURLUtils>

    @Inject
    lateinit var getBagItemsUseCase: Provider<GetBagItemsUseCase>


    companion object {
        const val TAG = "login-checkout-bottom-sheet-dialog-fragment"
        const val LOGIN_CHECKOUT_RC = 90
    }

    /**
     * Assigned during the first composition in onCreateView; the dialog's back handler reads it,
     * so it must be set before any back press is handled.
     */
    private lateinit var navController: NavHostController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        MangoThemeProviders {
            // rememberAnimatedNavController keeps the same controller across recompositions, so
            // reassigning the field here does not replace the back stack the dialog works with.
            navController = rememberAnimatedNavController()
            CheckoutLoginScreen(
                controller = navController,
                openPrivacyPolicy = ::navigateToPrivacyPolicy,
                openTermsAndConditions = ::navigateToTermsAndConditions,
                onRecoverPasswordClick = ::navigateToRecoverPassword,
                openGuestCheckout = { data ->
                    navigateToCheckout(
                        checkoutUrl = data.url,
                        userEmail = data.email,
                        authToken = data.token,
                        shouldDismissAllowingStateLoss = false
                    )
                },
                // Login or registry finished with a session: the checkout URL is built from the bag.
                onLoginSuccess = { preparateUrlAndNavTocheckout() },
                setDragEnabled = ::setDragEnabled,
                openOldCreateAccount = ::openOldCreateAccount,
                showChooserPrefix = ::navigateToChoosePrefix,
                onMonthClicked = ::showMonthSelector,
                dismiss = ::dismiss
            )
        }
    }

    /**
     * Runs in the view lifecycle scope, so the wait is cancelled when the view is destroyed. If
     * there is no view or navigator, the result is null and onMonthUpdate is never called.
     */
    private fun showMonthSelector(onMonthUpdate: (month: Month) -> Unit) {
        val monthDestination = destinationsToRegistry { monthSelectorDestination }

        viewLifecycleOwner.lifecycleScope.launch {
            val monthSelectorResult = view?.let {
                it.getNavigator()
                    ?.awaitNavigationResult(
                        destination = monthDestination,
                        processor = monthSelectorProcessor()
                    )
            }
            // Any other result, or a MonthSelected whose month is null, leaves the caller's month
            // unchanged.
            if (monthSelectorResult is MonthSelectorResult.MonthSelected) {
                monthSelectorResult.month?.let(onMonthUpdate)
            }
        }
    }

    private fun navigateToChoosePrefix(onPrefixSelected: (PhonePrefixModel) -> Unit) {
        // Uses the fragment's lifecycleScope rather than the view's, and returns without
        // navigating when the view has no navigator.
        lifecycleScope.launch {
            val navigator = this@CheckoutLoginBottomSheetDialogFragment.view?.getNavigator() ?: return@launch

            navigator.awaitNavigationResult(
                destination = RegistryDestinationsFactory.selectPhonePrefixDestination(
                    targetDestinationHelper = targetDestinationHelper.get()
                ),
            ) { _, resultIntent ->
                if (resultIntent != null) {
                    // The selected prefix comes back as the go-back payload
                    val prefix: PhonePrefixModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requireNotNull(
                            resultIntent.getParcelableExtra(GoBackDestinationWithExtras.EXTRA_PARCELABLE, PhonePrefixModel::class.java)
                        ) { "Method shall be called only if key is present" }
                    } else {
                        requireNotNull(resultIntent.getParcelableExtra<PhonePrefixModel>(GoBackDestinationWithExtras.EXTRA_PARCELABLE)) {
                            "Method shall be called only if key is present"
                        }
                    }
                    onPrefixSelected(prefix)
                }
            }
        }
    }

    private fun openOldCreateAccount() {
        lifecycleScope.launch {
            val navigator = this@CheckoutLoginBottomSheetDialogFragment.view?.getNavigator() ?: return@launch

            navigator.awaitNavigationResult(
                destination = with(RegistryDestinationsFactory) {
                    targetDestinationHelper.get().getRegistryDestination(
                        accessPoint = RegistryAccessPoint.MyAccount
                    )
                },
            ) { _, _ ->
                preparateUrlAndNavTocheckout()
            }
        }
    }

    /**
     * Order matters here. The user snapshot is checked first, so a logged-out user never triggers
     * the bag request. A bag failure is only logged and no navigation happens. On success, the bag
     * contents are logged but not used, and the URL comes from WebViewURLUtils. navigateToCheckout
     * then dismisses the sheet through its default argument.
     */
    private fun preparateUrlAndNavTocheckout() {
        lifecycleScope.launch {
            val user = userRepository.get().getSnapshotUser()
            if (!user.isLogged) {
                return@launch
            }

            // get() resolves the use case from its Provider, and the second () invokes it. The
            // result's failure and success branches are mutually exclusive.
            getBagItemsUseCase.get()().onFailure {
                Timber.e(it, "Error getting bagItems")
            }.onSuccess { bagItems ->
                Timber.d("bagItems=$bagItems")
                navigateToCheckout(checkoutUrl = webViewUrlsUtils.get().getCheckoutUrl())
            }
        }
    }

    /**
     * Does nothing when the dialog is not created or the sheet container cannot be found.
     * Otherwise it toggles dragging on that container's BottomSheetBehavior.
     */
    private fun setDragEnabled(enabled: Boolean) {
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.let(BottomSheetBehavior<View>::from).apply {
                isDraggable = enabled
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = object : BottomSheetDialog(
            requireContext(),
            com.pelmebex.activities.R.style.ThemeOverlay_App_BottomSheetDialog
        ) {
            // On the Identification route the default dialog back handling runs. Any other route,
            // including a null current destination, pops the inner Compose back stack instead, so
            // the sheet stays open.
            override fun onBackPressed() {
                when (navController.currentDestination?.route) {
                    Destinations.Identification.route -> super.onBackPressed()
                    else -> navController.popBackStack()
                }
            }
        }
        // Forces the sheet to STATE_EXPANDED each time it is shown, so it never opens in the
        // collapsed peek height.
        bottomSheetDialog.setOnShowListener {
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                bottomSheet.let(BottomSheetBehavior<View>::from).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return bottomSheetDialog
    }

    private fun navigateToRecoverPassword() {
        // Like the two methods below, this silently does nothing when the view or its navigator is
        // missing.
        view?.getNavigator()?.let{ navigator ->
            val accountNavigationDestination = destinationsToLogin {
                targetDestinationHelper.get().navigateToForgotPassword()
            }
            navigator.navigateTo(accountNavigationDestination)
        }
    }

    private fun navigateToPrivacyPolicy() {
        view?.getNavigator()?.let { navigator ->
            navigator.navigateTo(destinationsToPrivacyPolicy {
                targetDestinationHelper.get().createPrivacyPolicyWebViewDestination()
            })
        }
    }

    /**
     * Terms and conditions are built through the same destinationsToPrivacyPolicy factory as the
     * privacy policy, with a different web view destination.
     */
    private fun navigateToTermsAndConditions() {
        view?.getNavigator()?.let { navigator ->
            navigator.navigateTo(destinationsToPrivacyPolicy {
                targetDestinationHelper.get().createTermsAndConditionsWebViewDestination()
            })
        }
    }

    /**
     * Example: after a login, only checkoutUrl is passed, so email and token are null and the
     * sheet is dismissed. For a guest, all three values are passed and the sheet stays open.
     */
    private fun navigateToCheckout(
        checkoutUrl: String,
        userEmail: String? = null,
        authToken: String? = null,
        shouldDismissAllowingStateLoss: Boolean = true
    ) {
        val checkoutDestination = destinationsToCheckout {
            targetDestinationHelper.get().navigateToCheckout(
                checkoutUrl = checkoutUrl,
                guestToken = authToken,
                email = userEmail
            )

        }
        // Navigates with the activity's navigator rather than the view's. requireActivity throws
        // IllegalStateException if the fragment is no longer attached when the coroutine reaches
        // here.
        requireActivity().getNavigator().navigateTo(checkoutDestination)
        if (shouldDismissAllowingStateLoss) {
            // The state-loss variant lets dismissal proceed even after the host has saved its
            // instance state, which can happen when this runs from a coroutine.
            dismissAllowingStateLoss()
        }
    }

}

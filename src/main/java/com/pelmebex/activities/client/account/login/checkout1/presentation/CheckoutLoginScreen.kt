/*
 * Builds the checkout sign-in flow as a nested navigation host with four destinations:
 * identification, login, guest checkout and account creation. CheckoutLoginScreen holds one
 * NavHostController and passes it, or lambdas built on it, to private NavGraphBuilder extensions.
 * Each extension registers one destination and wires its route composable. Moves between
 * destinations go through that controller. Outcomes that leave the flow, such as a successful
 * login, guest checkout data, legal pages and dismissal, go to the caller's callbacks.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout.GuestCheckoutData
import com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout.GuestCheckoutRoute
import com.pelmebex.activities.client.account.login.checkout1.presentation.identification.IdentificationRoute
import com.pelmebex.activities.client.account.login.checkout1.presentation.login.LoginRoute
import com.pelmebex.activities.client.account.login.checkout1.presentation.registry.RegistryRoute
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.navigation.SimpleNavHost
import com.pelmebex.core.navigation.composable

import org.threeten.bp.Month

/**
 * The controller defaults to a remembered animated controller, so it survives recomposition;
 * passing one in lets the caller drive or observe the same back stack.
 */
@Composable
fun CheckoutLoginScreen(
    controller: NavHostController = rememberAnimatedNavController(),
    openPrivacyPolicy: () -> Unit,
    openTermsAndConditions: () -> Unit,
    onRecoverPasswordClick: () -> Unit,
    onLoginSuccess: (tabToScroll: String?) -> Unit,
    openGuestCheckout: (data: GuestCheckoutData) -> Unit,
    setDragEnabled: (isEnabled: Boolean) -> Unit,
    openOldCreateAccount: () -> Unit,
    showChooserPrefix: ((prefix: PhonePrefixModel) -> Unit) -> Unit,
    onMonthClicked: ((month: Month) -> Unit) -> Unit,
    dismiss: () -> Unit
) {
    // Identification is the first screen shown. Login, guest checkout and account creation are
    // reached only by navigate calls made from inside this host.
    SimpleNavHost(navController = controller, startDestination = Destinations.Identification) {
        // Only the identification graph gets the controller itself, because it pushes two in-host
        // destinations. The other graphs receive prebuilt lambdas instead.
        identificationGraph(
            navController = controller,
            openOldCreateAccount = openOldCreateAccount,
            openCreateAccount = { controller.navigate(Destinations.CreateAccount.createDestination()) }
        )
        // Login and account creation both get onLoginSuccess, so a sign-in and a completed
        // registration reach the caller through the same callback, with a tab name that may be
        // null.
        loginGraph(
            onRecoverPasswordClick = onRecoverPasswordClick,
            onSuccess = onLoginSuccess,
            setDragEnabled = setDragEnabled,
            openOldCreateAccount = openOldCreateAccount,
            openCreateAccount = { controller.navigate(Destinations.CreateAccount.createDestination()) }
        )
        // Guest checkout gets no in-host navigation. It is left only through openGuestCheckout
        // with the collected data or through dismiss, both owned by the caller.
        guestCheckoutGraph(
            openPrivacyPolicy = openPrivacyPolicy,
            openGuestCheckout = openGuestCheckout,
            setDragEnabled = setDragEnabled,
            dismiss = dismiss
        )
        // openLogin pushes Login above the account form. onDismiss pops the form, which returns to
        // whichever destination opened it, Identification or Login.
        createAccountGraph(
            openPrivacyPolicy = openPrivacyPolicy,
            openTermsAndConditions = openTermsAndConditions,
            setDragEnabled = setDragEnabled,
            showChooserPrefix = showChooserPrefix,
            openLogin = { controller.navigate(Destinations.Login.route) },
            onSuccess = onLoginSuccess,
            onDismiss = { controller.popBackStack() },
            onMonthClicked = onMonthClicked
        )
    }
}

private fun NavGraphBuilder.identificationGraph(
    navController: NavHostController,
    openOldCreateAccount: () -> Unit,
    openCreateAccount: () -> Unit
) {
    // The remember below is keyed on both creation callbacks, so a new instance of either yields a
    // new chooser instead of one that calls a stale callback.
    composable(Destinations.Identification) {
        // Login is pushed above Identification, so going back from Login returns here.
        val login: () -> Unit = { navController.navigate(Destinations.Login.route) }
        // Chooses between the new and the old account creation flow
        val openAccountChooser = remember(openCreateAccount, openOldCreateAccount) {
            { isNewRegistry: Boolean ->
                if (isNewRegistry) openCreateAccount() else openOldCreateAccount()
            }
        }
        IdentificationRoute(
            onLoginClick = login,
            onGuestClick = { navController.navigate(Destinations.GuestCheckout.route) },
            navigateToCreateAccount = openAccountChooser
        )
    }
}

private fun NavGraphBuilder.loginGraph(
    onRecoverPasswordClick: () -> Unit,
    onSuccess: (tabToScroll: String?) -> Unit,
    setDragEnabled: (isEnabled: Boolean) -> Unit,
    openOldCreateAccount: () -> Unit,
    openCreateAccount: () -> Unit
) {
    // Login has no controller; its only in-host exit is openCreateAccount, which navigates with
    // CheckoutLoginScreen's controller.
    composable(Destinations.Login) {
        // Chooses between the new and the old account creation flow
        val openAccountChooser = remember(openCreateAccount, openOldCreateAccount) {
            { isNewRegistry: Boolean ->
                if (isNewRegistry) openCreateAccount() else openOldCreateAccount()
            }
        }

        // setDragEnabled is passed through unchanged, so what toggling it does is decided by the
        // caller.
        LoginRoute(
            onRecoverPasswordClick = onRecoverPasswordClick,
            onLoginSuccess = onSuccess,
            setDragEnabled = setDragEnabled,
            onCreateAccountClick = openAccountChooser
        )
    }
}

private fun NavGraphBuilder.guestCheckoutGraph(
    openPrivacyPolicy: () -> Unit,
    openGuestCheckout: (GuestCheckoutData) -> Unit,
    setDragEnabled: (isEnabled: Boolean) -> Unit,
    dismiss: () -> Unit
) {
    composable(Destinations.GuestCheckout) {
        // Every argument is forwarded as given; this graph adds no behaviour of its own.
        GuestCheckoutRoute(
            onPrivacyPolicyClick = openPrivacyPolicy,
            onNavigateToNext = openGuestCheckout,
            setDragEnabled = setDragEnabled,
            dismiss = dismiss
        )
    }
}

/**
 * RegistryRoute gets eight callbacks. Only openLogin and onDismiss act on the nested back stack;
 * the others are handed to the caller.
 */
private fun NavGraphBuilder.createAccountGraph(
    openPrivacyPolicy: () -> Unit,
    openTermsAndConditions: () -> Unit,
    setDragEnabled: (isEnabled: Boolean) -> Unit,
    showChooserPrefix: ((prefix: PhonePrefixModel) -> Unit) -> Unit,
    openLogin: () -> Unit,
    onSuccess: (String?) -> Unit,
    onDismiss: () -> Unit,
    onMonthClicked: ((month: Month) -> Unit) -> Unit
) {
    // The analytics_location argument is a nullable string, so CreateAccount also accepts an entry
    // where no value is supplied. The in-host callers fill it with the checkout location.
    composable(
        Destinations.CreateAccount,
        arguments = listOf(navArgument("analytics_location") {
            type = NavType.StringType
            nullable = true
        })
    ) {
        // onRegistrySuccess is the same callback as Login's onSuccess, so finishing registration
        // ends the flow the same way a login does.
        RegistryRoute(
            privacyPolicyClick = openPrivacyPolicy,
            termsAndConditionsClick = openTermsAndConditions,
            showPrefixDialog = showChooserPrefix,
            onOpenLoginClick = openLogin,
            onRegistrySuccess = onSuccess,
            onDismiss = onDismiss,
            setDragEnabled = setDragEnabled,
            onMonthClicked = onMonthClicked
        )
    }
}

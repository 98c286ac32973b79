/*
 * Hosts a two-screen checkout identification flow in its own navigation graph, starting on the
 * identification screen, which can push the registry screen. Both screens hand off to checkout
 * through the caller's callback. Password recovery goes through the app-wide navigator from the
 * composition local, while registration stays on this graph's controller.
 */
package com.pelmebex.activities.checkoutidentification.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.pelmebex.activities.checkoutidentification.presentation.identification.CheckoutIdentificationRoute
import com.pelmebex.activities.checkoutidentification.presentation.register.CheckoutRegisterRoute
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.recoverpassword.presentation.openRecoverPassword
import com.pelmebex.core.navigation.animations.enterFromEnd
import com.pelmebex.core.navigation.animations.exitFromStart
import com.pelmebex.navigator.localNavigator

@Composable
fun CheckoutIdentificationNavHost(
    controller: NavHostController = rememberNavController(),
    dismiss: () -> Unit = {},
    navToCheckout: () -> Unit,
    navToTermsAndConditions: () -> Unit,
) {
    val navigator = localNavigator.current
    NavHost(controller, CheckoutIdentificationRoute) {
        composable<CheckoutIdentificationRoute> {
            // Keyed on the navigator, so the lambda is recreated only when the navigator changes.
            val recoverPassword = remember(navigator) { { navigator.openRecoverPassword() } }
            // Pushes the checkout variant of the registry route onto this graph's back stack.
            val navToRegistry = remember(controller) { { controller.navigate(RegistryRoute.checkout) } }
            CheckoutIdentificationRoute(dismiss, recoverPassword, navToRegistry, navToCheckout)
        }
        // Push and pop use the same slide animations.
        composable<RegistryRoute>(enterTransition = { enterFromEnd() }, exitTransition = { exitFromStart() }, popEnterTransition = { enterFromEnd() }, popExitTransition = { exitFromStart() }) {
            // The declared Unit type drops the Boolean that popBackStack returns.
            val onBack: () -> Unit = remember(controller) { { controller.popBackStack() } }
            CheckoutRegisterRoute(onBack, navToTermsAndConditions, navToCheckout)
        }
    }
}

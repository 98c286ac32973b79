/*
 * Registers the nested registration graph with three screens: account creation, subscription lines
 * and account personalization. Every screen uses the same end-entering and start-exiting
 * transitions for forward and pop navigation. Moves between screens go through navController.
 * Leaving a screen backwards is reported to the caller through onBackPressed, with two flags that
 * depend on the screen and, for personalization, on a subscription value carried in its route.
 */
package com.pelmebex.activities.client.account.registry.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalization
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalizationRoute
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.account.registry.presentation.createaccount.view.CreateAccountRoute
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view.SubscriptionLineRoute
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view.SubscriptionLinesRoute
import com.pelmebex.core.navigation.animations.enterFromEnd
import com.pelmebex.core.navigation.animations.exitFromStart

fun NavGraphBuilder.registryGraph(
    startDestination: RegistryRoute,
    navController: NavHostController,
    navigateToLogin: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onBackPressed: (confirmation: Boolean, requirementCheck: Boolean) -> Unit,
) {

    // The startDestination passed in is a RegistryRoute, which the first composable below
    // registers.
    navigation<RegistryGraphRoute>(
        startDestination = startDestination,
    ) {
        composable<RegistryRoute>(
            enterTransition = { enterFromEnd() },
            exitTransition = { exitFromStart() },
            popEnterTransition = { enterFromEnd() },
            popExitTransition = { exitFromStart() },
        ) {
            // Back from account creation always reports (false, false). The subscription value
            // chosen here is stored in the AccountPersonalization route so that screen can read it
            // later.
            CreateAccountRoute(
                navigateToLogin = navigateToLogin,
                navigateToTermsAndConditions = navigateToTermsAndConditions,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                onBackPressed = { onBackPressed(false, false) },
                navigateToSubscriptionLines = {
                    navController.navigate(SubscriptionLineRoute)
                },
                navigateToAccountPersonalization = { subscription ->
                    navController.navigate(AccountPersonalization(subscription))
                }
            )
        }
        composable<SubscriptionLineRoute>(
            enterTransition = { enterFromEnd() },
            exitTransition = { exitFromStart() },
            popEnterTransition = { enterFromEnd() },
            popExitTransition = { exitFromStart() },
        ) {
            // Back from subscription lines reports (true, true). Moving forward from here always
            // builds the route with subscription set to true.
            SubscriptionLinesRoute(
                onBack = { onBackPressed(true, true) },
                navigateToPersonalizeAccount = {
                    navController.navigate(AccountPersonalization(true))
                },
            )
        }
        composable<AccountPersonalization>(
            enterTransition = { enterFromEnd() },
            exitTransition = { exitFromStart() },
            popEnterTransition = { enterFromEnd() },
            popExitTransition = { exitFromStart() },
        ) { backStackEntry ->
            val subscription = backStackEntry.toRoute<AccountPersonalization>().subscription
            // subscription comes from the typed route of this back stack entry. For example, a
            // visit from subscription lines has true, so back calls onBackPressed(true, true).
            AccountPersonalizationRoute(
                onBack = {
                    onBackPressed(true, subscription)
                },
            )
        }
    }
}

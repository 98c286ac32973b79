/*
 * Hosts the account-registration navigation flow. It builds a NavHost on the caller's controller
 * that starts at RegistryGraphRoute and fills the graph through registryGraph. The entry route and
 * every navigation callback are forwarded unchanged to that graph builder.
 */
package com.pelmebex.activities.client.account.registry.presentation.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryGraphRoute
import com.pelmebex.activities.client.account.registry.presentation.navigation.registryGraph

@Composable
fun RegistryNavHost(
    route: RegistryRoute = RegistryRoute.registry,
    navController: NavHostController,
    navigateToLogin: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    onBackPressed: (Boolean, Boolean) -> Unit
) {
    // The start destination is always RegistryGraphRoute, while route (default
    // RegistryRoute.registry) only goes to registryGraph. Arguments are passed by position, and
    // registryGraph receives the terms callback before the privacy-policy one.
    NavHost(
        navController = navController,
        startDestination = RegistryGraphRoute,
        builder = {
            registryGraph(
                route,
                navController,
                navigateToLogin,
                navigateToTermsAndConditions,
                onPrivacyPolicyClick,
                onBackPressed
            )
        }
    )
}

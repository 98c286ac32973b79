/*
 * Hosts the registry screen in its own navigation host, with the registry route as its start
 * destination. JustRegistryScreen creates the host and hands graph setup to registerGraph.
 * registerGraph registers that route with both path arguments defaulting to the caller's values,
 * so the values are there even when the route is opened without concrete path segments. Every
 * callback passes straight through to RegistryScreen unchanged.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.client.acquisition.landing.presentation.registry.RegistryScreen
import com.pelmebex.core.navigation.SimpleNavHost
import com.pelmebex.core.navigation.composable

@Composable
fun JustRegistryScreen(
    externalId: String,
    secretHash: String,
    onFinishLanding: () -> Unit,
    privacyPolicyClick: () ->  Unit,
    termsAndConditionsClick: () -> Unit,
    hideKeyboard: () -> Unit,
    onAccountCreated: () -> Unit,
    navController: NavHostController = rememberAnimatedNavController()
) {
    SimpleNavHost(
        navController = navController,
        startDestination = Destinations.Registry,
        modifier = Modifier.fillMaxSize()
    ) {
        registerGraph(externalId, secretHash, onFinishLanding, privacyPolicyClick, termsAndConditionsClick, hideKeyboard, onAccountCreated)
    }
}

private fun NavGraphBuilder.registerGraph(
    externalId: String,
    secretHash: String,
    onFinishLanding: () -> Unit,
    privacyPolicyClick: () ->  Unit,
    termsAndConditionsClick: () -> Unit,
    hideKeyboard: () -> Unit,
    onAccountCreated: () -> Unit
) {
    composable(
        destination = Destinations.Registry,
        arguments = listOf(
            navArgument("externalId") {
                type = NavType.StringType
                defaultValue = externalId
            },
            navArgument("secretHash") {
                type = NavType.StringType
                defaultValue = secretHash
            }
        )
    ) {
        // Only the callbacks are forwarded, in the order received; externalId and secretHash are
        // not passed here.
        RegistryScreen(onFinishLanding, privacyPolicyClick, termsAndConditionsClick, hideKeyboard, onAccountCreated)
    }
}

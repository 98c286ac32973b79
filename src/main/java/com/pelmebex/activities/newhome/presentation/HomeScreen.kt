/*
 * Builds the home screen's navigation as one Compose NavHost that starts at HomeRoute and joins
 * the home, login and loyalty-tiers graphs. The home callbacks go unchanged to the HomeRoute
 * composable. Login and loyalty moves go through the shared NavHostController, while moves out of
 * this host go through the LocalNavigator taken from composition. A successful login opens the
 * loyalty landing with only HomeRoute left beneath it, and the loyalty graph can lead back to that
 * same home entry.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity
import com.pelmebex.activities.client.myaccount.presentation.view.LoyaltyTiersGraph
import com.pelmebex.activities.client.myaccount.presentation.view.loginGraph
import com.pelmebex.activities.client.myaccount.presentation.view.loyaltyTiersGraph
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.recoverpassword.presentation.openRecoverPassword
import com.pelmebex.navigator.LocalNavigator

@Composable
fun HomeNavHost(
    onClick: (BannerCta) -> Unit,
    readText: (text: String) -> Unit,
    openPurchaseDetail: (String) -> Unit,
    requestPushNotifications: () -> Unit,
    navHostController: NavHostController,
) {

    // Enabled only while there is an entry below the current one, so at HomeRoute the system back
    // press reaches the activity.
    val currentEntry by navHostController.currentBackStackEntryAsState()
    BackHandler(enabled = currentEntry != null && navHostController.previousBackStackEntry != null) {
        navHostController.popBackStack()
    }

    // Read once per composition and captured by the login lambdas, which open recover password and
    // registry outside this NavHost.
    val navigator = LocalNavigator.current

    NavHost(
        navController = navHostController,
        startDestination = HomeRoute,
        modifier = Modifier.fillMaxSize(),
    ) {
        homeGraph(
            onClick = onClick,
            readText = readText,
            openPurchaseDetail = openPurchaseDetail,
            requestPushNotifications = requestPushNotifications
        )
        loginGraph(
            onBackPressed = { navHostController.popBackStack() },
            navigateToRecoverPass = { navigator.openRecoverPassword() },
            onLoginSuccess = {
                navHostController.navigate(LoyaltyTiersGraph.Landing) {
                    // popUpTo without inclusive drops the login entries above HomeRoute, so back
                    // from the landing returns home rather than to login.
                    popUpTo(HomeRoute)
                }
            },
            navigateToRegister = {
                with(RegistryActivity) {
                    // openRegistry is reached through the RegistryActivity scope opened by with,
                    // and called on the navigator with the MyAccount access point and the registry
                    // home route.
                    navigator.openRegistry(RegistryAccessPoint.MyAccount, RegistryRoute.home)
                }
            }
        )
        loyaltyTiersGraph(
            navHostController,
            openHome = {
                navHostController.navigate(HomeRoute) {
                    // Clears the loyalty entries above home, and launchSingleTop reuses the
                    // HomeRoute entry instead of stacking a second copy.
                    popUpTo(HomeRoute)
                    launchSingleTop = true
                }
            }
        )
    }
}

private fun NavGraphBuilder.homeGraph(
    onClick: (BannerCta) -> Unit,
    readText: (text: String) -> Unit,
    openPurchaseDetail: (String) -> Unit,
    requestPushNotifications: () -> Unit,
) {
    // Registers the typed HomeRoute destination, whose content is the composable function that
    // shares that name.
    composable<HomeRoute> {
        HomeRoute(
            onClick = onClick,
            readText = readText,
            openPurchaseDetail = openPurchaseDetail,
            requestPushNotifications = requestPushNotifications
        )
    }
}

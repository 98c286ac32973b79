/*
 * Hosts a small nested navigation graph with a menu screen and a login screen, driven by its own
 * NavHostController. Menu is the start destination. When the menu asks for login, the controller
 * navigates to a Login destination built with the fromLoyalty flag and pops up to Menu, and back
 * from login returns to Menu. The other callbacks pass straight through to the screens, so leaving
 * this graph is up to the caller: recover password, register, login success, opening a destination
 * or the loyalty club.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.client.account.login.presentation.view.LoginRoute
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.client.moreoptions.presentation.view.menu.MenuMoreOptionsScreen
import com.pelmebex.core.navigation.SimpleNavHost
import com.pelmebex.core.navigation.composable
import com.pelmebex.core.navigation.popUpTo
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * The controller defaults to one remembered for this composition; passing one in lets the caller
 * share or drive the same back stack.
 */
@Composable
fun MoreOptionsScreen(
    openDestination: (TargetDestination) -> Unit,
    navigateToRecoverPass: () -> Unit,
    navigateToRegister: () -> Unit,
    openLoyaltyClub: (LoyaltyClubData) -> Unit,
    onLoginSuccess: (fromLoyalty: Boolean) -> Unit,
    chatbotComponentVM: ChatbotComponentVM,
    targetDestinationHelper: TargetDestinationHelper,
    controller: NavHostController = rememberAnimatedNavController()
) {
    // Menu is the start destination, so it is the bottom entry that both the popUpTo call and the
    // login back handler depend on.
    SimpleNavHost(navController = controller, startDestination = Destinations.Menu, modifier = Modifier.fillMaxSize()) {
        menuGraph(
            openDestination = openDestination,
            openLoyaltyClub = openLoyaltyClub,
            openLoginOrCreateAccount = {  fromLoyalty ->
                controller.navigate(Destinations.Login.createDestination(isFromLoyalty = fromLoyalty)) { popUpTo(Destinations.Menu) }
            },
            chatbotComponentVM = chatbotComponentVM,
            targetDestinationHelper = targetDestinationHelper
        )
        // Back from login pops the back stack down to the existing Menu entry, clearing
        // everything above Menu, so back always lands on the menu.
        loginGraph(
            onBackPressed = { controller.popBackStack(Destinations.Menu.route, false) },
            navigateToRecoverPass = navigateToRecoverPass,
            onLoginSuccess = onLoginSuccess,
            navigateToRegister = navigateToRegister
        )
    }
}

/**
 * Registers the Menu route, showing MenuMoreOptionsScreen with each callback forwarded unchanged.
 */
private fun NavGraphBuilder.menuGraph(
    openDestination: (TargetDestination) -> Unit,
    openLoyaltyClub: (LoyaltyClubData) -> Unit,
    openLoginOrCreateAccount: (fromLoyalty: Boolean) -> Unit,
    chatbotComponentVM: ChatbotComponentVM,
    targetDestinationHelper: TargetDestinationHelper
) {
    composable(Destinations.Menu) {
        MenuMoreOptionsScreen(
            openDestination = openDestination,
            openLoyaltyClub = openLoyaltyClub,
            openLoginOrCreateAccount = openLoginOrCreateAccount,
            chatbotComponentVM = chatbotComponentVM,
            targetDestinationHelper = targetDestinationHelper
        )
    }
}

/**
 * Registers the Login route. The Boolean given to onLoginSuccess comes from LoginRoute and is
 * handed on unchanged.
 */
private fun NavGraphBuilder.loginGraph(
    onBackPressed: () -> Unit,
    navigateToRecoverPass: () -> Unit,
    onLoginSuccess: (fromLoyalty: Boolean) -> Unit,
    navigateToRegister: () -> Unit
) {
    composable(Destinations.Login) {
        LoginRoute(
            onRecoverPasswordClick = navigateToRecoverPass,
            onCreateAccountClick = navigateToRegister,
            onLoginSuccess = onLoginSuccess,
            onBackClick = onBackPressed
        )
    }
}

/*
 * Builds the account area's Compose navigation host, which starts on the account menu and
 * registers the login, personal data, loyalty tiers, style club, inbox and subscriptions
 * destinations in one graph. Moves that leave this host go out through the callbacks given to
 * AccountNavHost. Moves inside it go through one shared NavHostController, which is handed to the
 * nested graphs so they can push and pop routes. Most destinations share the enterFromEnd and
 * exitFromStart slide transitions. Loyalty and style club routes are grouped under nested
 * navigation graphs, each with its own start route.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation

import com.pelmebex.activities.client.account.login.presentation.view.Login
import com.pelmebex.activities.client.account.login.presentation.view.LoginRoute
import com.pelmebex.activities.client.account.personaldata.presentation.personalDataGraph
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailRoute
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.VoucherDetailRoute
import com.pelmebex.activities.client.loyalty.styleclub.presentation.landing.StyleClubLandingRoute
import com.pelmebex.activities.client.loyalty.tiers.presentation.experience.ExperienceRoute
import com.pelmebex.activities.client.loyalty.tiers.presentation.history.LikesHistoryRoute
import com.pelmebex.activities.client.loyalty.tiers.presentation.landing.LoyaltyLandingRoute
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountRoute
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountScreen
import com.pelmebex.activities.client.subscriptions.presentation.SubscriptionGraph
import com.pelmebex.activities.client.subscriptions.presentation.SubscriptionsRoute
import com.pelmebex.activities.inbox.presentation.InboxGraph
import com.pelmebex.activities.inbox.presentation.InboxRoute
import com.pelmebex.core.navigation.animations.enterFromEnd
import com.pelmebex.core.navigation.animations.exitFromStart
import com.pelmebex.core.navigator.TargetDestination

/**
 * The callbacks are for targets outside this host. The controller defaults to one remembered here,
 * but a caller can pass its own to drive or observe the same back stack.
 */
@Composable
fun AccountNavHost(
    openDestination: (TargetDestination) -> Unit,
    openRecoverPass: () -> Unit,
    openRegister: () -> Unit,
    onLoginSuccess: (Boolean) -> Unit,
    openHome: () -> Unit,
    openTermsAndCondicionts: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    controller: NavHostController = rememberNavController()
) {
    // The builder lambda is remembered with the controller and every callback as keys, so the
    // graph is rebuilt only when one of them changes identity. A caller that creates fresh lambdas
    // on each recomposition will therefore cause a rebuild every time.
    NavHost(
        controller,
        startDestination = AccountRoute,
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        builder = remember(controller,openRecoverPass,onLoginSuccess,openRegister,openTermsAndCondicionts,openPrivacyPolicy,openHome, openDestination) {
            {
                // AccountRoute must be registered because it is the startDestination above;
                // without it the host has no start screen to resolve.
                menuGraph()
                // Back from login only pops this host's stack, and the Boolean result of
                // popBackStack is ignored. The success flag is passed straight to the caller.
                loginGraph(
                    onBackPressed = { controller.popBackStack() },
                    navigateToRecoverPass = openRecoverPass,
                    onLoginSuccess = onLoginSuccess,
                    navigateToRegister = openRegister
                )
                // The personal data graph reaches subscriptions by navigating to
                // SubscriptionGraph. That route only works because subscriptionsGraph registers it
                // in this same host.
                personalDataGraph(
                    openTermsAndConditions = openTermsAndCondicionts,
                    openPrivacyPolicy = openPrivacyPolicy,
                    onBackPressed = { controller.popBackStack() },
                    openSubscriptions = {
                        controller.navigate(SubscriptionGraph)
                    },
                    openHome = openHome,
                    navHostController = controller
                )

                // The loyalty screens get the controller to navigate among themselves, plus
                // openHome for the experience detail.
                loyaltyTiersGraph(controller,openHome)
                // The style club landing only gets a pop action; its detail screens receive no
                // callbacks.
                styleClubGraph { controller.popBackStack() }
                inboxGraph(openHome, openDestination)

                subscriptionsGraph()
            }
        }
    )
}

/**
 * The inbox passes openHome and openDestination straight through, so every exit from it goes
 * through the caller.
 */
private fun NavGraphBuilder.inboxGraph(
    openHome: () -> Unit,
    openDestination: (TargetDestination) -> Unit
) {
    composable<InboxGraph>(
        enterTransition = { enterFromEnd() },
        exitTransition = { exitFromStart() },
        popEnterTransition = { enterFromEnd() },
        popExitTransition = { exitFromStart() },
    ) { InboxRoute(openHome,openDestination) }
}


/**
 * SubscriptionsRoute takes no arguments, so returning from it relies on the host's back handling.
 */
private fun NavGraphBuilder.subscriptionsGraph() {
    composable<SubscriptionGraph> (
        enterTransition = {enterFromEnd()},
        exitTransition = {exitFromStart()},
        popEnterTransition = {enterFromEnd()},
        popExitTransition = {exitFromStart()},
    ) {
        SubscriptionsRoute()
    }
}

/**
 * The menu route has no custom transitions, so it uses the NavHost defaults.
 */
private fun NavGraphBuilder.menuGraph() {
    composable<AccountRoute>{
        AccountScreen()
    }
}

/**
 * This function is public, unlike most builders here, so another NavGraphBuilder can register
 * Login with its own callbacks.
 */
fun NavGraphBuilder.loginGraph(
    onBackPressed: () -> Unit,
    navigateToRecoverPass: () -> Unit,
    onLoginSuccess: (Boolean) -> Unit,
    navigateToRegister: () -> Unit,
) {
    composable<Login>(
        enterTransition = { enterFromEnd() },
        exitTransition = { exitFromStart() },
        popEnterTransition = { enterFromEnd() },
        popExitTransition = { exitFromStart() }
    ) {
        LoginRoute(
            onRecoverPasswordClick = navigateToRecoverPass,
            onCreateAccountClick = navigateToRegister,
            onBackClick = onBackPressed,
            onLoginSuccess = onLoginSuccess
        )
    }
}


/**
 * The nested graph opens on LoyaltyTiersGraph.Landing; the history and experience routes are
 * reached from there.
 */
fun NavGraphBuilder.loyaltyTiersGraph (navController : NavHostController,openHome:()->Unit) {
    navigation<LoyaltyTiersGraph> (
        startDestination = LoyaltyTiersGraph.Landing::class
    ) {
        loyaltyLandingGraph(navController)
        loyaltyLikesHistory(navController)
        experienceDetail(navController,openHome)
    }
}
/**
 * No exitTransition is given here, so leaving the landing uses the default exit transition.
 */
private fun NavGraphBuilder.loyaltyLandingGraph (
    navHostController: NavHostController
) {
    composable<LoyaltyTiersGraph.Landing>(
        enterTransition = { enterFromEnd() },
        popEnterTransition = null,
        popExitTransition = { exitFromStart() }
    ){
        // Each lambda is remembered per controller so LoyaltyLandingRoute gets a stable instance
        // across recompositions. For example, navToExperience("abc") pushes
        // LoyaltyTiersGraph.Detail.Experience("abc").
        LoyaltyLandingRoute(
            navHostController = navHostController,
            navToHistory =  remember(navHostController) {
                { navHostController.navigate(LoyaltyTiersGraph.LikesHistory) }
            },
            navToExperience =  remember(navHostController) {
                { experienceId:String -> navHostController.navigate(LoyaltyTiersGraph.Detail.Experience(experienceId)) }
            }
        )
    }
}

/**
 * This route is reached only through navToHistory on the landing screen and gets the controller
 * for its own navigation.
 */
private fun NavGraphBuilder.loyaltyLikesHistory(navController : NavHostController) {
    composable<LoyaltyTiersGraph.LikesHistory>(
        enterTransition = { enterFromEnd() },
        exitTransition = { exitFromStart() },
        popEnterTransition = null,
        popExitTransition = { exitFromStart() }
    ) {
        LikesHistoryRoute(navController)
    }
}

/**
 * The experience id travels in the typed route object. ExperienceRoute gets openHome in addition
 * to the controller.
 */
private fun NavGraphBuilder.experienceDetail(navController: NavHostController, openHome: () -> Unit) {
    composable<LoyaltyTiersGraph.Detail.Experience>(
        enterTransition = {enterFromEnd()},
        exitTransition = {exitFromStart()},
        popEnterTransition = null,
        popExitTransition = {exitFromStart()}
    ) {
        ExperienceRoute(navController, openHome)
    }
}

/**
 * The nested graph opens on StyleClubGraph.Landing; the voucher and benefit detail routes sit
 * beside it.
 */
fun NavGraphBuilder.styleClubGraph(onBackPressed: () -> Unit) {
    navigation<StyleClubGraph>(
        startDestination = StyleClubGraph.Landing::class
    ) {
        styleClubLandingGraph(onBackPressed)
        voucherDetailGraph()
        benefitDetailGraph()
    }
}

/**
 * Like the loyalty landing, this route sets no exitTransition and leaves popEnterTransition null.
 */
private fun NavGraphBuilder.styleClubLandingGraph(onBackPressed: () -> Unit) {
    composable<StyleClubGraph.Landing>(
        enterTransition = { enterFromEnd() },
        popEnterTransition = null,
        popExitTransition = { exitFromStart() }
    ) {
        StyleClubLandingRoute(onBackPressed = onBackPressed)
    }
}

/**
 * VoucherDetailRoute gets no controller or callbacks, so any navigation from it is handled inside
 * that route.
 */
private fun NavGraphBuilder.voucherDetailGraph() {
    composable<StyleClubGraph.Detail.VoucherDetail>(
        enterTransition = { enterFromEnd() },
        exitTransition = { exitFromStart() },
        popEnterTransition = null,
        popExitTransition = { exitFromStart() },
    ) {
        VoucherDetailRoute()
    }
}

/**
 * This is registered the same way as the voucher detail, with the same transitions and no
 * parameters.
 */
private fun NavGraphBuilder.benefitDetailGraph() {
    composable<StyleClubGraph.Detail.BenefitDetail>(
        enterTransition = { enterFromEnd() },
        exitTransition = { exitFromStart() },
        popEnterTransition = null,
        popExitTransition = { exitFromStart() },
    ) {
        BenefitDetailRoute()
    }
}

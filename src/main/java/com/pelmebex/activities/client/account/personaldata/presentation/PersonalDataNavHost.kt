/*
 * Registers a nested navigation graph for the personal-data section, with an overview as its start
 * destination and six edit screens for birthdate, email, name, password, phone and gender. The
 * overview opens each edit screen by navigating the passed controller to the matching
 * PersonalDataGraph route. Back, home, subscriptions and the legal pages are left to the caller's
 * callbacks. All seven destinations share one transition set.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.pelmebex.activities.client.account.personaldata.presentation.birthdate.EditBirthdateRoute
import com.pelmebex.activities.client.account.personaldata.presentation.email.EditEmailRoute
import com.pelmebex.activities.client.account.personaldata.presentation.gender.EditGenderRoute
import com.pelmebex.activities.client.account.personaldata.presentation.name.EditNameRoute
import com.pelmebex.activities.client.account.personaldata.presentation.overview.PersonalDataOverviewRoute
import com.pelmebex.activities.client.account.personaldata.presentation.password.EditPasswordRoute
import com.pelmebex.activities.client.account.personaldata.presentation.phone.EditPhoneRoute
import com.pelmebex.core.navigation.animations.enterFromEnd
import com.pelmebex.core.navigation.animations.exitFromStart

/**
 * Must run inside a NavHost builder, and navHostController should belong to that same host, since
 * the overview resolves the edit routes against it.
 */
fun NavGraphBuilder.personalDataGraph(
    openTermsAndConditions: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    onBackPressed: () -> Unit,
    openSubscriptions: () -> Unit,
    openHome: () -> Unit,
    navHostController: NavHostController
) {
    // The graph is keyed by the PersonalDataGraph type, so navigating to PersonalDataGraph lands
    // on the PersonalData overview named as startDestination.
    navigation<PersonalDataGraph>(
        startDestination = PersonalDataGraph.PersonalData::class
    ) {
        // Enter and pop-exit use the shared slide animations, while null exit and popEnter leave
        // those cases to the enclosing graph's or host's defaults.
        composable<PersonalDataGraph.PersonalData>(
            enterTransition = { enterFromEnd() },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { exitFromStart() }) {
            // Each navigation lambda is remembered with navHostController as its key, so the
            // overview keeps the same lambda instances across recompositions and gets new ones
            // only if the controller changes.
            PersonalDataOverviewRoute(
                onBackClick = onBackPressed,
                openSubscriptions = openSubscriptions,
                openHome = openHome,
                navToBirhtdate = remember(navHostController) { { navHostController.navigate(PersonalDataGraph.EditBirthdate) } },
                navToEmail = remember(navHostController) { { navHostController.navigate(PersonalDataGraph.EditEmail) } },
                navToName = remember(navHostController) { { navHostController.navigate(PersonalDataGraph.EditName) } },
                navToGender = remember(navHostController) { { navHostController.navigate(PersonalDataGraph.EditGender) } },
                navToPassword = remember(navHostController) { { navHostController.navigate(PersonalDataGraph.EditPassword) } },
                navToPhone = remember(navHostController) { { navHostController.navigate(PersonalDataGraph.EditPhone) } })
        }
        // The type argument registers the destination and also matches the object the overview
        // navigates to, so both must name the same route class.
        composable<PersonalDataGraph.EditBirthdate>(
            enterTransition = { enterFromEnd() },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { exitFromStart() }) {
            // Edit screens get the caller's onBackPressed directly rather than a pop on
            // navHostController, so back behaviour is whatever the caller defines. Unlike the
            // overview, they also receive the terms and privacy callbacks.
            EditBirthdateRoute(
                onBackPressed = onBackPressed,
                openTermsAndCondicionts = openTermsAndConditions,
                openPrivacyPolicy = openPrivacyPolicy
            )
        }
        // Wired the same as the birthdate screen, and only the route type and the screen
        // composable differ.
        composable<PersonalDataGraph.EditEmail>(
            enterTransition = { enterFromEnd() },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { exitFromStart() }) {
            EditEmailRoute(
                onBackPressed = onBackPressed,
                openTermsAndCondicionts = openTermsAndConditions,
                openPrivacyPolicy = openPrivacyPolicy
            )
        }
        composable<PersonalDataGraph.EditName>(
            enterTransition = { enterFromEnd() },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { exitFromStart() }) {
            EditNameRoute(
                onBackPressed = onBackPressed,
                openTermsAndCondicionts = openTermsAndConditions,
                openPrivacyPolicy = openPrivacyPolicy
            )
        }
        composable<PersonalDataGraph.EditPassword>(
            enterTransition = { enterFromEnd() },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { exitFromStart() }) {
            EditPasswordRoute(
                onBackPressed = onBackPressed,
                openTermsAndCondicionts = openTermsAndConditions,
                openPrivacyPolicy = openPrivacyPolicy
            )
        }
        composable<PersonalDataGraph.EditPhone>(
            enterTransition = { enterFromEnd() },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { exitFromStart() }) {
            EditPhoneRoute(
                onBackPressed = onBackPressed,
                openTermsAndCondicionts = openTermsAndConditions,
                openPrivacyPolicy = openPrivacyPolicy
            )
        }
        // This is the last edit destination, and the order of registration does not change the
        // start destination, which startDestination fixes.
        composable<PersonalDataGraph.EditGender>(
            enterTransition = { enterFromEnd() },
            exitTransition = null,
            popEnterTransition = null,
            popExitTransition = { exitFromStart() }) {
            EditGenderRoute(
                onBackPressed = onBackPressed,
                openTermsAndCondicionts = openTermsAndConditions,
                openPrivacyPolicy = openPrivacyPolicy
            )
        }
    }
}

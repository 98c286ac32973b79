/*
 * Builds the nested onboarding navigation graph, which starts at the video screen and holds the
 * consent and line-selection screens. Each callback is passed unchanged to the screen that uses
 * it, so moving between screens is left to the caller's lambdas.
 */
package com.pelmebex.activities.onboarding.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import com.pelmebex.activities.onboarding.presentation.state.VideoOnBoardingUiState

/**
 * Define la navegación para el flujo de OnBoarding.
 */
fun NavGraphBuilder.onBoardingGraph(
    videoUiState: VideoOnBoardingUiState,
    onGoHome: () -> Unit,
    onClose: () -> Unit,
    onClickLater: () -> Unit,
    onClickLogin: () -> Unit,
    onClickRegistry: () -> Unit,
    openChooseCountry: () -> Unit,
    onLineSelectionSuccess: () -> Unit,
    onBackPressed: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // Entering OnBoardingGraphRoute shows VideoOnboardingRoute first, and the three screens below
    // are the graph's destinations.
    navigation<OnBoardingGraphRoute>(
        startDestination = VideoOnboardingRoute
    ) {
        videoOnBoardingScreen(
            state = videoUiState,
            onClickLater = onClickLater,
            onClickLogin = onClickLogin,
            onClickRegistry = onClickRegistry,
            openChooseCountry = openChooseCountry
        )

        consentScreen(
            onClose = onClose,
            onGoHome = onGoHome,
            onPrivacyPolicyClick = onPrivacyPolicyClick
        )

        // In this graph, onBackPressed is used only by this screen.
        lineSelectionScreen(
            onLineSelectionSuccess = onLineSelectionSuccess,
            onBackPressed = onBackPressed
        )
    }
}

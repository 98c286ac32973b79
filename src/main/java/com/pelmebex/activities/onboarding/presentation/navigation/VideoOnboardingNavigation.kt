/*
 * Registers the video onboarding destination with no custom transitions, passing a caller-supplied
 * UI state and four click callbacks straight to VideoOnBoardingScreen.
 */
package com.pelmebex.activities.onboarding.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.pelmebex.activities.onboarding.presentation.VideoOnBoardingScreen
import com.pelmebex.activities.onboarding.presentation.state.VideoOnBoardingUiState

fun NavGraphBuilder.videoOnBoardingScreen(
    state: VideoOnBoardingUiState,
    onClickLater: () -> Unit,
    onClickLogin: () -> Unit,
    onClickRegistry: () -> Unit,
    openChooseCountry: () -> Unit
) {
    // State comes from the captured parameter rather than the back stack entry, because this route
    // carries no arguments.
    composable<VideoOnboardingRoute> {
        VideoOnBoardingScreen(
            state = state,
            onClickLater = onClickLater,
            onClickLogin = onClickLogin,
            onClickRegistry = onClickRegistry,
            openChooseCountry = openChooseCountry
        )
    }
}

/*
 * Renders the acquisition landing flow from the view model's state. It shows a centred spinner
 * while loading and the registration screen for a contactable customer without a web account.
 * Every other outcome logs the state and leaves through onFinishLanding. The state is collected
 * with lifecycle awareness, so updates pause while the screen is not at least started.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.ui.foundation.DeprecatedCircularProgressIndicator
import timber.log.Timber

@Composable
fun AcquisitionLandingScreen(
    onFinishLanding: () -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    hideKeyboard: () -> Unit,
    onAccountCreated: () -> Unit,
    vm: LandingVM = hiltViewModel<LandingVM>(),
) {
    val viewState = vm.viewState.collectAsStateWithLifecycle().value
    when (viewState) {
        is ViewState.Loading -> Loading()
        is ViewState.UiState -> {
            // Both flags must hold: a customer with isContactable true but webAccount true skips
            // registration and finishes the landing instead.
            if (viewState.customerModel.isContactable && !viewState.customerModel.webAccount) {
                JustRegistryScreen(
                    externalId = viewState.externalId,
                    secretHash = viewState.secretHash,
                    onFinishLanding = onFinishLanding,
                    privacyPolicyClick = privacyPolicyClick,
                    termsAndConditionsClick = termsAndConditionsClick,
                    hideKeyboard = hideKeyboard,
                    onAccountCreated = onAccountCreated,
                )
            } else {
                // Keying on viewState means recompositions with an unchanged state do not log or
                // call onFinishLanding again.
                LaunchedEffect(viewState) {
                    // The secret hash is masked before logging
                    Timber.e("Finish AcquisitionLanding: ${viewState.copy(secretHash = "***")}")
                    onFinishLanding()
                }
            }
        }

        ViewState.Error -> {
            // Error is a singleton, so this effect runs once for as long as the state stays Error.
            LaunchedEffect(viewState) {
                Timber.e("Finish AcquisitionLanding: $viewState")
                onFinishLanding()
            }
        }
    }
}

@Composable
private fun Loading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        DeprecatedCircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}

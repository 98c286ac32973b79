/*
 * Shows the notify-me form from the view model's uiState and hands both outcomes to the caller
 * instead of rendering a result view. The newsletter checkbox and its first display are sent back
 * to the view model.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun NotifyMeScreenVariant1(
    isTablet: Boolean,
    viewModel: NotifyMeVM,
    onNotifyMeFailure: () -> Unit,
    onNotifyMeSuccess: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val uiState = viewModel.uiState
    val currentOnNotifyMeFailure = rememberUpdatedState(newValue = onNotifyMeFailure)
    val currentOnNotifyMeSuccess = rememberUpdatedState(newValue = onNotifyMeSuccess)

    // Because error is checked first, only the failure callback fires if both notifyMeError and
    // notifyMeSuccess are true.
    LaunchedEffect(uiState) {
        when {
            uiState.notifyMeError -> currentOnNotifyMeFailure.value.invoke()
            uiState.notifyMeSuccess -> currentOnNotifyMeSuccess.value.invoke()
        }
    }

    NotifyMeFormVariant1(
        isTablet = isTablet,
        isUserLoggedIn = uiState.isLoggedIn,
        isContactableUser = uiState.isContactable,
        title = uiState.productName,
        email = uiState.email,
        isLoading = uiState.isLoading,
        oneSizeGarment = uiState.isSingleSize,
        newsletterSubscriptionChecked = uiState.newsletterSubscriptionChecked,
        onNotifyMeClick = viewModel::requestNotifyMe,
        onPrivacyPolicyClick = onPrivacyPolicyClick,
        onNewsletterSubscriptionCheck = { viewModel.onNewsletterSubscriptionCheck(!uiState.newsletterSubscriptionChecked) },
        onCloseClick = onCloseClick,
        onShow = viewModel::newsletterSubscriptionShowed
    )
}

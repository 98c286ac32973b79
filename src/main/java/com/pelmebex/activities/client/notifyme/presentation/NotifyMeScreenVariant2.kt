/*
 * Renders a notify-me screen from the view model's uiState. It shows a form for requesting a
 * notification, or a newsletter subscription view after a successful request from a user who is
 * not contactable. A LaunchedEffect keyed on the state reports outcomes to the caller's callbacks.
 * The close button appears only on tablets, and a click-capturing overlay covers the content while
 * a request is loading.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.button.IconButton
import com.pelmebex.core.ui.modifiers.captureClick

@Composable
internal fun NotifyMeScreenVariant2(
    isTablet: Boolean,
    viewModel: NotifyMeVM,
    onNotifyMeFailure: () -> Unit,
    onNotifyMeSuccess: () -> Unit,
    onSubscriptionFailure: () -> Unit,
    onSubscriptionSuccess: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCloseClick: (() -> Unit),
) {
    // rememberUpdatedState lets the effect below call the latest callbacks passed in a
    // recomposition, not the ones captured when it started, without restarting the effect.
    val currentOnNotifyMeFailure by rememberUpdatedState(onNotifyMeFailure)
    val currentOnNotifyMeSuccess by rememberUpdatedState(onNotifyMeSuccess)
    val currentOnSubscriptionFailure by rememberUpdatedState(onSubscriptionFailure)
    val currentOnSubscriptionSuccess by rememberUpdatedState(onSubscriptionSuccess)

    val uiState = viewModel.uiState

    // The effect reruns only when a new uiState value arrives, and the when runs only the first
    // matching branch. A notify-me error therefore wins over any newsletter result in the same
    // state. When notifyMeSuccess is true and isContactable is false, no notify-me branch fires,
    // and only the newsletter checks can match.
    LaunchedEffect(uiState) {
        when {
            uiState.notifyMeError -> currentOnNotifyMeFailure()
            uiState.notifyMeSuccess && uiState.isContactable -> currentOnNotifyMeSuccess()
            uiState.newsletterError -> currentOnSubscriptionFailure()
            uiState.newsletterSucess -> currentOnSubscriptionSuccess()
        }
    }

    val scrollState = rememberScrollState()

    // animateContentSize animates size changes over 300 ms, such as switching between the form and
    // the feedback view.
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing,
                ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isTablet) {
            IconButton(
                resource = R.drawable.ic_close_m,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 12.dp),
                onClick = onCloseClick,
            )
        }

        // This is the complement of the success branch in the effect: a successful request from a
        // non-contactable user shows the newsletter offer instead of firing the success callback.
        if (uiState.notifyMeSuccess && !uiState.isContactable) {
            NotifyMeFeedbackWithNewsletterSubscription(
                scrollState = scrollState,
                isTablet = isTablet,
                email = uiState.email,
                isLoading = uiState.isLoading,
                onSubscribeClick = { viewModel.onSubscribeClick(uiState.email) },
                onCloseClick = onCloseClick,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                onShow = viewModel::newsletterSubscriptionShowed,
            )
        } else {
            NotifyMeFormVariant2(
                isTablet = isTablet,
                userLoggedIn = uiState.isLoggedIn,
                title = uiState.productName,
                email = uiState.email,
                isLoading = uiState.isLoading,
                oneSizeGarment = uiState.isSingleSize,
                onNotifyMeClick = { viewModel.requestNotifyMe(it) },
                onPrivacyPolicyClick = onPrivacyPolicyClick,
            )
        }
        // Overlay that swallows clicks while a request is in progress
        if (viewModel.uiState.isLoading) {
            // matchParentSize covers the content already measured without enlarging the Box.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .captureClick(),
            )
        }
    }
}

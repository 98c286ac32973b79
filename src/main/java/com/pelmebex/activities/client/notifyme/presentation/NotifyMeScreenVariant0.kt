/*
 * Shows the notify-me screen from the view model's uiState. After a successful request it shows a
 * feedback view with the email; until then it shows the form, whose submit calls requestNotifyMe.
 * A failure is reported to the caller from a LaunchedEffect keyed on uiState. On tablets a close
 * button is layered at the top end, and while loading a full-size overlay captures clicks.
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.button.IconButton
import com.pelmebex.core.ui.modifiers.captureClick

@Composable
fun NotifyMeScreenVariant0(
    isTablet: Boolean,
    viewModel: NotifyMeVM,
    onNotifyMeFailure: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val uiState = viewModel.uiState
    // Holding the callback in rememberUpdatedState lets the effect below call the newest lambda
    // without restarting when only the callback changes.
    val currentOnNotifyMeFailure = rememberUpdatedState(newValue = onNotifyMeFailure)

    // The effect restarts only when uiState changes by equality, so recompositions with an
    // unchanged error state do not fire the failure callback again.
    LaunchedEffect(uiState) {
        if (uiState.notifyMeError)
            currentOnNotifyMeFailure.value.invoke()
    }

    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .animateContentSize(
                animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
            ),
        contentAlignment = Alignment.TopStart
    ) {
        if (isTablet) {
            IconButton(
                resource = R.drawable.ic_close_m,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 12.dp),
                onClick = onCloseClick
            )
        }

        // On success the feedback view replaces the form entirely, so the form and its submit
        // action are gone from the screen.
        if (uiState.notifyMeSuccess) {
            NotifyMeFeedback(
                isTablet = isTablet,
                email = uiState.email,
                isSingleSize = uiState.isSingleSize,
                onFeedbackClick = onFeedbackClick
            )
        } else {
            NotifyMeFormVariant0(
                isTablet = isTablet,
                title = uiState.productName,
                email = uiState.email,
                isLoading = uiState.isLoading,
                onNotifyMeClick = viewModel::requestNotifyMe,
                onPrivacyPolicyClick = onPrivacyPolicyClick
            )
        }

        // Overlay that swallows clicks while a request is in progress
        if (viewModel.uiState.isLoading)
            // Declared last in the Box so it draws above the form and close button;
            // matchParentSize takes the Box's size without changing how the Box is measured.
            Box(Modifier.matchParentSize().captureClick())
    }
}

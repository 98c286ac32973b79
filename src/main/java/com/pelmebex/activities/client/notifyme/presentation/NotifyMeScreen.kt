/*
 * Renders a notify-me flow from the view model's UI state: a centred loader while loading, then a
 * form once content arrives. Form actions go to the view model, which emits a new state. A success
 * interaction state calls the caller's success callback and, when fromCompose is true, also shows
 * a snackbar. A failure interaction state shows an error dialog over the form, and that dialog
 * reports back through errorShown.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.snackbar.manager.ui.LocalSnackManager
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.loaders.AnimatedLoader

@Composable
internal fun NotifyMeScreen(
    fromCompose: Boolean = true,
    onNotifyMeSuccess: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    model: NotifyMeViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below started, so state only updates while the
    // screen is visible.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Holds the latest success callback so the effect below uses it without restarting when the
    // caller passes a new lambda.
    val updatedOnNotifyMeSuccess by rememberUpdatedState(onNotifyMeSuccess)
    val snackbarManager = LocalSnackManager.current

    // Keyed on both the callback and the model so the wrapper is rebuilt if either changes; the
    // caller's callback runs before the click is reported to the model.
    val onPrivacyPolicyClickModified = remember(onPrivacyPolicyClick, model) {
        {
            onPrivacyPolicyClick()
            model.sendPrivacyPolicyClick()
        }
    }

    // Relaunches only when state changes to an unequal value, so an equal success state does not
    // trigger the success handling a second time.
    LaunchedEffect(state) {
        (state as? UiState.Content)
            ?.let {
                if (it.interactionState is InteractionState.Success) {
                    updatedOnNotifyMeSuccess()

                    // When fromCompose is false, the success callback still runs but no snackbar
                    // is shown here.
                    if (fromCompose) {
                        snackbarManager.showMessage(
                            title = Message.StringResource(
                                R.string.notifyMe_modal_feedback_title,
                            ),
                            testTag = "notifyMe:snackbar",
                        )
                    }
                }
            }
    }

    when (val uiState = state) {
        is UiState.Loading -> {
            // Height is bounded by screen height, for example 200dp to 600dp on an 800dp-tall
            // screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        min = 0.25f * LocalConfiguration.current.screenHeightDp.dp,
                        max = 0.75f * LocalConfiguration.current.screenHeightDp.dp,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Shown at once, with no delay.
                AnimatedLoader(
                    isLoading = true,
                )
            }
        }

        is UiState.Content -> {
            // The form still renders beneath this dialog, and both the OK button and dismissal
            // call errorShown to clear the failure.
            if (uiState.interactionState is InteractionState.Failure) {
                SimpleDialog(
                    description = stringResource(id = R.string.common_alertErrorDownloadData),
                    mainText = stringResource(id = R.string.common_ok_button),
                    mainAction = model::errorShown,
                    onDismissRequest = model::errorShown,
                )
            }

            NotifyMeForm(
                emailState = uiState.emailState,
                isLoggedIn = uiState.isUserLogged,
                isSubscribed = uiState.isContactableUser,
                title = uiState.garmentName,
                email = uiState.email,
                isLoading = uiState.isLoading,
                isOneSize = uiState.garmentIsSingleSize,
                isNewsletterChecked = uiState.newsletterSubscriptionChecked,
                showNewsletter = uiState.showNewsletterSubscription,
                showNewsletterDisccount = uiState.showNewsletterDiscount,
                onNotifyMeClick = remember(model, uiState) {
                    {
                        // The lambda is remembered with uiState as a key, so it sends the checkbox
                        // value from the current state rather than a stale one.
                        model.requestNotifyMe(
                            newsletterSubscriptionChecked = uiState.newsletterSubscriptionChecked,
                        )
                    }
                },
                onPrivacyPolicyClick = onPrivacyPolicyClickModified,
                onNewsletterSubscriptionCheck = remember(model) {
                    // Remembering the method reference keeps the same instance across
                    // recompositions while the model stays the same.
                    model::onNewsletterSubscriptionCheck
                },
                onCloseClick = onCloseClick,
                onShow = remember(model) {
                    model::newsletterSubscriptionShowed
                },
                onTermsAndConditionsClick = onTermsAndConditionsClick,
            )
        }
    }
}

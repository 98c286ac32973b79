/*
 * Renders the landing registration screen from view-model state: a loader while loading, an empty
 * state with retry on error, and otherwise a scrollable form. The form holds a header image, a
 * title, body copy, input fields passed in by the caller and a skip button. The public composable
 * collects state, builds one keyboard-hiding callback shared by the fields and the error dialog,
 * and passes view-model actions into the private Form. Form swallows clicks while a request is
 * loading and shows a generic error dialog when the state flags one. Account creation is reported
 * to the caller through a side effect keyed on the form state.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextStyle
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun AcquisitionLandingRegistryScreen(
    onPrivacyPolicyClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onHideKeyboard: () -> Unit,
    onAccountCreated: () -> Unit,
    vm: AcquisitionLandingRegistryVM = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen reacts to state only while visible.
    val state = vm.state.collectAsStateWithLifecycle().value
    val keyboardController = LocalSoftwareKeyboardController.current
    TrackScreenView("landing_registry")
    // Remembered so the same lambda survives recomposition and is rebuilt only when the callback
    // or the keyboard controller changes. It notifies the caller first, then hides the soft
    // keyboard, skipping that step when no controller is available.
    val completeHideKeyboard: () -> Unit = remember(onHideKeyboard, keyboardController) {
        {
            onHideKeyboard()
            keyboardController?.hide()
        }
    }

    // Loading and Error are compared by value, while Form is matched with is, which smart-casts
    // state inside that branch.
    when (state) {
        LandingRegistryUiState.Loading -> FullScreenAnimatedLoader(true)
        LandingRegistryUiState.Error -> EmptyState(vm::retry)
        is LandingRegistryUiState.Form -> {
            // The body lambda captures the current form state, so the input fields recompose with
            // it. Registration, error dismissal and privacy-policy analytics go straight to the
            // view model.
            Form(
                form = state,
                bodyContent = {
                    InputFields(
                        state = state,
                        onRegisterClick = { vm.onCreateAccountClick() },
                        clearPassError = vm::dismissError,
                        hideKeyboard = completeHideKeyboard,
                        onPrivacyPolicyClick = onPrivacyPolicyClick,
                        onPrivacyPolicyExpandClick = vm::sendPrivacyPolicyClickAnalytics,
                        termsAndConditionsClick = onTermsAndConditionsClick
                    )
                },
                onSkipClick = vm::onSkipClick,
                onHideKeyboard = completeHideKeyboard,
                onDismissError = vm::dismissError,
            )
            // Keyed on state, the effect restarts only when a different Form value arrives.
            // onAccountCreated therefore runs once per such value whose flag is set, not on every
            // recomposition.
            LaunchedEffect(state) {
                if (state.accountCreatedSuccesfully) {
                    onAccountCreated()
                }
            }
        }
    }
}

@Composable
private fun Form(
    form: LandingRegistryUiState.Form,
    bodyContent: @Composable () -> Unit,
    onSkipClick: () -> Unit,
    onHideKeyboard: () -> Unit,
    onDismissError: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // spacedBy(16.dp) puts 16 dp between every pair of children, including around the spacer and
    // the skip button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp)
            .verticalScroll(scrollState)
            .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing))
            // Swallow clicks while a request is in progress
            .onlyIf(form.loading) { captureClick() },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With FillWidth the image scales to the column width, and heightIn keeps its height
        // between 50 and 225 dp.
        Image(
            url = form.headerImageUrl,
            modifier = Modifier
                .ignoreHorizontalParentPadding(0.dp)
                .heightIn(min = 50.dp, max = 225.dp),
            scale = ContentScale.FillWidth
        )
        // A 38 sp line height under a 46 sp font packs multi-line titles tightly. Weight 300
        // matches the Light face loaded from the bundled font.
        BasicText(
            text = stringResource(R.string.landing_createAccount_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            style = TextStyle(
                content.default,
                46.sp,
                FontWeight(300),
                FontStyle.Normal,
                FontFamily(Font(R.font.austin_light_cy, FontWeight.Light)),
                lineHeight = 38.sp
            )
        )
        // The email value is inserted into the string resource as a format argument before HTML
        // formatting, and only the resulting text is passed on.
        Text(
            text = formatHtml(
                stringResource(R.string.landing_createAccount_bodycopy, form.obfuscatedEmail)
            ).text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = TextSpec.Body.M
        )
        bodyContent()
        Spacer(Modifier
            .fillMaxHeight()
            .weight(1f))
        LaterButton(onClick = onSkipClick, modifier = Modifier.padding(horizontal = 16.dp))
    }
    // Composed only while the state flags a generic error. Dismissing the dialog outside its
    // buttons calls onDismissError rather than the skip path.
    if (form.genericError) {
        val genericErrorModalHeader = ModalHeader(
            title = stringResource(R.string.createAccount_native_generic_errormessage_title),
            subTitle = stringResource(R.string.createAccount_native_generic_errormessage_bodycopy),
        )
        // Both dialog actions hide the keyboard and then call onSkipClick. Each is remembered
        // against the same two callbacks, so it is rebuilt only when one of them changes.
        val onGenericErrorAccepted = remember(onSkipClick, onHideKeyboard) {
            {
                onHideKeyboard()
                onSkipClick()
            }
        }
        val onGenericErrorCancelled = remember(onSkipClick, onHideKeyboard) {
            {
                onHideKeyboard()
                onSkipClick()
            }
        }
        SimpleDialog(
            header = genericErrorModalHeader,
            mainAction = onGenericErrorAccepted,
            secondaryAction = onGenericErrorCancelled,
            onDismissRequest = onDismissError,
            mainText = stringResource(R.string.createAccount_native_generic_errormessage_retry_button),
            secondaryText = stringResource(R.string.createAccount_native_generic_errormessage_cancel_button)
        )
    }
}

@Composable
private fun LaterButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Adds its own 16 dp horizontal padding after the caller's modifier, plus a test tag that lets
    // UI tests locate the button.
    Button(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .testTag("laterButton"),
        text = stringResource(R.string.landing_createAccount_skip_button),
        onClick = onClick
    )
}

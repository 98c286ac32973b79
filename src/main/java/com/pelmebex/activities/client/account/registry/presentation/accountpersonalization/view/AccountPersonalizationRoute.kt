/*
 * Shows the account personalization form and decides between a loader and the form from the view
 * model's UiState. AccountPersonalizationRoute watches that state and calls onBack as soon as the
 * process state turns into Success. Content gets the field states and the process state from the
 * view model. It keeps only the chosen gender itself and hands that gender to every submit or
 * retry. Errors tied to no field open a retry dialog, and errors tied to a field show as text
 * under that field. Buttons turns a loading process state into a loading submit button, and the
 * skip button logs an analytics event before it leaves.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.activities.client.date.DateInputField
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.OptionalTextField
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun AccountPersonalizationRoute(
    onBack: () -> Unit,
    model: AccountPersonalizationViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes that happen while the screen is stopped arrive when it starts again.
    val state: UiState by model.state.collectAsStateWithLifecycle()

    // The effect is keyed on the whole state, so it restarts on every new state. It runs onBack
    // once for each state that holds a Success process state.
    LaunchedEffect(state) {
        if (
            state is UiState.Content &&
            (state as UiState.Content).processState is PersonalizationProcessState.Success
        ) {
            onBack()
        }
    }

    // Leave dialog
    var showLeaveDialog by rememberSaveable { mutableStateOf(false) }
    BackHandler(enabled = false) {
        showLeaveDialog = !showLeaveDialog
    }
    if (showLeaveDialog) {
        // The main button (the cancel label) only closes the dialog, and so does dismissing it.
        // The secondary button (the leave label) calls onBack directly.
        SimpleDialog(
            mainText = stringResource(R.string.createAccount_native_leave_cancel_button),
            mainAction = { showLeaveDialog = false },
            onDismissRequest = { showLeaveDialog = false },
            secondaryText = stringResource(R.string.createAccount_native_leave_leave_button),
            secondaryAction = onBack,
            header = ModalHeader(
                title = stringResource(R.string.createAccount_native_leave_alert_title),
                subTitle = stringResource(R.string.createAccount_native_leave_alert_bodycopy)
            )
        )
    }

    // Binding the value to s gives the branches a plain local, so the smart cast to
    // UiState.Content works inside them.
    when (val s = state) {
        is UiState.Loading -> {
            // The transparent background lets the screen behind show through while loading.
            FullScreenAnimatedLoader(true, backgroundColor = Color.Transparent)
        }

        is UiState.Content -> {
            // The screen never calls the view model directly; it only uses the two callbacks built
            // here. resetProcessState and submit both go through these lambdas.
            Content(
                nameFieldState = s.nameFieldState,
                postalCodeFieldState = s.postalCodeFieldState,
                postalCodeConfig = s.postalCodeConfig,
                processState = s.processState,
                birthdateFieldState = s.birthdateFieldState,
                onBack = onBack,
                onResetProcessState = { model.resetProcessState() },
                onSubmit = { gender -> model.submit(gender) },
            )
        }
    }
}

/**
 * Content is stateless apart from the gender selection, so it can be driven with any field states
 * and process state.
 */
@Composable
internal fun Content(
    nameFieldState: VerifiableFieldState,
    postalCodeFieldState: VerifiableFieldState,
    postalCodeConfig: PostalCodeConfig,
    processState: PersonalizationProcessState,
    birthdateFieldState: DateFieldState,
    onBack: () -> Unit,
    onResetProcessState: () -> Unit,
    onSubmit: (Gender?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag(tag = "personalizationAccount:screen")
            .background(background.default)
            .systemBarsPadding()
    ) {
        // rememberSaveable keeps the selection across configuration changes. The view model never
        // holds the gender; it only receives it as the argument to submit.
        var gender: Gender? by rememberSaveable { mutableStateOf(null) }

        // Generic error dialog, shown when the error isn't tied to any field
        if (processState is PersonalizationProcessState.Error &&
            processState.wrongFields.isEmpty()
        ) {
            // The controller can be null when no software keyboard is available, hence the safe
            // calls below.
            val keyboardController = LocalSoftwareKeyboardController.current

            SimpleDialog(
                mainText = stringResource(R.string.createAccount_native_generic_errormessage_retry_button),
                mainAction = { onSubmit(gender) },
                onDismissRequest = {
                    keyboardController?.hide()
                    onResetProcessState()
                },
                secondaryText = stringResource(R.string.createAccount_native_generic_errormessage_cancel_button),
                secondaryAction = {
                    keyboardController?.hide()
                    onResetProcessState()
                },
                header = ModalHeader(
                    title = stringResource(R.string.createAccount_native_generic_errormessage_title),
                    subTitle = stringResource(R.string.createAccount_native_generic_errormessage_bodycopy)
                )
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 80.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Header()

            val nameErrorState by nameFieldState.collectErrorAsState()
            // Only server and format errors show a message
            val nameErrorMessage = when (nameErrorState) {
                ErrorState.ServerError,
                ErrorState.InvalidFormat -> stringResource(R.string.form_name_format_errormessage)
                else -> null
            }
            OptionalTextField(
                state = nameFieldState,
                label = stringResource(R.string.form_name_label_lowercase),
                supportingErrorMessage = nameErrorMessage,
                modifier = Modifier
                    .testTag(tag = "personalizationScreen:name:textField"),
                autofillTypes = listOf(AutofillType.PersonFullName),
                inputTransformation = nameFieldState.maxLength?.let { InputTransformation.maxLength(it) },
                placeholder = stringResource(R.string.form_name_label_lowercase)
            )

            // When the postal code is disabled the field is not composed at all, but
            // postalCodeFieldState is still passed in unchanged.
            if (postalCodeConfig.enabled) {
                val postalErrorState by postalCodeFieldState.collectErrorAsState()
                // Only server and format errors show a message
                val postcodeErrorMessage = when (postalErrorState) {
                    ErrorState.ServerError,
                    ErrorState.InvalidFormat -> stringResource(R.string.form_postcode_format_errormessage)
                    else -> null
                }
                OptionalTextField(
                    state = postalCodeFieldState,
                    label = stringResource(com.pelmebex.resources.R.string.form_postcode_label_lowercase),
                    supportingErrorMessage = postcodeErrorMessage,
                    modifier = Modifier
                        .testTag(tag = "personalizationScreen:postalCode:textField"),
                    autofillTypes = listOf(AutofillType.PostalCode),
                    inputTransformation = postalCodeFieldState.maxLength?.let { InputTransformation.maxLength(it) },
                    placeholder = stringResource(com.pelmebex.resources.R.string.form_postcode_label_lowercase),
                    keyboardType = if (postalCodeConfig.alphanumeric)
                        KeyboardType.Text else KeyboardType.Number
                )
            }

            if (!birthdateFieldState.required) {
                DateInputField(birthdateFieldState, null)
            }

            // The selection only updates the local gender state. Nothing reaches the view model
            // until a submit.
            GenderField(
                gender = gender,
                onGenderSelected = { gender = it }
            )
        }

        // The buttons sit outside the inner padded column, so they use their own horizontal and
        // bottom padding.
        Buttons(
            onSubmit = { onSubmit(gender) },
            onSkip = onBack,
            processState = processState
        )
    }
}

@Composable
private fun Header() {
    Text(
        text = stringResource(R.string.createAccount_personalization_title),
        spec = TextSpec.Title.XXL,
        modifier = Modifier.testTag("title")
    )
    Text(
        text = stringResource(R.string.createAccount_personalization_subtitle),
        spec = TextSpec.Body.L,
        modifier = Modifier
            .padding(top = 8.dp, bottom = 4.dp * 3)
            .testTag("subtitle")
    )
}

/**
 * The analytics helper comes from the LocalMangoAnalytics composition local by default, so it can
 * be replaced through the parameter in tests or previews.
 */
@Composable
private fun Buttons(
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    processState: PersonalizationProcessState,
    helper: AnalyticsHelper = LocalMangoAnalytics.current
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .padding(horizontal = 16.dp),
    ) {
        PrimaryButton(
            text = stringResource(id = R.string.createAccount_save_button),
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("button:submit"),
            state = if (processState.isLoading()) ButtonState.Loading else ButtonState.Enabled
        )

        SecondaryButton(
            text = stringResource(R.string.createAccount_skip_link),
            onClick = {
                helper.logEvent("customize_account_later")
                onSkip()
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("button:later")
        )
    }
}

@Composable
fun PreviewPersonalizationRoute(
    modifier: Modifier = Modifier
) {
    // The preview passes a no-op onBack and relies on the default hiltViewModel() argument to
    // supply the view model.
    MangoThemePreviewProviders {
        // Happy scenario
        AccountPersonalizationRoute(
            onBack = {}
        )
    }
}

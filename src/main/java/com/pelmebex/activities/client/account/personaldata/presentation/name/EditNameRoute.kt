/*
 * Shows the screen for editing the signed-in user's name. The route collects the view model's
 * state and shows the edit screen only for the content state, plus a full-screen loader while
 * loading. The screen puts a name text field inside the shared personal-data scaffold and turns
 * the field's error into a message. The edit button and the keyboard's Done action both call one
 * callback, which hides the keyboard and then asks the model to update the name.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.name

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.components.PersonalDataScaffold
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.OptionalTextField
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import kotlinx.coroutines.flow.flowOf

@Composable
fun EditNameRoute(
    onBackPressed: () -> Unit,
    openTermsAndCondicionts: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    model: EditNameViewModel = hiltViewModel()
) {
    val controller = LocalSoftwareKeyboardController.current
    val uiState by model.state.collectAsStateWithLifecycle()
    when (uiState) {
        is UiState.ContentState -> {
            // The explicit cast is needed because a delegated property like uiState cannot be
            // smart-cast after the is-check.
            val contentState = uiState as UiState.ContentState
            val userData = contentState.user
            val name = contentState.nameFieldState
            EditNameScreen(
                userData,
                name,
                contentState.modifyAccountState,
                remember(controller, model) {
                    {
                        // The controller can be null when no software keyboard controller is
                        // provided; then only the update runs. The enclosing remember keeps this
                        // lambda stable until the controller or the model changes.
                        controller?.hide()
                        model.updateName()
                    }
                },
                privacyPolicyClick = openPrivacyPolicy,
                termsAndConditionsClick = openTermsAndCondicionts,
                onBackPressed
            )
        }

        // Loading draws nothing here; the loader below covers that state.
        UiState.Loading -> {}
    }

    // The loader sits outside the when, so it is drawn on top of whatever branch ran. A delay of
    // zero shows it at once when loading starts.
    FullScreenAnimatedLoader(visible = uiState is UiState.Loading, delayMillis = 0L)
}

@Composable
fun EditNameScreen(
    user: LoggedUser,
    nameField: VerifiableFieldState,
    state: ModifyAccountState,
    onEditButtonClick: () -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // isAddingData is true when the user has no name yet, either null or empty; for a user named
    // "Alex" it is false.
    PersonalDataScaffold(
        state = state,
        topBarTitle = stringResource(R.string.myAccount_myDetails_name_title),
        isAddingData = user.name.isNullOrEmpty(),
        testTag = "name",
        onPrivacyPolicyClick = privacyPolicyClick,
        onTermsAndConditionsClick = termsAndConditionsClick,
        onBackClick = onBackClick,
        onEditButtonClick = onEditButtonClick
    ) {
        val error = nameField.collectErrorAsState().value
        // Only ServerError and InvalidFormat show the format message. Any other error state, or no
        // error, gives null, so no supporting error text is shown.
        val errorMessage = if (error == ErrorState.ServerError || error == ErrorState.InvalidFormat) {
            stringResource(id = R.string.form_name_format_errormessage)
        } else {
            null
        }
        Text(
            stringResource(R.string.myAccount_myDetails_name_text),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // When nameField.maxLength is null, no input transformation is set and length is not
        // capped. The Done key runs the same onEditButtonClick as the edit button.
        OptionalTextField(
            state = nameField,
            label = stringResource(R.string.form_name_label_lowercase),
            supportingErrorMessage = errorMessage,
            modifier = Modifier
                .testTag("personalData:name:textField")
                .padding(bottom = 20.dp),
            autofillTypes = listOf(AutofillType.PersonFullName),
            imeAction = ImeAction.Done,
            inputTransformation = nameField.maxLength?.let { InputTransformation.maxLength(it) },
            placeholder = stringResource(R.string.form_name_label_lowercase),
            keyboardActionHandler = remember(onEditButtonClick) { KeyboardActionHandler { onEditButtonClick() } },
            keyboardType = KeyboardType.Text,
        )
    }
}

@Preview
@Composable
fun EditNamePreview(modifier: Modifier = Modifier) {
    MangoThemePreviewProviders {
        // The validator ignores its input and emits null.
        val fieldState = VerifiableFieldState("") { _ ->
            flowOf(null)
        }
        // Because the preview user has a non-empty name, the scaffold renders in editing rather
        // than adding mode.
        val user = LoggedUser(
            customerId = "12345",
            name = "Alex"
        )
        EditNameScreen(
            user = user,
            nameField = fieldState,
            state = ModifyAccountState.Idle,
            onEditButtonClick = {},
            privacyPolicyClick = {},
            termsAndConditionsClick = {},
            onBackClick = {}
        )
    }
}

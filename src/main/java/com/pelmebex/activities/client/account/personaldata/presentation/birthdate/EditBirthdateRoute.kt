/*
 * Shows the screen for editing the user's birthdate. The route collects the view model's state in
 * a lifecycle-aware way. It draws the editable screen only while that state holds content, and it
 * overlays a full-screen loader while the state is Loading. The screen puts a help-annotated date
 * input inside the shared personal-data scaffold, which receives the account-modification state
 * and all navigation and edit callbacks.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.birthdate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.components.PersonalDataScaffold
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.activities.client.date.DateInputField
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.input.text.SupportingMessage
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader

@Composable
internal fun EditBirthdateRoute(
    onBackPressed: () -> Unit,
    openTermsAndCondicionts: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    model: EditBirthdateViewModel = hiltViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val uiState by model.state.collectAsStateWithLifecycle()

    // uiState is read through a delegated property, so Kotlin cannot smart-cast it after this
    // check; the explicit cast on the next line depends on the check.
    if (uiState is UiState.ContentState) {
        val state = uiState as UiState.ContentState

        EditBirthdateScreen(
            user = state.user,
            birthdayFieldState = state.birthdayField,
            state = state.modifyAccountState,
            onBackClick = onBackPressed,
            termsAndConditionsClick = openTermsAndCondicionts,
            privacyPolicyClick = openPrivacyPolicy,
            onEditButtonClick = remember(keyboardController, model) {
                {
                    // The keyboard is hidden before the update starts. The lambda is remembered
                    // per keyboard controller and model, so the screen receives the same callback
                    // instance across recompositions.
                    keyboardController?.hide()
                    model.updateBirthdate()
                }
            },
        )
    }

    // The loader sits outside the content branch, so it can show on its own; a delay of zero shows
    // it as soon as the state becomes Loading.
    FullScreenAnimatedLoader(
        visible = uiState is UiState.Loading,
        delayMillis = 0L,
    )
}

@Composable
fun EditBirthdateScreen(
    user: LoggedUser,
    birthdayFieldState: DateFieldState,
    state: ModifyAccountState,
    onEditButtonClick: () -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // isAddingData tells the scaffold whether the user has no stored birthdate yet, which
    // separates a first entry from a change.
    PersonalDataScaffold(
        state = state,
        topBarTitle = stringResource(R.string.myAccount_myDetails_editBirthday_title),
        isAddingData = user.birthDate == null,
        testTag = "birthdate",
        onPrivacyPolicyClick = privacyPolicyClick,
        onTermsAndConditionsClick = termsAndConditionsClick,
        onBackClick = onBackClick,
        onEditButtonClick = onEditButtonClick,
    ) {
        // The help message under the date field is only shown when the country settings mark
        // loyalty; otherwise help is null and the field has no supporting text.
        val isLoyalty = LocalCountrySettings.current.isLoyalty
        Text(
            stringResource(R.string.myAccount_myDetails_editBirthdaytext),
            modifier = Modifier.padding(bottom = 16.dp),
        )

        DateInputField(
            state = birthdayFieldState,
            help = if (isLoyalty) {
                SupportingMessage.Help(stringResource(R.string.form_birthday_helpmessage))
            } else {
                null
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            enabled = true,
            imeAction = ImeAction.Done,
        )
    }
}

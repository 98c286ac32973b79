/*
 * Lets the user choose a gender from four radio options and submit it through EditGenderViewModel.
 * The route collects the view model's state in a lifecycle-aware way. It shows the edit screen
 * only in the content state and overlays a full-screen loader while loading. The screen keeps the
 * pending choice locally and passes it back only when the scaffold's confirm action fires.
 * Confirming hides the software keyboard before calling updateGender.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.gender

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.components.PersonalDataScaffold
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.selector.RadioButton

@Composable
fun EditGenderRoute(
    onBackPressed: () -> Unit,
    openTermsAndCondicionts: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    model: EditGenderViewModel = hiltViewModel()
) {
    // The keyboard controller can be null, so it is hidden with a safe call when the edit is
    // confirmed.
    val controller = LocalSoftwareKeyboardController.current
    val state by model.state.collectAsStateWithLifecycle()

    if (state is UiState.ContentState) {
        // The state is a delegated property, so Kotlin cannot smart-cast it after the is-check,
        // and each read needs an explicit cast.
        val user = (state as UiState.ContentState).user
        val modifyAccountState = (state as UiState.ContentState).modifyAccountState
        EditGenderScreen(
            user = user,
            state = modifyAccountState,
            onEditButtonClick = {
                controller?.hide()
                model.updateGender(it)
            },
            privacyPolicyClick = openPrivacyPolicy,
            termsAndConditionsClick = openTermsAndCondicionts,
            onBackClick = onBackPressed
        )
    }
    // Called after the content so it composes on top of the screen; the visibility flag is true
    // only for the Loading state, with no delay before it appears.
    FullScreenAnimatedLoader(state is UiState.Loading, delayMillis = 0L)
}

@Composable
fun EditGenderScreen(
    user: LoggedUser,
    state: ModifyAccountState,
    onEditButtonClick: (Gender?) -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Seeded once from the user's saved gender and kept across configuration changes, so a later
    // user value does not reset the choice; if the saved gender is null, no option starts selected
    // and null can be submitted.
    var genderSelected by rememberSaveable { mutableStateOf(user.gender) }
    // The third argument is true only when the user has no saved gender; the confirm lambda reads
    // the current local selection at click time.
    PersonalDataScaffold(
        state,
        stringResource(R.string.myAccount_myDetails_editGender_title),
        user.gender == null,
        "gender",
        privacyPolicyClick,
        termsAndConditionsClick,
        onBackClick,
        { onEditButtonClick(genderSelected) },
    ) {
        Text(
            text = stringResource(R.string.myAccount_myDetails_editGender_text),
            modifier = Modifier.padding(bottom = 20.dp)
        )
        Column(
            Modifier,
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping an option only changes the local selection; nothing reaches the view model
            // until confirm.
            RadioButton(
                label = stringResource(R.string.form_gender_female_option),
                selected = genderSelected == Gender.FEMALE,
                onClick = { genderSelected = Gender.FEMALE }
            )
            RadioButton(
                label = stringResource(R.string.form_gender_male_option),
                selected = genderSelected == Gender.MALE,
                onClick = { genderSelected = Gender.MALE }
            )
            RadioButton(
                label = stringResource(R.string.form_gender_nonbinary_option),
                selected = genderSelected == Gender.NON_BINARY,
                onClick = { genderSelected = Gender.NON_BINARY }
            )
            RadioButton(
                label = stringResource(R.string.form_gender_unanswered_option),
                selected = genderSelected == Gender.DONT_ANSWER,
                onClick = { genderSelected = Gender.DONT_ANSWER }
            )
        }
    }
}

/*
 * A form for changing the logged user's gender with four radio options, a save button and legal
 * text. The selection lives in local saveable state seeded from the user's current gender. Saving
 * forwards the choice through onEditButtonClick only when it differs from the stored value, and
 * otherwise just dismisses. While the given state is Loading, clicks on the content are swallowed
 * and the button shows its loading state.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.gender

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.ModifyAccountState
import com.pelmebex.activities.client.account.personaldata.presentation.logPersonalDataPrivacyPolicy
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.ui.foundation.selector.RadioButton
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf

/**
 * Holds no save logic of its own: persisting the gender is left to onEditButtonClick, and its
 * outcome comes back through state.
 */
@Composable
fun EditGenderSheet(
    user: LoggedUser,
    isLoyalty: Boolean,
    countryId: String,
    state: ModifyAccountState,
    onEditButtonClick: (Gender?) -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    dismissRequest: () -> Unit,
    analyticHelper: AnalyticsHelper = LocalMangoAnalytics.current
) {

    // This may be null, which is why the short privacy-policy click hides the keyboard with a safe
    // call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Duration in milliseconds for the size animation of the column.
    val animationDuration = 300

    // Only Loading locks the form, so any other state makes it interactive again.
    val isLoading = state is ModifyAccountState.Loading

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
            .animateContentSize(animationSpec = tween(durationMillis = animationDuration, easing = LinearOutSlowInEasing))
            // Swallow clicks while the change is being saved
            .onlyIf(isLoading) { captureClick() },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // rememberSaveable keeps the choice across configuration changes. When the user has no
        // gender stored, this starts as null and no radio button is selected.
        var genderSelected by rememberSaveable { mutableStateOf(user.gender) }

        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each option compares the selection against one enum constant, so at most one option
            // appears selected.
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

        val stateButton = if (isLoading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled

        // With a stored gender of MALE, picking FEMALE calls onEditButtonClick(FEMALE).
        // Re-selecting MALE, or leaving a null selection untouched, only calls dismissRequest, so
        // no save is triggered for an unchanged value.
        PrimaryButton(
            text = stringResource(R.string.myAccount_myDetails_modal_save_button),
            onClick = {
                if (genderSelected != user.gender)
                    onEditButtonClick(genderSelected)
                else
                    dismissRequest()
            },
            modifier = Modifier.fillMaxWidth(),
            state = stateButton
        )

        // The wording depends on the stored gender, not the current selection: a null gender gives
        // the add-data text, and any stored value gives the edit-data text.
        LegalText(
            legacy = false,
            rgpdType = if (user.gender == null) RgpdType.MyAccountAddData else RgpdType.MyAccountEditData,
            onPrivacyPolicyClick = privacyPolicyClick,
            onPrivacyPolicyShortClick = {
                softwareKeyboardController?.hide()
                analyticHelper.logPersonalDataPrivacyPolicy()
            },
            onTermsAndConditionsClick = termsAndConditionsClick
        )

    }

}

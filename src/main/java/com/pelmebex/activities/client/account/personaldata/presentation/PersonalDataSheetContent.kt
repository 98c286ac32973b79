/*
 * Picks which edit sheet to draw for the selected bottom sheet type, and gives it the user, the
 * matching field config from the account form and the current modify-account state. Submit actions
 * are wrapped in callback objects built on the view model. Dismiss, policy, terms, month and
 * prefix-chooser actions come straight from the caller. A null sheet type, or any value not
 * matched below, draws nothing.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pelmebex.activities.client.account.personaldata.presentation.birthdate.EditBirthdateSheet
import com.pelmebex.activities.client.account.personaldata.presentation.email.EditEmailSheet
import com.pelmebex.activities.client.account.personaldata.presentation.gender.EditGenderSheet
import com.pelmebex.activities.client.account.personaldata.presentation.name.EditNameSheet
import com.pelmebex.activities.client.account.personaldata.presentation.password.EditPasswordSheet
import com.pelmebex.activities.client.account.personaldata.presentation.phone.EditPhoneSheet
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import org.threeten.bp.Month

/**
 * sheetState, accountForm and user are fixed when this object is built, whereas state is read
 * through its holder each time invoke runs.
 */
internal class PersonalDataSheetContent(
    private val sheetState: BottomSheetType?,
    private val accountForm: GetRegistryConfigUseCase.ConfigResult,
    private val vm: PersonalDataVM,
    private val user: LoggedUser,
    private val privacyPolicyClick: () -> Unit,
    private val termsAndConditionsClick: () -> Unit,
    private val dismissRequest: () -> Unit,
    private val onMonthClicked: ((Month) -> Unit) -> Unit,
    private val state: State<ViewState>,
    private val showChooserPrefix: ((PhonePrefixModel) -> Unit) -> Unit,
) {

    /**
     * As an extension on ColumnScope, this can only be invoked inside a Column's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Every branch reads state.value during composition, so a new view state, such as
        // modifyAccountState leaving Idle, recomposes the open sheet.
        when (sheetState) {
            // Name alone takes its field from personalizeAccountFormConfig; email, phone, password
            // and birthdate use createAccountFormConfig, and gender gets no field config.
            BottomSheetType.NAME -> EditNameSheet(
                user = user,
                isLoyalty = state.value.isLoyalty,
                countryId = state.value.countryId,
                nameField = accountForm.personalizeAccountFormConfig.nameField,
                state = state.value.modifyAccountState,
                onEditButtonClick = UpdateNameCallback(vm),
                privacyPolicyClick = privacyPolicyClick,
                termsAndConditionsClick = termsAndConditionsClick,
                dismissRequest = dismissRequest
            )
            BottomSheetType.EMAIL -> EditEmailSheet(
                user = user,
                isLoyalty = state.value.isLoyalty,
                countryId = state.value.countryId,
                emailField = accountForm.createAccountFormConfig.emailField,
                state = state.value.modifyAccountState,
                onEditButtonClick = UpdateEmailCallback(vm),
                privacyPolicyClick = privacyPolicyClick,
                termsAndConditionsClick = termsAndConditionsClick,
                dismissRequest = dismissRequest
            )
            // Phone also receives the prefix model from the view state and an opener built from
            // the caller's chooser together with the view model.
            BottomSheetType.PHONE -> EditPhoneSheet(
                user = user,
                isLoyalty = state.value.isLoyalty,
                countryId = state.value.countryId,
                mobileField = accountForm.createAccountFormConfig.mobileField,
                state = state.value.modifyAccountState,
                model = state.value.phonePrefixModel,
                onEditButtonClick = UpdatePhoneCallback(vm),
                privacyPolicyClick = privacyPolicyClick,
                termsAndConditionsClick = termsAndConditionsClick,
                onShowPrefixViewClick = OpenPhonePrefixChooser(showChooserPrefix, vm),
                dismissRequest = dismissRequest
            )
            // Password gets no user, country, loyalty flag, policy links or dismissRequest, only
            // its field config, the modify state and its update callback.
            BottomSheetType.PASSWORD -> EditPasswordSheet(
                passwordField = accountForm.createAccountFormConfig.passwordField,
                state = state.value.modifyAccountState,
                onEditButtonClick = UpdatePasswordCallback(vm)
            )
            // Birthdate gets a second view-model action for clearing the date, plus the caller's
            // onMonthClicked, which is handed a (Month) -> Unit callback.
            BottomSheetType.BIRTHDATE -> EditBirthdateSheet(
                user = user,
                isLoyalty = state.value.isLoyalty,
                countryId = state.value.countryId,
                birthdayField = accountForm.createAccountFormConfig.birthdayField,
                state = state.value.modifyAccountState,
                onEditButtonClick = UpdateBirthdateCallback(vm),
                clearBirthdateClick = ClearBirthdateAction(vm),
                onMonthClicked = onMonthClicked,
                privacyPolicyClick = privacyPolicyClick,
                termsAndConditionsClick = termsAndConditionsClick,
                dismissRequest = dismissRequest
            )
            BottomSheetType.GENDER -> EditGenderSheet(
                user = user,
                isLoyalty = state.value.isLoyalty,
                countryId = state.value.countryId,
                state = state.value.modifyAccountState,
                onEditButtonClick = UpdateGenderCallback(vm),
                privacyPolicyClick = privacyPolicyClick,
                termsAndConditionsClick = termsAndConditionsClick,
                dismissRequest = dismissRequest
            )
            else -> {
                // Nothing to do
            }
        }
    }

}

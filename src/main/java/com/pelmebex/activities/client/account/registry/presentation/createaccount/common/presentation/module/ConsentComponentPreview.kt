/*
 * Shows ConsentComponent in the Compose preview. It builds a sample create-account form, wraps it
 * in a Form view state, and passes that state to the component along with empty callbacks.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.SimplyCreateAccountForm
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.ViewState
import com.pelmebex.activities.client.config.domain.model.BirthdayField
import com.pelmebex.activities.client.config.domain.model.EmailField
import com.pelmebex.activities.client.config.domain.model.MobileField
import com.pelmebex.activities.client.config.domain.model.PasswordField
import com.pelmebex.activities.client.config.domain.model.WhatsAppField
import com.pelmebex.activities.client.date.defaultDateFieldState
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.core.presentation.defaultFieldState
import com.pelmebex.core.presentation.defaultPasswordFieldState
import kotlinx.datetime.LocalDate

@Preview
@Composable
private fun ConsentComponentPreview() {
    // The config turns on name, surname and terms, hides cancel-account and leaves the prefix list
    // empty; the two birthday dates come from epoch days 0 and 34, so they are 34 days apart.
    val form = SimplyCreateAccountForm(
        formConfig =
        CreateAccountFormConfig(
            name = true,
            surname = true,
            phonePrefix = PhonePrefixModel("", "", "", "", "", ""),
            prefixesAllowed = emptyList(),
            email = EmailField("", 12),
            password = PasswordField("", 12),
            termsAccepted = true,
            mobile = MobileField("", 12),
            birthday = BirthdayField(LocalDate.fromEpochDays(0), LocalDate.fromEpochDays(34), true),
            cancelAccountVisible = false,
            whatsApp = WhatsAppField(true, false),
        ),
    )
    // The view state has its own filled-in phone prefix, apart from the empty one in the form
    // config, and it takes its field states from the shared default factories.
    val viewState = ViewState.Form(
        form = form,
        emailState = defaultEmailFieldState(),
        passwordState = defaultPasswordFieldState(),
        mobileFieldState = defaultFieldState(),
        birthdayFieldState = defaultDateFieldState(),
        phonePrefix = PhonePrefixModel(
            iSOCode = "",
            countryPrefixCode = "001",
            countryCode = "ES",
            description = "+34",
            formatNumber = "",
            name = "",
        ),
    )

    // Every callback is an empty lambda, so checkbox, dialog, terms-note or barcode actions change
    // nothing here and the rendered state stays fixed.
    ConsentComponent(
        notesGroupedWidget = viewState,
        checkBoxesItem = { },
        termCheckBoxItem = { },
        context18ConfirmDialog = { },
        updateChecked18Years = { },
        checkboxChangeItem = { },
        updateTerms = { },
        pushTermsNote = { },
        goToBarcode = { },
    )
}

/*
 * Defines the registration screen's states: Loading, Error, a data-carrying Form, and Success.
 * Only Form fills the shared properties, and the other states keep the defaults of null and false.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation.registry

import android.text.InputType
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.simplified.presentation.TextFieldAttributes

internal sealed class ViewState(
    open val form: OfuscatedAccountForm? = null,
    open val countryId: String? = null,
    open val headerImageUrl: String? = null,
    open val isLoyalty: Boolean = false,
) {
    object Loading : ViewState()
    object Error : ViewState()
    /**
     * Form overrides every shared property with its own fields. Its loading field marks a
     * registration request in flight, and each error flag stands for one failure kind.
     */
    data class Form(
        override val headerImageUrl: String,
        override val form: OfuscatedAccountForm,
        override val countryId: String,
        override val isLoyalty: Boolean,
        val email: String,
        val loading: Boolean = false,
        val passServerError: Boolean = false,
        val existingEmailError: Boolean = false,
        val genericError: Boolean = false,
    ) : ViewState(form, countryId)

    object Success : ViewState()

    class OfuscatedAccountForm(formConfig: CreateAccountFormConfig) {

        /**
         * The regex and maximum length come from the config's password field, while the labels,
         * help text and password input type are fixed here.
         */
        val passwordAttrs = TextFieldAttributes(
            R.string.form_password_label_lowercase,
            R.string.form_password_label_uppercase,
            formConfig.passwordField.regex,
            null,
            R.string.form_password_helpmessage,
            formConfig.passwordField.maxLength,
            InputType.TYPE_TEXT_VARIATION_PASSWORD,
        )
    }
}

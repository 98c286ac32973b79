/*
 * Defines a sealed set of commands for the create-account screen, so a when over them can cover
 * every case without an else branch. The commands set up the fields, toggle loading, show
 * per-field validation errors and ask for the privacy policy dialog.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.client.account.registry.presentation.CheckBoxAttributes
import com.pelmebex.activities.client.account.registry.presentation.DateFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.TextFieldAttributes
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.bindingadapter.TextDefinition

sealed class CreateAccountCommand {
    /**
     * Carries the attributes of all five inputs together with the initial phone prefix and
     * newsletter checkbox value.
     */
    data class SetFieldsAttributes(
        val emailAttributes: TextFieldAttributes,
        val passwordAttributes: TextFieldAttributes,
        val mobileAttributes: PhoneFieldAttributes,
        val newsletterSubscriptionAttributes: CheckBoxAttributes,
        val birthdayAttributes: DateFieldAttributes,
        val mobilePrefix: PhonePrefixModel,
        val newsletterSubscription: Boolean
    ) : CreateAccountCommand()

    data class SetLoading(val loading: Boolean) : CreateAccountCommand()

    /**
     * Each field's message is nullable, and birthday defaults to null so callers may leave it out.
     */
    data class SetValidationErrors(
        val emailErrorMessage: TextDefinition?,
        val passwordErrorMessage: TextDefinition?,
        val mobileErrorMessage: TextDefinition?,
        val birthdayErrorMessage: TextDefinition? = null,
    ) : CreateAccountCommand()

    /**
     * An object, since this command holds no data.
     */
    object ShowPrivacyPolicyDialog : CreateAccountCommand()
}

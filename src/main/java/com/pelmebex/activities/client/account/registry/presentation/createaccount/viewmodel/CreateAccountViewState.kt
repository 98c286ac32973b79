/*
 * Holds the data-binding state of the create-account form. Title, submit-button and sign-in texts
 * are fixed resource strings. Email, password, mobile and birthday each have their own field view
 * state. The remaining observables are flags, checkbox texts and visibilities that other code
 * changes and the bound layout reflects.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.DateFieldViewState
import com.pelmebex.activities.client.account.registry.presentation.FormViewState
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldViewState
import com.pelmebex.activities.client.account.registry.presentation.TextFieldViewState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.util.ObservableData

class CreateAccountViewState(textFormatter: TextFormatter) : FormViewState(textFormatter) {
    val titleText: TextDefinition = Simple.ResourceText(R.string.createAccount_title)

    val emailField = TextFieldViewState()

    /**
     * The password field is the only text field built with the true argument; the email field uses
     * the default.
     */
    val passwordField = TextFieldViewState(true)
    val mobileField = PhoneFieldViewState()
    /**
     * Starts as a constant text and is an ObservableData, so it can be replaced after
     * construction.
     */
    val newsletterSubscriptionCheckBoxText = ObservableData<TextDefinition>(Simple.ConstantText(""))
    val submitButtonText: TextDefinition = Simple.ResourceText(R.string.createAccount_button)
    val loginText: TextDefinition = Simple.ResourceText(R.string.createAccount_signin_bodycopy)
    val loginLinkText: TextDefinition = Simple.ResourceText(R.string.createAccount_signin_link)
    val newsletterSubscriptionChecked = ObservableBoolean()
    /**
     * The progress indicator and the form both start GONE, so neither shows until other code makes
     * one visible.
     */
    val progressVisibility = ObservableInt(View.GONE)
    val formVisibility = ObservableInt(View.GONE)
    val birthdayField = DateFieldViewState()

    /**
     * The Korea flag starts false, the general privacy-policy text starts VISIBLE and both Korea
     * expand sections start GONE.
     */
    val isKorea = ObservableBoolean(false)
    val generalPrivacyPolicyVisibility = ObservableInt(View.VISIBLE)

    val showPrivacyPolicyDialog = ObservableBoolean()

    val privacyPolicyChecked = ObservableBoolean()
    val privacyPolicyCheckboxText = ObservableData<TextDefinition>(Simple.ConstantText(""))

    val koreaPrivacyPolicyExpandVisibility = ObservableInt(View.GONE)
    val koreaNewsletterExpandVisibility = ObservableInt(View.GONE)

}

/*
 * Holds the data-bound state of the account personalization form. It defines fixed resource texts
 * for the title, subtitle, gender options and buttons. It also holds observable state for name,
 * postal code and birthday, a flag for showing the birthday field and the progress indicator's
 * visibility. The view model observes the two text fields to post change messages and writes the
 * chosen month into the birthday field.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.DateFieldViewState
import com.pelmebex.activities.client.account.registry.presentation.FormViewState
import com.pelmebex.activities.client.account.registry.presentation.TextFieldViewState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.formatter.TextFormatter

/**
 * The formatter is only passed on to FormViewState.
 */
class AccountPersonalizationViewState(textFormatter: TextFormatter) : FormViewState(textFormatter) {

    val titleText: TextDefinition = Simple.ResourceText(R.string.createAccount_personalization_title)
    val subtitleText: TextDefinition = Simple.ResourceText(R.string.createAccount_personalization_subtitle)

    val nameField: TextFieldViewState = TextFieldViewState()
    val postalCodeField: TextFieldViewState = TextFieldViewState()

    val birthdayField: DateFieldViewState = DateFieldViewState()
    /**
     * The birthday field starts visible.
     */
    val showBirthdayField: ObservableBoolean = ObservableBoolean(true)

    val genreSelectorText: TextDefinition = Simple.ResourceText(R.string.form_gender_selector)
    /**
     * The option texts have no declared type, so they keep the concrete resource-text type instead
     * of TextDefinition.
     */
    val femaleOptionText = Simple.ResourceText(R.string.form_gender_female_option)
    val maleOptionText = Simple.ResourceText(R.string.form_gender_male_option)
    val nonBinaryOptionText = Simple.ResourceText(R.string.form_gender_nonbinary_option)
    val unansweredOptionText = Simple.ResourceText(R.string.form_gender_unanswered_option)

    val submitButtonText: TextDefinition = Simple.ResourceText(R.string.createAccount_save_button)
    val skipButtonText: TextDefinition = Simple.ResourceText(R.string.createAccount_skip_link)

    /**
     * Progress starts as GONE, so it is hidden and takes no layout space until changed.
     */
    val progressVisibility = ObservableInt(View.GONE)

}

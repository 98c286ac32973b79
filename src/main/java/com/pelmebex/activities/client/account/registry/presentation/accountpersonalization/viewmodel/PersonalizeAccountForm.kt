/*
 * Builds the display attributes and validation state for the name, postal code and birthday fields
 * of the account personalization form, all from one PersonalizeAccountFormConfig. The init block
 * pairs each field's attributes (labels, input type, length limit, help text) with a state object.
 * That state's validation takes its regex or date range from the same config section, so
 * attributes and checks stay consistent. The birthday limits are converted from kotlinx-datetime
 * to ThreeTen dates before they reach BirthdayValidation. The whole form is valid only when all
 * three field states are valid.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import android.text.InputType
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.account.registry.domain.validator.impl.BirthdayValidation
import com.pelmebex.activities.client.account.registry.domain.validator.impl.NameValidation
import com.pelmebex.activities.client.account.registry.domain.validator.impl.PostalCodeValidation
import com.pelmebex.activities.client.account.registry.presentation.DateFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.DateFieldState
import com.pelmebex.activities.client.account.registry.presentation.FormState
import com.pelmebex.activities.client.account.registry.presentation.TextFieldAttributes
import com.pelmebex.activities.form.TextFieldSate
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.client.preferences.datastore.domain.Gender

class PersonalizeAccountForm constructor(formConfig: PersonalizeAccountFormConfig) : FormState {
    var nameAttributes: TextFieldAttributes

    val nameState: TextFieldSate

    val postalCodeAttributes: TextFieldAttributes

    val postalCodeState: TextFieldSate

    val birthdayAttributes: DateFieldAttributes

    val birthdayState: DateFieldState

    /**
     * Copied from the config. The form still builds birthdayState and includes it in isValid
     * whether this is true or false.
     */
    val showBirthdayField: Boolean

    var gender: Gender? = null

    init {
        nameAttributes =
            TextFieldAttributes(
                label = Simple.ResourceText(R.string.form_name_label_lowercase),
                labelInUse = Simple.ResourceText(R.string.form_name_label_uppercase),
                // Android input type flags for a person name field
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                maxLength = formConfig.nameField.maxLength
            )
        // Each of the three field states here receives false as its mandatory argument.
        nameState =
            NameState(
                false,
                NameValidation(formConfig.nameField.regex)
            )
        postalCodeAttributes =
            TextFieldAttributes(
                label = Simple.ResourceText(R.string.form_postcode_label_lowercase),
                labelInUse = Simple.ResourceText(R.string.form_postcode_label_uppercase),
                helpMessage = Simple.ResourceText(R.string.form_postcode_helpmessage),
                // Android input type class: 1 = text, 2 = number
                inputType =
                if (formConfig.postalCodeField.alphanumeric) 1
                else 2,
                maxLength = formConfig.postalCodeField.maxLength,
            )
        postalCodeState =
            PostalCodeState(
                false,
                PostalCodeValidation(formConfig.postalCodeField.regex),
                formConfig.postalCodeField.example
            )
        birthdayAttributes =
            DateFieldAttributes(
                dayLabel = Simple.ResourceText(R.string.form_day_lowercase_label),
                dayLabelInUse = Simple.ResourceText(R.string.form_day_uppercase_label),
                monthLabel = Simple.ResourceText(R.string.form_month_lowercase_label),
                monthLabelInUse = Simple.ResourceText(R.string.form_month_uppercase_label),
                yearLabel = Simple.ResourceText(R.string.form_year_lowercase_label),
                yearLabelInUse = Simple.ResourceText(R.string.form_year_uppercase_label),
                helpMessage =
                if (formConfig.isLoyaltyCountry) Simple.ResourceText(R.string.form_birthday_helpmessage)
                else null
            )
        // minDate and maxDate bound the accepted birthday range, and both pass through toThreeTen
        // because BirthdayValidation takes ThreeTen dates.
        birthdayState =
            BirthdayState(
                false,
                BirthdayValidation(formConfig.birthdayField.minDate.toThreeTen(), formConfig.birthdayField.maxDate.toThreeTen())
            )
        showBirthdayField = formConfig.showBirthdayField
    }

    /**
     * The && chain short-circuits: if the name is invalid, the postal code and birthday isValid
     * calls are skipped.
     */
    override fun isValid(): Boolean = nameState.isValid() && postalCodeState.isValid() && birthdayState.isValid()
}

/**
 * Rebuilds the same calendar date field by field; for example, 2000-02-29 becomes ThreeTen
 * LocalDate.of(2000, 2, 29).
 */
private fun kotlinx.datetime.LocalDate.toThreeTen(): org.threeten.bp.LocalDate =
    org.threeten.bp.LocalDate.of(year, monthNumber, dayOfMonth)

/*
 * Builds the field attributes and default values for a simplified account-creation form from a
 * CreateAccountFormConfig. Each property is computed once, at construction. Regexes, length caps,
 * date bounds and the default phone prefix come straight from the config. Config flags pick which
 * string resources the labels, help texts and error messages use.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.PhoneFieldAttributes
import android.text.InputType
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig

class SimplyCreateAccountForm(formConfig: CreateAccountFormConfig) {
    val emailAttrs = TextFieldAttributes(
        R.string.form_email_label_lowercase,
        R.string.form_email_label_uppercase,
        regex = formConfig.emailField.regex,
        maxLength = formConfig.emailField.maxLength,
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    )
    val passwordAttrs = TextFieldAttributes(
        R.string.form_password_label_lowercase,
        R.string.form_password_label_uppercase,
        helpMessage = R.string.form_password_helpmessage,
        regex = formConfig.passwordField.regex,
        maxLength = formConfig.passwordField.maxLength,
        inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
    )
    /**
     * A non-empty example on the default prefix selects the error message variant that shows that
     * example. A null or empty example falls back to the plain format message.
     */
    val mobileAttrs = PhoneFieldAttributes(
        R.string.form_mobile_label_lowercase,
        R.string.form_mobile_label_uppercase,
        helpMessage = R.string.form_mobile_helpmessage,
        maxLength = formConfig.mobileField.maxLength,
        errorExample = formConfig.defaultMobilePrefix.example,
        errorMessage = if (formConfig.defaultMobilePrefix.example.isNullOrEmpty())
            R.string.form_mobile_format_errormessage
        else
            R.string.form_mobile_format_example_errormessage
    )
    /**
     * The promotionsDiscount flag picks between the checkbox text with the discount and the text
     * without it.
     */
    val newsletterText = if (formConfig.promotionsDiscount)
        R.string.createAccount_promotions_10discount_checkbox
    else
        R.string.createAccount_promotions_nodiscount_checkbox
    /**
     * Setting birthdayFieldRequest makes the date required and switches the error to the legal-age
     * message. Otherwise the error only reports a bad format.
     */
    val birthdayAttributes = DateFieldAttributes(
        R.string.form_day_lowercase_label,
        R.string.form_day_uppercase_label,
        R.string.form_month_lowercase_label,
        R.string.form_month_uppercase_label,
        R.string.form_year_lowercase_label,
        R.string.form_year_uppercase_label,
        errorMessage = if (formConfig.birthdayFieldRequest)
            R.string.form_birthday_legalAge_errormessage
        else
            R.string.form_birthday_format_errormessage,
        minDate = formConfig.birthdayField.minDate.toThreeTen(),
        maxDate = formConfig.birthdayField.maxDate.toThreeTen(),
        helpMessage = when {
            // The order of the branches matters. A config with both flags true gets the legal-age
            // help, and a config with neither flag shows no help at all.
            formConfig.birthdayFieldRequest -> R.string.form_birthday_legalAge_helpmessage
            formConfig.isLoyaltyCountry -> R.string.form_birthday_helpmessage
            else -> null
        },
        required = formConfig.birthdayFieldRequest
    )
    val defaultNewsletterSubscription = formConfig.defaultNewsletterSubscription
    /**
     * The prefix, flag URL and country ISO all come from one default prefix entry, so the initial
     * selection stays consistent.
     */
    val defaultSelectedPrefix: String = formConfig.defaultMobilePrefix.prefix
    val defaultPrefixUrl = formConfig.defaultMobilePrefix.flagUrl
    val defaultPrefixIsoCountry = formConfig.defaultMobilePrefix.countryIso

}

/** The config's bounds are kotlinx dates; the form's date attributes hold threeten dates. */
private fun kotlinx.datetime.LocalDate.toThreeTen(): org.threeten.bp.LocalDate =
    org.threeten.bp.LocalDate.of(year, monthNumber, dayOfMonth)

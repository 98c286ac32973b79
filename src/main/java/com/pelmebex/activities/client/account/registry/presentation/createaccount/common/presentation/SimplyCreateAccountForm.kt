/*
 * Builds fixed display settings for the create-account form from a CreateAccountFormConfig at
 * construction: the newsletter checkbox text and the birthday date field's labels, messages,
 * required flag and date bounds.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig

class SimplyCreateAccountForm(
    formConfig: CreateAccountFormConfig,
) {
    /**
     * Picks the text that mentions a discount only when the config's promotionsDiscount flag is
     * set.
     */
    val newsletterText = if (formConfig.promotionsDiscount) {
        R.string.createAccount_promotions_10discount_checkbox
    } else {
        R.string.createAccount_promotions_nodiscount_checkbox
    }

    val birthdayAttributes =
        DateFieldAttributes(
            dayLabel = R.string.form_day_lowercase_label,
            dayLabelInUse = R.string.form_day_uppercase_label,
            monthLabel = R.string.form_month_lowercase_label,
            monthLabelInUse = R.string.form_month_uppercase_label,
            yearLabel = R.string.form_year_lowercase_label,
            yearLabelInUse = R.string.form_year_uppercase_label,
            helpMessage = if (formConfig.birthdayFieldRequest) {
                // A required birthday wins over a loyalty country, so legal-age help shows in
                // either case; with neither flag, helpMessage is null.
                R.string.form_birthday_legalAge_helpmessage
            } else if (formConfig.isLoyaltyCountry) {
                R.string.form_birthday_helpmessage
            } else {
                null
            },
            errorMessage = if (formConfig.birthdayFieldRequest) {
                // A required birthday gets the legal-age error text; otherwise the format error
                // text is used.
                R.string.form_birthday_legalAge_errormessage
            } else {
                R.string.form_birthday_format_errormessage
            },
            required = formConfig.birthdayFieldRequest,
            minDate = formConfig.birthdayField.minDate,
            maxDate = formConfig.birthdayField.maxDate,
        )
}

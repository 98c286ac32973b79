/*
 * Holds the state of a create-account form. The config given to the constructor sets the field
 * length limits, the validation regexes, the birthday date range, the default mobile prefix, the
 * newsletter default and which extra checks are mandatory. The field states are built once in
 * init, and the view then updates them along with the newsletter and privacy flags. isValid
 * decides whether the form can be submitted, and toNewUserAccount copies the current values into a
 * UserAccountModel. Birthday dates are converted between the kotlinx.datetime and ThreeTen
 * LocalDate types in both directions.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import android.text.InputType
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.domain.model.PhoneModel
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import com.pelmebex.activities.client.account.registry.domain.validator.impl.BirthdayValidation
import com.pelmebex.activities.client.account.registry.domain.validator.impl.EmailValidation
import com.pelmebex.activities.client.account.registry.domain.validator.impl.MobileValidation
import com.pelmebex.activities.client.account.registry.domain.validator.impl.PasswordValidation
import com.pelmebex.activities.client.account.registry.presentation.CheckBoxAttributes
import com.pelmebex.activities.client.account.registry.presentation.DateFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.DateFieldState
import com.pelmebex.activities.client.account.registry.presentation.FormState
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldState
import com.pelmebex.activities.client.account.registry.presentation.TextFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.BirthdayState
import com.pelmebex.activities.form.TextFieldSate
import com.pelmebex.activities.form.impl.EmailState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import org.threeten.bp.LocalDate

class CreateAccountForm (
    formConfig: CreateAccountFormConfig
): FormState {

    companion object {

        /**
         * Gives the generic format error when example is null or empty, and otherwise the message
         * that embeds the example. Both init and updateMobileExample call it, so the two paths
         * always build the error the same way.
         */
        fun buildMobileErrorMessage(example: String?): TextDefinition {
            return if (example.isNullOrEmpty()) {
                Simple.ResourceText(R.string.form_mobile_format_errormessage)
            } else {
                Simple.ResourceString(R.string.form_mobile_format_example_errormessage, example)
            }
        }

    }

    val emailState: TextFieldSate
    val passwordState: TextFieldSate
    val mobileState: PhoneFieldState

    val birthdayState: DateFieldState
    /**
     * Comes from the same config flag as birthdayState's mandatory argument. isValid reads this
     * flag, not the state, to decide whether the birthday must be checked.
     */
    private val isBirthdayMandatory: Boolean

    var newsletterSubscription: Boolean

    val isPrivacyPolicyMandatory: Boolean
    /**
     * Starts false, so a form whose privacy check is mandatory stays invalid until the view sets
     * this to true.
     */
    var privacyPolicyAccepted = false

    /**
     * The email input type combines the text class with the email-address variation, and the
     * length limit comes from the config.
     */
    var emailAttributes = TextFieldAttributes (
        label = Simple.ResourceText (R.string.form_email_label_lowercase),
        labelInUse = Simple.ResourceText (R.string.form_email_label_uppercase),
        maxLength = formConfig.emailField.maxLength,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    )

    var passwordAttributes = TextFieldAttributes (
        label = Simple.ResourceText (R.string.form_password_label_lowercase),
        labelInUse = Simple.ResourceText (R.string.form_password_label_uppercase),
        helpMessage = Simple.ResourceText (R.string.form_password_helpmessage),
        maxLength = formConfig.passwordField.maxLength
    )

    var mobileAttributes = PhoneFieldAttributes (
        label = Simple.ResourceText (R.string.form_mobile_label_lowercase),
        labelInUse = Simple.ResourceText (R.string.form_mobile_label_uppercase),
        helpMessage = Simple.ResourceText (R.string.form_mobile_helpmessage),
        maxLength = formConfig.mobileField.maxLength
    )

    /**
     * The checkbox label depends only on whether the config's promotionsDiscount flag is set.
     */
    val newsletterSubscriptionAttributes = CheckBoxAttributes (
        label = if (formConfig.promotionsDiscount) Simple.ResourceText(R.string.createAccount_promotions_10discount_checkbox) else Simple.ResourceText(R.string.createAccount_promotions_nodiscount_checkbox)
    )

    val birthdayAttributes = DateFieldAttributes (
        dayLabel = Simple.ResourceText(R.string.form_day_lowercase_label),
        dayLabelInUse = Simple.ResourceText(R.string.form_day_uppercase_label),
        monthLabel = Simple.ResourceText(R.string.form_month_lowercase_label),
        monthLabelInUse = Simple.ResourceText(R.string.form_month_uppercase_label),
        yearLabel = Simple.ResourceText(R.string.form_year_lowercase_label),
        yearLabelInUse = Simple.ResourceText(R.string.form_year_uppercase_label),
        helpMessage = when {
            // The loyalty branch is tested first, so when both flags are true the loyalty help
            // message wins. When neither flag is true, no help message is shown.
            formConfig.isLoyaltyCountry -> {
                Simple.ResourceText(R.string.form_birthday_helpmessage)
            }
            formConfig.birthdayFieldRequest -> {
                Simple.ResourceText(R.string.form_birthday_legalAge_helpmessage)
            }
            else -> {
                null
            }
        }
    )

    init {
        emailState = EmailState (
            mandatory = true,
            validation = EmailValidation (formConfig.emailField.regex)
        )

        passwordState = PasswordState (
            mandatory = true,
            validation = PasswordValidation (formConfig.passwordField.regex)
        )

        // apply sets the prefix and ISO country after construction, so the phone field starts with
        // the config's default prefix.
        mobileState = MobileState (
            mandatory = true,
            validation = MobileValidation(),
            errorMessage = buildMobileErrorMessage(formConfig.defaultMobilePrefix.example)
        ).apply {
            prefix = formConfig.defaultMobilePrefix.prefix
            isoCountry = formConfig.defaultMobilePrefix.countryIso
        }

        // The config holds kotlinx dates, and toThreeTen converts both bounds before they reach
        // BirthdayValidation.
        birthdayState = BirthdayState (
            mandatory = formConfig.birthdayFieldRequest,
            validation = BirthdayValidation (
                minDate = formConfig.birthdayField.minDate.toThreeTen(),
                maxDate = formConfig.birthdayField.maxDate.toThreeTen()
            ),
            errorMessage = Simple.ResourceText (R.string.form_birthday_legalAge_errormessage)
        )

        isBirthdayMandatory = formConfig.birthdayFieldRequest

        // Only the starting value comes from the config; the view may change it afterwards.
        newsletterSubscription = formConfig.defaultNewsletterSubscription

        isPrivacyPolicyMandatory = formConfig.showPrivacyPolicyCheckField
    }

    /**
     * Email, password and mobile are checked in every branch. Privacy acceptance is added only
     * when it is mandatory, and birthday validity only when the birthday is mandatory. For
     * example, with privacy mandatory, birthday optional and privacyPolicyAccepted false, the
     * result is false whatever the fields hold, and no field validator runs because && stops
     * early.
     */
    override fun isValid(): Boolean {
        return when {
            isPrivacyPolicyMandatory && isBirthdayMandatory -> {
                (privacyPolicyAccepted && birthdayState.isValid() && emailState.isValid()
                        && passwordState.isValid() && mobileState.isValid())
            }
            isPrivacyPolicyMandatory -> {
                (privacyPolicyAccepted && emailState.isValid() && passwordState.isValid() && mobileState.isValid())
            }
            isBirthdayMandatory -> {
                (birthdayState.isValid() && emailState.isValid() && passwordState.isValid() && mobileState.isValid())
            }
            else -> {
                (emailState.isValid() && passwordState.isValid() && mobileState.isValid())
            }
        }
    }

    /**
     * The birthday is not read from birthdayState; the caller passes it in, and null gives a null
     * birthday. Its year, monthValue and dayOfMonth are copied into a kotlinx LocalDate field by
     * field.
     */
    fun toNewUserAccount (birthday: LocalDate? = null): UserAccountModel {
        return UserAccountModel(
            email = emailState.text,
            password = passwordState.text,
            mobile = PhoneModel(
                value = mobileState.phone,
                prefix = mobileState.prefix,
                isoCountry = mobileState.isoCountry
            ),
            newsletterSubscription = newsletterSubscription,
            // This form has no WhatsApp checkbox.
            whatsappSubscription = false,
            birthday = birthday?.let { kotlinx.datetime.LocalDate(it.year, it.monthValue, it.dayOfMonth) }
        )
    }

    /**
     * Swaps the mobile field's error message, for example after the prefix changes. A null or
     * empty example falls back to the generic format message.
     */
    fun updateMobileExample (example: String?) {
        mobileState.setErrorMessage(buildMobileErrorMessage(example))
    }

}

/**
 * Builds a ThreeTen date from the kotlinx date's year, monthNumber and dayOfMonth. It is
 * file-private and only used for the birthday bounds.
 */
private fun kotlinx.datetime.LocalDate.toThreeTen(): LocalDate =
    LocalDate.of(year, monthNumber, dayOfMonth)

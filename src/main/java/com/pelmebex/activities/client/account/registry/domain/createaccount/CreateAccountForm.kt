/*
 * Holds the create-account form's email, password and mobile inputs and keeps a validation state
 * for each. Setting a value, or the mobile prefix, re-runs that field's check. The check first
 * looks up errors the server returned for that exact value and otherwise falls back to the
 * configured local rules. handleErrorsFromServer records those server errors and marks the
 * matching fields invalid straight away. isValid combines the three states, and toNewUserAccount
 * packages the inputs for submission.
 */
package com.pelmebex.activities.client.account.registry.domain.createaccount

import com.pelmebex.activities.client.account.registry.domain.core.InputFieldConfig
import com.pelmebex.activities.client.account.registry.domain.core.InputFieldType
import com.pelmebex.activities.client.account.registry.domain.core.ValidationError
import com.pelmebex.activities.client.account.registry.domain.core.ValidationState
import com.pelmebex.activities.client.account.registry.domain.core.validateInputField
import com.pelmebex.activities.client.account.registry.domain.model.InputFieldError
import com.pelmebex.activities.client.account.registry.domain.model.PhoneModel
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import kotlin.properties.Delegates

internal class CreateAccountForm(
    val formConfig: CreateAccountFormConfig,
    mobilePrefix: PhonePrefixModel
) {

    private val emailFieldConfig: InputFieldConfig<String> = formConfig.emailFieldConfig
    private val passwordFieldConfig: InputFieldConfig<String> = formConfig.passwordFieldConfig
    private val mobileFieldConfig: InputFieldConfig<PhoneModel> = formConfig.mobileFieldConfig

    /**
     * Server-reported errors are keyed by the exact value that was rejected, so entering that
     * value again shows the error again; these maps must be declared before the state properties,
     * whose initializers read them.
     */
    private val invalidEmailsFromServer = mutableMapOf<String?, ValidationError>()
    private val invalidPasswordsFromServer = mutableMapOf<String?, ValidationError>()
    /**
     * Mobile errors are keyed by prefix and number together, so the same number under a different
     * prefix is judged by the local rules only.
     */
    private val invalidMobilesFromServer =
        mutableMapOf<Pair<PhonePrefixModel, String?>, ValidationError>()

    /*
        Email
     */
    var email: String? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Only a real change re-validates; assigning the same value keeps the current state,
            // including one set from a server error.
            emailState = validateEmail()
        }
    }
    /**
     * Computed once at construction while email is still null; afterwards changed only by the
     * observer above or by handleErrorsFromServer.
     */
    var emailState: ValidationState = validateEmail()
        private set(value) {
            field = value
        }

    private fun validateEmail(): ValidationState {
        val validEmail = email.validateInputField(emailFieldConfig)
        val validationError = invalidEmailsFromServer.get(email)
        return if (validationError != null) {
            ValidationState.Invalid(
                emailFieldConfig.parseValidationError(
                    validationError,
                    email
                )
            )
        } else validEmail
    }

    /*
       Password
    */
    var password: String? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            passwordState = validatePassword()
        }
    }
    var passwordState: ValidationState = validatePassword()
        private set(value) {
            field = value
        }

    private fun validatePassword(): ValidationState {
        val validPwd = password.validateInputField(passwordFieldConfig)
        val validationError = invalidPasswordsFromServer.get(password)

        return if (validationError != null) {
            ValidationState.Invalid(
                passwordFieldConfig.parseValidationError(
                    validationError,
                    password
                )
            )
        } else validPwd
    }

    /*
      Mobile
     */
    var mobile: String? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            mobileState = validateMobile()
        }
    }

    /**
     * Changing the prefix also re-validates the mobile, since the prefix is part of both the
     * checked PhoneModel and the server-error key.
     */
    var mobilePrefix: PhonePrefixModel by Delegates.observable(mobilePrefix) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            mobileState = validateMobile()
        }
    }

    /**
     * Declared after both mobile and mobilePrefix because validateMobile reads them while this
     * initializer runs.
     */
    var mobileState: ValidationState = validateMobile()
        private set(value) {
            field = value
        }

    private fun validateMobile(): ValidationState {
        val phoneModel = PhoneModel(
            number = mobile,
            prefix = mobilePrefix.prefix,
            countryIso = mobilePrefix.countryIso,
            example = mobilePrefix.example
        )
        val validMobile = phoneModel.validateInputField(mobileFieldConfig)
        val validationError = invalidMobilesFromServer.get(Pair(mobilePrefix, mobile))

        return if (validationError != null) {
            ValidationState.Invalid(
                mobileFieldConfig.parseValidationError(
                    validationError,
                    PhoneModel(
                        number = mobile,
                        prefix = mobilePrefix.prefix,
                        countryIso = mobilePrefix.countryIso,
                        example = mobilePrefix.example
                    )
                )
            )
        } else validMobile
    }

    /*
       Newsletter subscription
    */
    var newsletterSubscription: Boolean = false

    /**
     * True only when all three fields are Valid; the newsletter flag plays no part.
     */
    val isValid: Boolean
        get() {
            val emailValid = emailState is ValidationState.Valid
            val passwordValid = passwordState is ValidationState.Valid
            val mobileValid = mobileState is ValidationState.Valid
            return emailValid && passwordValid && mobileValid
        }

    /**
     * Each error is stored against the value the field holds right now, and the state is set
     * directly instead of through the validate functions. A later error for the same field and
     * value replaces the earlier one, and field types without a branch are ignored.
     */
    fun handleErrorsFromServer(errors: List<InputFieldError>) {
        errors.forEach {
            when (it.inputFieldType) {
                InputFieldType.EMAIL -> {
                    invalidEmailsFromServer.put(email, it.validationError)
                    emailState = ValidationState.Invalid(
                        emailFieldConfig.parseValidationError(
                            it.validationError,
                            email
                        )
                    )
                }
                InputFieldType.PASSWORD -> {
                    invalidPasswordsFromServer.put(password, it.validationError)
                    passwordState = ValidationState.Invalid(
                        passwordFieldConfig.parseValidationError(
                            it.validationError,
                            password
                        )
                    )
                }
                InputFieldType.MOBILE -> {
                    invalidMobilesFromServer.put(
                        Pair(mobilePrefix, mobile),
                        it.validationError
                    )
                    mobileState = ValidationState.Invalid(
                        mobileFieldConfig.parseValidationError(
                            it.validationError,
                            PhoneModel(
                                number = mobile,
                                prefix = mobilePrefix.prefix,
                                countryIso = mobilePrefix.countryIso,
                                example = mobilePrefix.example
                            )
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * The casts throw if email or password is still null, so call this only once both are set; the
     * mobile number is passed through unchanged and may be null.
     */
    fun toNewUserAccount(): UserAccountModel {
        return UserAccountModel(
            email = email as String,
            password = password as String,
            mobile = PhoneModel(
                number = mobile,
                prefix = mobilePrefix.prefix,
                countryIso = mobilePrefix.countryIso,
                example = mobilePrefix.example
            ),
            newsletterSubscription = newsletterSubscription
        )
    }
}

/*
 * Holds the login screen's state as immutable flags and pushes it onto a LoginViewState through
 * applyTo, which maps the flags to texts, visibility, error messages and loading. Email and
 * password are kept here, but applyTo does not copy them to the view state.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.ViewState

data class LoginLogicalState(
    val email: String? = null,
    val password: String? = null,
    val showRegister: Boolean = false,
    val loading: Boolean = false,
    val emailEmptyError: Boolean = false,
    val emailMalformedError: Boolean = false,
    val passwordEmptyError: Boolean = false,
    val loginError: Boolean = false,
    val loginSuccess: Boolean = false,
    val userName: String? = null,
    val loyalty: Boolean = false
) :
    ViewState<LoginViewState> {

    /**
     * Error resource ids are written only when a flag is true. A false flag leaves the previous id
     * in place, and the matching ErrorEnabled call hides it instead.
     */
    override fun applyTo(viewModel: LoginViewState) {
        // loyalty picks which subtitle resource the first benefit shows.
        viewModel.benefit1Text.set(
            Simple.ResourceText(
                if (loyalty) R.string.login_createAccount_benefitA1_loyalty_subtitle
                else R.string.login_createAccount_benefitA1_promotions_subtitle
            )
        )
        viewModel.createAccountVisibility.set(
            VisibilityHelper.predicatesVisibility().visibleWhen { showRegister }
        )
        if (emailEmptyError) {
            viewModel.emailErrorResId.set(R.string.bottomBar_signIn_errorMessage_obligatorio)
        }
        // This runs after the empty check, so if both email flags were true, the malformed message
        // would win.
        if (emailMalformedError) {
            viewModel.emailErrorResId.set(R.string.login_regLoginEmailError)
        }
        if (passwordEmptyError) {
            viewModel.passwordErrorResId.set(R.string.bottomBar_signIn_errorMessage_obligatorio)
        }
        // The same ordering applies here: loginError overrides the empty-password message, because
        // both share one field.
        if (loginError) {
            viewModel.passwordErrorResId.set(R.string.login_regLoginPassError)
        }
        viewModel.emailErrorEnabled.set(emailEmptyError || emailMalformedError)
        viewModel.passwordErrorEnabled.set(passwordEmptyError || loginError)
        viewModel.loadingEnabled.set(loading)
        viewModel.userName.set(userName)
        viewModel.loginSuccess.set(loginSuccess)
    }

    companion object {
        fun createInitialState() =
            LoginLogicalState()
    }
}

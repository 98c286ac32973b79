/*
 * Closed set of login commands: each data case carries the value or flag it sets, and
 * SetShowLoginError carries nothing, so a when over them can be exhaustive.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

sealed class LoginCommand {
    data class SetShowRegister(val loyalty: Boolean): LoginCommand()
    data class SetLoginSuccess(val userName: String?): LoginCommand()
    data class SetEmail(val value: String?): LoginCommand()
    data class SetPassword(val value: String?): LoginCommand()
    /**
     * The error defaults to null, so callers that only toggle the flag can omit it.
     */
    data class SetEmailErrorEnabled(val enabled: Boolean,val error : EmailError? = null): LoginCommand()
    data class SetPasswordErrorEnabled(val enabled: Boolean): LoginCommand()
    data class SetLoadingEnabled(val enabled: Boolean): LoginCommand()
    object SetShowLoginError: LoginCommand()
}

/*
 * Lists the events the login screen can send: lifecycle, clicks, field edits and focus loss.
 * OnLoginClicked carries the typed credentials, a checkout flag and an analytics location string.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

sealed class LoginMessage {
    object OnViewResumed : LoginMessage()
    object OnRegisterClicked : LoginMessage()
    object OnShowRegister : LoginMessage()
    data class OnLoginClicked(
        val email: String?,
        val password: String?,
        val loginCheckout: Boolean,
        val analyticLocation: String
    ) : LoginMessage()

    object OnRecoverPasswordClicked : LoginMessage()
    data class OnEmailChanged(val email: String?) : LoginMessage()
    object OnEmailLostFocus : LoginMessage()
    data class OnPasswordChanged(val password: String?) : LoginMessage()
    object OnPasswordLostFocus : LoginMessage()
}

/*
 * Input messages of the recovery flow: an email edit, a send click carrying a possibly null email,
 * and the view resuming.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

sealed class RecoverPasswordMessage {
    object OnEmailChanged : RecoverPasswordMessage()
    data class OnSendInstructionsClicked(val email: String?) : RecoverPasswordMessage()

    object OnViewResumed : RecoverPasswordMessage()
}

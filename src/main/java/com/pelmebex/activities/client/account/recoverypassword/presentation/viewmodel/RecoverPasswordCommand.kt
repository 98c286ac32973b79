/*
 * Commands sent from the recovery flow, which turn the email error and loading flags on or off or
 * set the flow as finished.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

sealed class RecoverPasswordCommand {
    data class SetEmailErrorEnabled(val enabled: Boolean) : RecoverPasswordCommand()
    object SetFinish : RecoverPasswordCommand()
    data class SetLoadingEnabled(val enabled: Boolean) : RecoverPasswordCommand()
}

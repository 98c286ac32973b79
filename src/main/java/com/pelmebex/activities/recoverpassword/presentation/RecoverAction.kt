/*
 * The outcomes a recovery attempt reports: success, failure or in progress, none with a payload.
 */
package com.pelmebex.activities.recoverpassword.presentation

internal sealed class RecoverAction {
    data object Successful : RecoverAction()

    data object Failure : RecoverAction()

    data object Loading : RecoverAction()
}

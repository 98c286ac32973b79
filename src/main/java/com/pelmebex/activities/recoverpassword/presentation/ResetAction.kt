/*
 * Lists the four outcomes a reset action can take: loading, invalid password, failure and success.
 */
package com.pelmebex.activities.recoverpassword.presentation

internal sealed class ResetAction {
    data object Loading : ResetAction()
    data object InvalidPassword : ResetAction()
    data object Failure : ResetAction()
    data object Successful : ResetAction()
}

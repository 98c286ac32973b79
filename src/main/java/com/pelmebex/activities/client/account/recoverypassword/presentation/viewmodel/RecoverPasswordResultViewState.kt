/*
 * Holds the bound state of the result screen: an observable email filled by
 * RecoverPasswordResultVM, plus fixed resource strings for the heading, body and button.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.ObservableData

class RecoverPasswordResultViewState {

    val email = ObservableData<String>()

    val emailSendText = Simple.ResourceString(R.string.login_regForgotPassEmailSent)

    val emailSendContentText = Simple.ResourceString(R.string.login_regForgotPassEmailSentContent)

    val loginButtonText = Simple.ResourceString(R.string.login_regForgotPassLoginAgain)
}

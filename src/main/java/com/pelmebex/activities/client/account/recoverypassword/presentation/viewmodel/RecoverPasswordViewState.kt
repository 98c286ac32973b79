/*
 * Holds the bound state of the recovery form: fixed resource strings, the email input, an email
 * error flag with its message, and the loading and finish flags that RecoverPasswordVM watches.
 * Error placeholder behaviour comes from CommonErrorPlaceHolderViewState.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.R
import com.pelmebex.activities.common.error.CommonErrorPlaceHolderViewState
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.ObservableData

class RecoverPasswordViewState : ErrorPlaceHolderViewState by CommonErrorPlaceHolderViewState() {

    val titleText = Simple.ResourceString(R.string.login_regForgotPassMainTitle)
    val descriptionText = Simple.ResourceString(R.string.login_regForgotPassContent)
    val emailHint = Simple.ResourceString(R.string.form_email_label_lowercase)
    val sendButtonText = Simple.ResourceString(R.string.login_regRememberButton)

    /**
     * The error message is constant; only emailError changes at runtime.
     */
    val emailErrorResId = R.string.login_regLoginEmailError
    val emailError = ObservableBoolean(false)

    val email: ObservableData<String> = ObservableData()
    /**
     * Changes to these two flags are turned into progress dialog and finish events by
     * RecoverPasswordVM.
     */
    val loading = ObservableBoolean(false)
    val finish = ObservableBoolean(false)
}

/*
 * Names the async model type of the recovery flow, built from its message, command and state
 * types.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import com.pelmebex.core.presenters.async.AsyncModel

typealias RecoverPasswordAsyncModel =
        AsyncModel<RecoverPasswordMessage, RecoverPasswordCommand, RecoverPasswordLogicalState>

/*
 * Turns recovery messages into commands and state, and also acts as a CoroutineResultsHandler.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface RecoverPasswordMessageProcessor : AsyncMessageProcessor<
        RecoverPasswordMessage,
        RecoverPasswordCommand,
        RecoverPasswordLogicalState>,
    CoroutineResultsHandler

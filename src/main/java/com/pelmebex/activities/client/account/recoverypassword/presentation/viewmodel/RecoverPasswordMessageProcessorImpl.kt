/*
 * Turns recover-password screen messages into commands for a state machine, and sends navigation
 * targets through a separate channel. Each message is handled in its own producer coroutine, whose
 * commands flow back to the caller through a ReceiveChannel. Sending instructions validates the
 * email, turns loading on and calls the use case. On success or an ApiError it navigates to the
 * result screen and finishes; on any other failure it turns loading off and opens a
 * connection-error dialog. One navigation channel is shared by every handler, so any code sending
 * to it depends on a collector of navigationChannel().
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.recoverypassword.domain.usecase.RecoverPasswordUseCase
import com.pelmebex.activities.client.account.recoverypassword.navigation.RecoverPasswordDestinationsFactory
import com.pelmebex.activities.client.account.recoverypassword.navigation.destinationsToRecoverPassword
import com.pelmebex.activities.utils.isValidEmail
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.presenters.async.StateMachineContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

class RecoverPasswordMessageProcessorImpl(
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val accountAnalytics: AccountAnalytics,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val analyticsHelper: AnalyticsHelper,
    coroutineResultsHandler: CoroutineResultsHandler,
) : RecoverPasswordMessageProcessor, CoroutineResultsHandler by coroutineResultsHandler {

    /**
     * Injected constructor that supplies standardCoroutinesResultHandler() as the
     * CoroutineResultsHandler delegate; the primary constructor lets a different handler be passed
     * in.
     */
    @Inject
    constructor(
        recoverPasswordUseCase: RecoverPasswordUseCase,
        accountAnalytics: AccountAnalytics,
        targetDestinationHelper: TargetDestinationHelper,
        analyticsHelper: AnalyticsHelper,
    ) : this(
        recoverPasswordUseCase,
        accountAnalytics,
        targetDestinationHelper,
        analyticsHelper,
        standardCoroutinesResultHandler(),
    )

    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send suspends the
     * handler until a collector receives the destination.
     */
    private val navigationChannel = Channel<TargetDestination>()

    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigationChannel

    override fun CoroutineScope.processMessage(
        context: StateMachineContext<RecoverPasswordLogicalState>,
        message: RecoverPasswordMessage
    ): ReceiveChannel<RecoverPasswordCommand> {
        // The produced channel closes when processActualMessage returns, so OnViewResumed, which
        // sends no command, yields an empty closed channel. The context parameter is not read.
        return produce(CoroutineName("recover-password-message-processor")) {
            processActualMessage(message)
        }
    }

    private suspend fun ProducerScope<RecoverPasswordCommand>.processActualMessage(message: RecoverPasswordMessage) {
        when (message) {
            is RecoverPasswordMessage.OnViewResumed -> accountAnalytics.onRecoveryPasswordScreenEvent()
            is RecoverPasswordMessage.OnEmailChanged -> onEmailChanged()
            is RecoverPasswordMessage.OnSendInstructionsClicked -> onSendInstructionsClicked(message.email)
        }
    }

    private suspend fun ProducerScope<RecoverPasswordCommand>.onEmailChanged() {
        send(RecoverPasswordCommand.SetEmailErrorEnabled(false))
    }

    private suspend fun ProducerScope<RecoverPasswordCommand>.onSendInstructionsClicked(email: String?) {
        analyticsHelper.logEvent("remember_password_send")
        accountAnalytics.onRecoveryPasswordEvent()

        // A null, empty or malformed email only turns on the field error: no loading state and no
        // use-case call. The two analytics events above are still logged.
        if (email.isNullOrEmpty() || !isValidEmail(email)) {
            send(RecoverPasswordCommand.SetEmailErrorEnabled(true))
            return
        }

        send(RecoverPasswordCommand.SetLoadingEnabled(true))

        val result = recoverPasswordUseCase(email)
        if (result.isSuccess) {
            navigateToRecoverPasswordResult(email)
        } else {
            val error = result.exceptionOrNull() ?: return
            // An API error still leads to the result screen; only other failures show the connection dialog
            if (error is ApiError) {
                navigateToRecoverPasswordResult(email)
            } else {
                // Loading is switched off only here; the navigation path ends with SetFinish
                // instead.
                send(RecoverPasswordCommand.SetLoadingEnabled(false))
                showConnectionErrorDialog()
            }
        }
    }

    /**
     * The destination is sent before SetFinish, so because the channel has no buffer, SetFinish is
     * emitted only after the result destination has been received.
     */
    private suspend fun ProducerScope<RecoverPasswordCommand>.navigateToRecoverPasswordResult(email: String) {
        val result = destinationsToRecoverPassword {
            targetDestinationHelper.navigateToRecoverPasswordResult(email)
        }
        navigationChannel.send(result)
        send(RecoverPasswordCommand.SetFinish)
    }

    /**
     * Not a ProducerScope extension, because it only uses the navigation channel and emits no
     * command. Loading is already off by the time the dialog is sent.
     */
    private suspend fun showConnectionErrorDialog() {
        val result = destinationsToDialog {
            DialogDestinationFactory.createAlertDialogDestination(R.string.common_alertErrorDownloadData)
        }
        navigationChannel.send(result)
    }
}

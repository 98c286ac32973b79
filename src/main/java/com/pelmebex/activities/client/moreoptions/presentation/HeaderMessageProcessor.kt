/*
 * Turns each header message into header commands, running it in its own coroutine producer named
 * "more-options-header" and handing back that producer's channel. LoadData runs the header data
 * use case and passes the logged-in and loyalty flags through getHeaderType to pick one of three
 * show commands. HideLikesError sends one command and reads no data. HeaderStateMerger turns these
 * commands into the next state. A failed load only logs an error and sends nothing.
 */
package com.pelmebex.activities.client.moreoptions.presentation

import com.pelmebex.activities.client.moreoptions.domain.usecase.GetHeaderDataUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.presenters.async.AsyncMessageProcessor
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import timber.log.Timber

/**
 * Holds no state of its own, so separate messages share only the injected use case.
 */
internal class HeaderMessageProcessor @Inject constructor(
    private val getHeaderDataUseCase: GetHeaderDataUseCase
) : AsyncMessageProcessor<HeaderMessageType, HeaderCommandType, HeaderLogicalState> {

    /**
     * produce closes the returned channel once its block finishes, so each message's channel
     * carries only what was sent before processMessage returned.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<HeaderLogicalState>,
        message: HeaderMessageType
    ): ReceiveChannel<HeaderCommandType> = produce(CoroutineName("more-options-header")) {
        // Resolves to the private ProducerScope overload below, not to this method, because inside
        // produce the receiver is the producer scope.
        processMessage(message)
    }

    /**
     * Adding a HeaderMessageType subclass needs a matching branch here, or that message produces
     * no command.
     */
    private suspend fun ProducerScope<HeaderCommandType>.processMessage(message: HeaderMessageType) {
        when (message) {
            is HeaderMessageType.LoadData -> loadData()
            is HeaderMessageType.HideLikesError -> hideLikesError()
        }
    }

    private suspend fun ProducerScope<HeaderCommandType>.loadData() {
        // Passes refreshData = true, while the initial state load passes false.
        getHeaderDataUseCase.execute(GetHeaderDataUseCase.Params(refreshData = true)) {
            when (it) {
                is Either.Right -> {
                    // `b` is the success value of the Either, holding the flags and every header
                    // field used below.
                    val result = it.b
                    // For example, userLogged = true and loyaltyUser = false gives
                    // DefaultHeaderLogged, so only campaignUrl and userName are sent.
                    when (getHeaderType(result.userLogged, result.loyaltyUser)) {
                        is DefaultHeaderNotLogged -> {
                            send(
                                HeaderCommandType.ShowDefaultHeaderNotLogged(
                                    result.campaignUrl
                                )
                            )
                        }
                        is DefaultHeaderLogged -> {
                            send(
                                HeaderCommandType.ShowDefaultHeaderLogged(
                                    result.campaignUrl,
                                    result.userName
                                )
                            )
                        }
                        is LoyaltyHeader -> {
                            // The loyalty command carries no campaign URL, while the two default
                            // commands do.
                            send(
                                HeaderCommandType.ShowLoyaltyHeader(
                                    result.userName,
                                    result.emailContactId,
                                    result.barcodeUrl,
                                    result.loyaltyLikes,
                                    result.loyaltyLikesError
                                )
                            )
                        }
                    }
                }
                is Either.Left -> Timber.e("Error getting header data.")
            }
        }
    }

    /**
     * Does not read the current state, so it sends the command even when no likes error is
     * showing.
     */
    private suspend fun ProducerScope<HeaderCommandType>.hideLikesError() {
        send(HeaderCommandType.HideLikesError)
    }
}

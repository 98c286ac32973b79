/*
 * Sends messages into a shared flow and suspends until a consumer reports the resulting state.
 * Effects and state reads go straight to the supplied callbacks.
 */
package com.pelmebex.core.presentation

import com.pelmebex.core.navigator.SideEffect
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FlowDelegatingDispatch<MessageType, StateType>(
    private val sharedFlow: MutableSharedFlow<TransferMessage<MessageType, StateType>>,
    val effectDispatcher: (SideEffect)->Unit,
    val queryState: ()->StateType
) : AsyncMessageDispatch<MessageType, StateType> {
    override suspend fun dispatchMessage(message: MessageType): StateType {
        logger.log { debug("Will emit message: $message")}

        val awaitedMessage = AwaitedTransferMessage<MessageType, StateType>(message)

        // emit may suspend on a full buffer; await then waits until a consumer calls
        // reportProcessEnded on this message.
        sharedFlow.emit(awaitedMessage)

        val result = awaitedMessage.await()

        logger.log { debug("After message emitted state => $result") }

        return result
    }

    override fun dispatchEffect(sideEffect: SideEffect) {
        effectDispatcher.invoke(sideEffect)
    }

    /**
     * Calls queryState on every read.
     */
    override val currentState: StateType
        get() = queryState.invoke()
}

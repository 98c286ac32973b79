/*
 * Dispatches messages by emitting them into a shared flow, then suspending until the collector
 * completes them with the resulting state. Side effects and current-state reads go straight to the
 * supplied lambdas.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.navigator.SideEffect
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FlowDelegatingDispatch<MessageType, StateType>(
    private val sharedFlow: MutableSharedFlow<TransferMessage<MessageType, StateType>>,
    val effectDispatcher: (SideEffect) -> Unit,
    val queryState: () -> StateType
) : AsyncMessageDispatch<MessageType, StateType> {

    override suspend fun dispatchMessage(message: MessageType): StateType {
        logger.log { debug("Will emit message: $message") }
        return AwaitedTransferMessage<MessageType, StateType>(message).let {
            sharedFlow.emit(it)
            // Suspends until the collector supplies the state produced by this message.
            it.await()
        }.also {
            logger.log{ debug("After message emitted state => $it") }
        }
    }

    override fun dispatchEffect(sideEffect: SideEffect) {
        effectDispatcher(sideEffect)
    }

    override val currentState: StateType
        get() = queryState()
}

/*
 * Wraps a message with a one-shot deferred, so a sender can suspend until the processor reports
 * the state that resulted.
 */
package com.pelmebex.core.presentation

import kotlinx.coroutines.CompletableDeferred

/**
 * An implementation of [TransferMessage] whose processing result can be awaited.
 */
internal class AwaitedTransferMessage<MessageType, StateType>(override val message: MessageType) :
    TransferMessage<MessageType, StateType> {
    private val processResultCompletable = CompletableDeferred<StateType>()

    /**
     * Only the first report completes the deferred; later calls to complete are ignored.
     */
    override fun reportProcessEnded(changes: StateType) {
        processResultCompletable.complete(changes)
    }

    suspend fun await(): StateType {
        return processResultCompletable.await()
    }
}

/*
 * Wraps a message with a one-shot deferred, so a sender can suspend in await until the processor
 * reports the resulting state through reportProcessEnded.
 */
package com.pelmebex.activities.core.presentation

import kotlinx.coroutines.CompletableDeferred

internal class AwaitedTransferMessage<MessageType, StateType>(
    override val message: MessageType
) : TransferMessage<MessageType, StateType> {

    private val processResultCompletable = CompletableDeferred<StateType>()

    override fun reportProcessEnded(changes: StateType) {
        // Only the first call completes the deferred, and later calls have no effect.
        processResultCompletable.complete(changes)
    }

    /**
     * Exposes [processResultCompletable] as a suspended function for
     * awaiting process result
     */
    suspend fun await(): StateType {
        return processResultCompletable.await()
    }
}

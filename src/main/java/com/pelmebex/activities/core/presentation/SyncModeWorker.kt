/*
 * Runs each message inline on the calling thread through the supplied process function and drops
 * the state it returns, with no asynchronous path.
 */
package com.pelmebex.activities.core.presentation

import kotlinx.coroutines.CoroutineName

internal class SyncModeWorker<MessageType, StateType>(
    private val actualProcess: (MessageType) -> StateType?
) : ViewModelWorker<MessageType, StateType> {
    /**
     * Nothing to prepare, since no queue or coroutine is used.
     */
    override fun init() {}

    override fun processMessage(message: MessageType) {
        actualProcess(message)
    }

    override fun startAsync(
        name: CoroutineName?,
        task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit
    ) {
        // Every startAsync call throws, so async tasks need another worker.
        throw UnsupportedOperationException("Please, use WorkMode.Async to enable startAsync method. All processing will be enqueued, even regular processMessage calls")
    }
}

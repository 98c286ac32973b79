/*
 * Runs each message synchronously on the caller's thread through the given function. init does
 * nothing, and startAsync always throws UnsupportedOperationException, so async tasks need
 * WorkMode.Async.
 */
package com.pelmebex.core.presentation

import kotlinx.coroutines.CoroutineName

internal class SyncModeWorker<MessageType, StateType>(
    private val actualProcess: (message: MessageType) -> StateType
) : ViewModelWorker<MessageType, StateType> {

    override fun init() {}

    override fun processMessage(message: MessageType) {
        actualProcess(message)
    }

    override fun startAsync(
        name: CoroutineName?,
        task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit,
    ) {
        throw UnsupportedOperationException("Please, use WorkMode.Async to enable startAsync method. All processing will be enqueued, even regular processMessage calls")
    }

}

/*
 * Abstracts how messages run: init prepares the worker, processMessage handles one message, and
 * startAsync launches a suspend task that may be named.
 */
package com.pelmebex.activities.core.presentation

import kotlinx.coroutines.CoroutineName

internal interface ViewModelWorker<MessageType, StateType> {
    fun init()
    fun processMessage(message: MessageType)

    fun startAsync(
        name: CoroutineName?,
        task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit
    )
}

package com.pelmebex.core.presentation

import kotlinx.coroutines.CoroutineName

/**
 * Message-loop side of a view model; the CoroutineName given to startAsync labels the launched
 * coroutine.
 */
interface ViewModelWorker<MessageType, StateType> {

    /**
     * Initialize message loop.
     * */
    fun init()

    /**
     * Process message in message loop.
     * */
    fun processMessage(message: MessageType)

    /**
     * Coroutine launcher to allow add asynchronous code to process flow.
     * */
    fun startAsync(name: CoroutineName?, task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit)

}

package com.pelmebex.core.presentation

import com.pelmebex.core.navigator.SimpleEffectDispatcher

/**
 * State reads plus message handling in two forms: inline on the worker's thread, or in a
 * suspending task.
 */
interface ViewModelDispatch<MessageType, StateType> : SimpleEffectDispatcher {

    /**
     * Current state observable field, could be read from UI thread
     * */
    val currentState: StateType

    /**
     * Process message synchronously using the same thread as model worker dispatcher
     * */
    fun processMessage(message: MessageType)

    /**
     * Process message asynchronously using same thread as supplied dispatcher.
     * */
    fun processAsync(task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit)
}

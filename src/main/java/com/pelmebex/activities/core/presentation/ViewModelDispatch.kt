/*
 * Lets callers send messages, launch suspend tasks with an async dispatch receiver, read the
 * current state and dispatch effects.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.navigator.SimpleEffectDispatcher

interface ViewModelDispatch<MessageType, StateType> : SimpleEffectDispatcher {
    fun processMessage(message: MessageType)
    fun processAsync(task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit)
    val currentState: StateType
}

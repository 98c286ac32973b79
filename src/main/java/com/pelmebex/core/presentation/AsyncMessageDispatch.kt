package com.pelmebex.core.presentation

import com.pelmebex.core.navigator.SimpleEffectDispatcher

/**
 * Enable dispatch of messages and side effects, from within UI Components.
 */
interface AsyncMessageDispatch<MessageType, StateType> : SimpleEffectDispatcher {
    /**
     * Suspends until the message is processed and returns the resulting state.
     */
    suspend fun dispatchMessage(message: MessageType): StateType
    val currentState: StateType
}

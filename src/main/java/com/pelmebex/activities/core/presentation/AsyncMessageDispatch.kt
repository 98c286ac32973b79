/*
 * Suspending message dispatch that returns the resulting state, alongside the current state and
 * inherited effect dispatching.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.navigator.SimpleEffectDispatcher

interface AsyncMessageDispatch<MessageType, StateType> : SimpleEffectDispatcher {

    val currentState: StateType

    suspend fun dispatchMessage(message: MessageType): StateType

}

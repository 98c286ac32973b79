/*
 * Supplies an initial state and computes each next state from a message.
 */
package com.pelmebex.core.presenters

interface StateMerger<MessageType, StateType> {
    val initialState: StateType
    fun processMessage(
        currentState: StateType,
        inputMsg: MessageType
    ): StateType
}

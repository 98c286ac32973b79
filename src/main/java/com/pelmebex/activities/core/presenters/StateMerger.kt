/*
 * Declares the starting state and a function that computes each next state from a message.
 */
package com.pelmebex.activities.core.presenters

interface StateMerger<MessageType, StateType> {
    fun processMessage(currentState: StateType, inputMsg: MessageType): StateType
    val initialState: StateType
}

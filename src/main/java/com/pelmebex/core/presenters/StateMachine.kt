/*
 * Keeps a current state, starting from the merger's initial one, and replaces it with the merger's
 * result for each message.
 */
package com.pelmebex.core.presenters

class StateMachine<MessageType, StateType>(
    private val merger: StateMerger<in MessageType, StateType>
) {
    var currentState: StateType = merger.initialState
        private set

    fun submitMessage(message: MessageType): Boolean {
        val holder = currentState
        currentState = merger.processMessage(holder, message)

        // True only when the new state is not equal to the previous one.
        return currentState != holder
    }
}

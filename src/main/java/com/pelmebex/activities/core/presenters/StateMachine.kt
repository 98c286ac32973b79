package com.pelmebex.activities.core.presenters

class StateMachine<MessageType, StateType>(merger: StateMerger<in MessageType, StateType>) {

    /**
     * Drops the `in` projection; a merger accepting any supertype of MessageType also accepts
     * MessageType.
     */
    private val merger: StateMerger<MessageType, StateType> = merger as StateMerger<MessageType, StateType>

    /**
     * Changes only via submitMessage, which judges change by equals rather than identity.
     */
    var currentState = merger.initialState
        private set

    /**
     * submits a message to this state machine
     *
     * @return true if the message triggered a state change, false otherwise
     */
    fun submitMessage(message: MessageType): Boolean {
        // Read current state
        var oldState = currentState

        // compute next state
        var nextState = merger.processMessage(oldState, message)

        // save next state
        currentState = nextState

        // compare and return trigger
        return nextState != oldState
    }

}

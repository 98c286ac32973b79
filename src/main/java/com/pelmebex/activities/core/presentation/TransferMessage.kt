/*
 * Carries a message plus a callback for the state its processing produced.
 */
package com.pelmebex.activities.core.presentation

internal interface TransferMessage<MessageType, StateType> {
    fun reportProcessEnded(changes: StateType)
    val message: MessageType
}

/*
 * Pairs a message with a callback that receives the resulting state changes.
 */
package com.pelmebex.core.presentation

interface TransferMessage<MessageType, StateType> {

    val message: MessageType

    fun reportProcessEnded(changes: StateType)
}

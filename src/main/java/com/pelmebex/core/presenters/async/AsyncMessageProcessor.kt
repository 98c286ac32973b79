/*
 * Turns each message into a channel of commands, which SimpleAsyncStateMachine merges into the
 * state one at a time, in the order they arrive.
 */
package com.pelmebex.core.presenters.async

import com.pelmebex.core.navigator.TargetDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

interface AsyncMessageProcessor<in MessageType, out CommandType, StateType> {
    fun CoroutineScope.processMessage(context: StateMachineContext<StateType>, message: MessageType): ReceiveChannel<CommandType>

    /**
     * The default channel is already closed, so a processor without navigation yields nothing.
     */
    fun navigationChannel(): ReceiveChannel<TargetDestination> = Channel<TargetDestination>().apply { close() }
}

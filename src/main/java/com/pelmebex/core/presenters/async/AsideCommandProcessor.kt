package com.pelmebex.core.presenters.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.SendChannel

/**
 * A processor that also produces commands outside of message handling: it receives a command
 * channel, the coroutine context to work in and read access to state.
 */
interface AsideCommandProcessor<CommandType, StateType> {
    fun setAsideChannel(
        asideChannelContext: CoroutineContext,
        channel: SendChannel<CommandType>,
        stateMachineContext: StateMachineContext<StateType>
    )
}

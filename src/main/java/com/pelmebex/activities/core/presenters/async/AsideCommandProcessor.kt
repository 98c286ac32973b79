/*
 * Gives a processor a send channel for side commands, the coroutine context to send from, and read
 * access to the current state.
 */
package com.pelmebex.activities.core.presenters.async

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.SendChannel

interface AsideCommandProcessor<in CommandType, out StateType> {
    fun setAsideChannel(asideChannelContext: CoroutineContext, channel: SendChannel<@UnsafeVariance CommandType>,
        stateMachineContext: StateMachineContext<@UnsafeVariance StateType>)
}

package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.util.LazyDebugLogger
import com.pelmebex.activities.core.util.LevelLoggerOutput
import com.pelmebex.activities.core.util.defaultMangoLogger

private val logger: LazyDebugLogger<LevelLoggerOutput> =
    defaultMangoLogger("StateMachine", false)

/**
 * Runs previousTask to completion first, then this task, both on the same dispatch.
 */
fun <Msg, State> (suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit).after(
    previousTask: suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit
): suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit = { dispatch ->
    previousTask(dispatch)
    this(dispatch)
}
fun <Msg, State> (suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit).then(
    nextTask: suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit
): suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit = { dispatch ->
    this(dispatch)
    nextTask(dispatch)
}

/**
 * Saves the state before running this task so condition can compare it with the state afterwards;
 * nextTask runs only when condition returns true.
 */
fun <Msg, State> (suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit).thenIf(
    nextTask: suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit,
    condition: (oldState: State, newState: State) -> Boolean
): suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit = { dispatch ->
    val oldState = dispatch.currentState
    this(dispatch)
    if (condition(oldState, dispatch.currentState)) {
        nextTask(dispatch)
    }
}

package com.pelmebex.core.presentation

import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger

private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("StateMachine", false)

/**
 * Add two tasks to be run one-by-one on same workstream within shared machine
 */
fun <Msg, State> (suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit).after(
    previousTask: suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit
): suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit = {
    previousTask()
    this@after()
}

/**
 * Add two tasks to be run one-by-one on same workstream within shared machine
 */
fun <Msg, State> (suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit).then(
    nextTask: suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit
): suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit = {
    this@then()
    nextTask()
}

/**
 * Add two tasks to be run one-by-one on same workstream within shared machine, but only if condition true
 */
fun <Msg, State> (suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit).thenIf(
    nextTask: suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit,
    condition:  (state: State, nextState: State) -> Boolean
): suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit = {
    val stateBefore = currentState
    this@thenIf()
    if (condition(stateBefore, currentState)) {
        // stateBefore is taken before this task runs, so condition compares the state on either
        // side of it. Example: a.thenIf(b) { old, new -> old != new } runs b only if a changed the
        // state.
        nextTask()
    }
}

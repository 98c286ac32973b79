package com.pelmebex.activities.core.presenters.async

/**
 * Suspending counterpart of StateMerger; the context gives access to the current state.
 */
interface AsyncStateMerger<in MessageType, out StateType> {
    val initialState: StateType

    /**
     * In case the receiver uses the context provided to compute something else, it must ensure its touching only thread-safe parts of it
     */
    suspend fun generateNextState(asContext: StateMachineContext<@UnsafeVariance StateType>,
                                  inputMsg: MessageType): StateType
}

/*
 * Read access to the current state; SimpleAsyncStateMachine passes itself as this.
 */
package com.pelmebex.core.presenters.async

interface StateMachineContext<out StateType> {
    suspend fun getCurrentState(): StateType
}

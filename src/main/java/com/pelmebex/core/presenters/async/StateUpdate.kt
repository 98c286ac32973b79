/*
 * One merged state change; SimpleAsyncStateMachine emits one only when the two states differ.
 */
package com.pelmebex.core.presenters.async

data class StateUpdate<out StateType : Any>(val oldState: StateType, val newState: StateType)

/*
 * Drives one view state from a SimpleAsyncStateMachine built from the given merger and processor.
 * Messages posted here go to the machine. A coroutine started at construction enters the merger's
 * initial state, and a second coroutine loops over the machine's outputs. For each update, the old
 * logical state is applied through ExitCaller and the new one through EnterCaller, and then
 * onStateUpdated runs. While any state is applied, a view state that implements
 * LockableUpdateViewState is locked. Clearing the view model closes the state machine.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.navigator.TargetDestination
import com.pelmebex.activities.core.presenters.TransitionableState
import com.pelmebex.activities.core.presenters.async.AsyncMessageProcessor
import com.pelmebex.activities.core.presenters.async.AsyncStateMerger
import com.pelmebex.activities.core.presenters.async.SimpleAsyncStateMachine

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.select

abstract class AsyncStateViewModel<MessageType : Any, CommandType, LogicalStateType : TransitionableState<in ViewStateType, LogicalStateType>, ViewStateType>(
    merger: AsyncStateMerger<CommandType, LogicalStateType>,
    processor: AsyncMessageProcessor<MessageType, CommandType, LogicalStateType>

) : CoroutineScopeViewModel() {

    /**
     * Built by the subclass on first access, and every state change is applied to this same
     * instance.
     */
    val viewState: ViewStateType by lazy { createViewState() }

    private val stateMachine = SimpleAsyncStateMachine(merger, processor)

    init {
        launch {
            // Null is passed as the previous state because nothing comes before the initial state.
            innerApplyStateChange(merger.initialState, EnterCaller(null))
        }
        startReceiving()
    }

    protected val currentState
        get() = stateMachine.currentState

    private fun startReceiving() {

        val outputs = stateMachine.getOutputs(this)

        launch(CoroutineName("ASMVM-receiver")) {

            // Keeps receiving state updates for as long as each select reports true
            do {
                // Exit of the old state runs before enter of the new state, and onStateUpdated
                // runs only after both. The block always yields true, so the loop ends only when
                // onReceive throws, as it does once the channel is closed.
                val keepReceiving = select<Boolean> {
                    outputs.onReceive { update ->

                        innerApplyStateChange(update.oldState, ExitCaller(update.newState))

                        innerApplyStateChange(update.newState, EnterCaller(update.oldState))

                        onStateUpdated(update.oldState, update.newState)

                        true
                    }
                }
            } while (keepReceiving)
        }

    }

    internal fun innerApplyStateChange(
        logicalStateType: LogicalStateType,
        applyMode: (LogicalStateType, ViewStateType) -> Unit
    ) {

        // The lock is released in finally, so an applyMode that throws cannot leave the view state
        // locked.
        if (viewState is LockableUpdateViewState) {

            val lockable = viewState as LockableUpdateViewState

            lockable.setLocked(true)
            try {
                applyMode(logicalStateType, viewState)
            } finally {
                lockable.setLocked(false)
            }

        } else {
            applyMode(logicalStateType, viewState)
        }

    }

    override fun onCleared() {
        super.onCleared()
        this.stateMachine.close()
    }

    protected abstract fun createViewState(): ViewStateType

    protected open fun onStateUpdated(
        oldState: LogicalStateType,
        newState: LogicalStateType
    ) {
    }

    fun getNavigation(): ReceiveChannel<TargetDestination> = stateMachine.navigation

    /**
     * No state is returned here, and the resulting update reaches the view state later through the
     * receiver loop.
     */
    fun postMessage(message: MessageType) {
        stateMachine.submitMessage(this, message)
    }

}

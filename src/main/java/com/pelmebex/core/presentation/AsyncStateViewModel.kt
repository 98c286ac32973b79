package com.pelmebex.core.presentation

import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.presenters.TransitionableState
import com.pelmebex.core.presenters.async.AsyncMessageProcessor
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.SimpleAsyncStateMachine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * View model driven by an asynchronous state machine: messages go to the processor, its commands
 * are merged into the logical state, and every change exits the old state and enters the new one
 * on the view state.
 */
abstract class AsyncStateViewModel<MessageType : Any, CommandType, LogicalStateType : TransitionableState<in ViewStateType, LogicalStateType>, ViewStateType>(
    merger: AsyncStateMerger<CommandType, LogicalStateType>,
    processor: AsyncMessageProcessor<MessageType, CommandType, LogicalStateType>
) : CoroutineScopeViewModel() {

    /**
     * Lazy, so the abstract factory is not called from the base constructor before subclass fields
     * exist.
     */
    val viewState: ViewStateType by lazy { createViewState() }

    private val stateMachine = SimpleAsyncStateMachine(merger, processor)

    init {
        launch {
            // The initial state is entered with no previous state.
            innerApplyStateChange(merger.initialState, EnterCaller(null))
        }
        startReceiving()
    }

    protected val currentState: LogicalStateType
        get() = stateMachine.currentState

    private fun startReceiving() {
        val outputs = stateMachine.getOutputs(this)
        launch(CoroutineName("ASMVM-receiver")) {
            for (update in outputs) {
                // The old state is exited before the new one is entered; subclasses hear after both.
                innerApplyStateChange(update.oldState, ExitCaller(update.newState))
                innerApplyStateChange(update.newState, EnterCaller(update.oldState))
                onStateUpdated(update.oldState, update.newState)
            }
        }
    }

    private fun innerApplyStateChange(
        logicalState: LogicalStateType,
        applyMode: (LogicalStateType, ViewStateType) -> Unit
    ) {
        val target = viewState
        // The view state stays locked while a state is applied, so its listeners do not post back.
        if (target is LockableUpdateViewState) {
            target.setLocked(true)
            try {
                applyMode(logicalState, target)
            } finally {
                target.setLocked(false)
            }
        } else {
            applyMode(logicalState, target)
        }
    }

    override fun onCleared() {
        super.onCleared()
        stateMachine.close()
    }

    protected abstract fun createViewState(): ViewStateType

    protected open fun onStateUpdated(oldState: LogicalStateType, newState: LogicalStateType) {
    }

    fun getNavigation(): ReceiveChannel<TargetDestination> = stateMachine.navigation

    fun postMessage(message: MessageType) {
        stateMachine.submitMessage(this, message)
    }
}


fun <T : LockableUpdateViewState> T.withSafeListeners(
    config: SafeUpdateListenersBuilder.(T) -> Unit): T {
    // Returns the receiver itself so setup can be chained onto construction.
    setupSafeUpdates(this, config)
    return this
}

fun defaultLockableUpdateImplementation(): LockableUpdateViewState {
    return StandardLockableUpdateViewState()
}

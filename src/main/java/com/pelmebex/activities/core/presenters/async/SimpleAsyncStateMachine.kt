package com.pelmebex.activities.core.presenters.async

import com.pelmebex.activities.core.navigator.TargetDestination
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs messages through the processor, merges every command it yields into the state one at a
 * time, and reports each change (old and new state differ by equals) on the outputs channel.
 * A processor that is also an [AsideCommandProcessor] gets a channel whose commands are merged
 * the same way.
 */
class SimpleAsyncStateMachine<MessageType, CommandType, StateType : Any>(
    private val merger: AsyncStateMerger<CommandType, StateType>,
    private val processor: AsyncMessageProcessor<MessageType, CommandType, StateType>
) : StateMachineContext<StateType> {

    @Volatile
    var currentState: StateType = merger.initialState
        private set

    private val mergeLock = Mutex()
    private val updates = Channel<StateUpdate<StateType>>(Channel.UNLIMITED)
    private var asideJob: Job? = null

    /**
     * Commands produced by the processor's own navigation; read once by the view side.
     */
    val navigation: ReceiveChannel<TargetDestination> by lazy { processor.navigationChannel() }

    override suspend fun getCurrentState(): StateType = currentState

    /**
     * The state updates, in the order they were merged. The aside channel, if the processor takes
     * one, is opened in [scope] on the first call.
     */
    fun getOutputs(scope: CoroutineScope): ReceiveChannel<StateUpdate<StateType>> {
        if (asideJob == null && processor is AsideCommandProcessor<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val aside = processor as AsideCommandProcessor<CommandType, StateType>
            val job = SupervisorJob(scope.coroutineContext[Job])
            asideJob = job
            val asideCommands = Channel<CommandType>(Channel.UNLIMITED)
            val asideContext = scope.coroutineContext + job + CoroutineName("ASM-aside")
            CoroutineScope(asideContext).launch {
                for (command in asideCommands) {
                    merge(command)
                }
            }
            aside.setAsideChannel(asideContext, asideCommands, this)
        }
        return updates
    }

    /**
     * Hands the message to the processor in [scope] and merges the commands it yields.
     */
    fun submitMessage(scope: CoroutineScope, message: MessageType) {
        scope.launch(CoroutineName("ASM-message")) {
            val commands = with(processor) { processMessage(this@SimpleAsyncStateMachine, message) }
            for (command in commands) {
                merge(command)
            }
        }
    }

    private suspend fun merge(command: CommandType) {
        mergeLock.withLock {
            val oldState = currentState
            val newState = merger.generateNextState(this, command)
            if (newState != oldState) {
                currentState = newState
                updates.send(StateUpdate(oldState, newState))
            }
        }
    }

    /**
     * Ends the outputs and stops the aside work.
     */
    fun close() {
        asideJob?.cancel()
        updates.close()
    }
}

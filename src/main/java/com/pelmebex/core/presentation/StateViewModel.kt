/*
 * Hosts a state machine inside an AndroidX ViewModel, and each message goes to a StateMachine
 * built from the given merger. When that machine reports a change, the old state's exit hook, the
 * new state's enter hook and onStateChanged run in that order. A worker picked from WorkMode
 * decides how work arrives: in Async mode, startAsync tasks are queued as lazy jobs and run one
 * after another, and the messages they emit are handled by a single collector coroutine. Side
 * effects leave through a SharedFlow with a 500 ms emit timeout. initialize must be called once
 * before any message changes state.
 */
package com.pelmebex.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.SimpleEffectDispatcher
import com.pelmebex.core.presenters.StateMachine
import com.pelmebex.core.presenters.StateMerger
import com.pelmebex.core.presenters.TransitionableState
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("StateMachine", false)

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
        // stateBefore is read before the receiver task runs, so condition compares the state from
        // before that task with the state after it; nextTask is skipped when condition returns
        // false.
        nextTask()
    }
}

/**
 * Base ViewModel that ensures single-writer (our internal Queue decouples producer from processing).
 */
open class StateViewModel<StateType : TransitionableState<ViewModelType, StateType>, MessageType : Any, ViewModelType : Any>(
    stateMerger: StateMerger<MessageType, StateType>,
    workMode: WorkMode = WorkMode.Async,
) : ViewModel(),
    SimpleEffectDispatcher {
    /**
     * Set only in initialize; a state change before that reads this lateinit field and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ViewModelType

    private val stateMachine: StateMachine<MessageType, StateType> = StateMachine(stateMerger)
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    protected val currentState: StateType get() = stateMachine.currentState

    /**
     * Chosen once per instance: Sync hands each message straight to deliverMessageToStateMachine
     * on the calling thread, while Async adds the message collector and the job queue below.
     */
    private val worker = when (workMode) {
        WorkMode.Sync -> SyncModeWorker { deliverMessageToStateMachine(it) }
        WorkMode.Async -> AsyncWorker()
    }

    /**
     * With no replay and no buffer, emit waits until every current collector has taken the effect
     * and returns at once when there are none.
     */
    private val _sideEffects: MutableSharedFlow<SideEffect> = MutableSharedFlow()
    val sideEffects: SharedFlow<SideEffect> get() = _sideEffects.asSharedFlow()

    protected fun initialize(viewModel: ViewModelType) {
        // compareAndSet lets exactly one call through even when two threads race; any later call
        // throws.
        if (!initialized.compareAndSet(false, true)) {
            throw IllegalStateException("This view model is already initialized, cannot be done twice")
        }
        this.viewModel = viewModel
        // The starting state gets its enter hook with a null previous state; no exit hook runs for
        // it.
        currentState.onEnterState(null, viewModel)

        // The worker starts only after viewModel is set, because collected messages reach the
        // enter and exit hooks that take it.
        worker.init()
    }

    fun processMessage(message: MessageType) {
        worker.processMessage(message)
    }

    protected fun deliverMessageToStateMachine(message: MessageType): StateType {
        // Captured before submitting, because currentState already returns the new state
        // afterwards.
        val oldState = currentState
        val stateChanged = stateMachine.submitMessage(message)
        logger.log {
            debug(
                "Processed message: $message, changed state: $stateChanged, nextState: $currentState",
            )
        }
        // Hooks run only on a reported change. Example: going from A to B calls A.onExitState(B),
        // then B.onEnterState(A), then onStateChanged(A, B).
        if (stateChanged) {
            val newState = currentState
            oldState.onExitState(newState, viewModel)
            currentState.onEnterState(oldState, viewModel)
            onStateChanged(oldState, currentState)
        }
        return currentState
    }

    protected open fun onStateChanged(oldState: StateType, newState: StateType) = Unit

    protected fun dispatchSideEffectAsync(sideEffect: SideEffect) {
        viewModelScope.launch {
            try {
                // Gives collectors 500 ms to take the effect; on timeout the emit is cancelled and
                // only a warning is logged.
                withTimeout(500) {
                    suspendingDispatchEffect(sideEffect)
                }
            } catch (t: TimeoutCancellationException) {
                Timber.w(t, "You tried to dispatch sideEffect ($sideEffect) but timed out, are there any listeners?")
            }
        }
    }

    /**
     * Built on first access; every member forwards to this view model, so its state reads always
     * see the live current state.
     */
    protected val viewModelDispatch: ViewModelDispatch<MessageType, StateType> by lazy {
        object : ViewModelDispatch<MessageType, StateType> {
            override val currentState: StateType
                get() = this@StateViewModel.currentState

            override fun processMessage(message: MessageType) {
                this@StateViewModel.processMessage(message)
            }

            override fun dispatchEffect(sideEffect: SideEffect) {
                this@StateViewModel.dispatchEffect(sideEffect)
            }

            override fun processAsync(task: suspend (AsyncMessageDispatch<MessageType, StateType>) -> Unit) {
                this@StateViewModel.startAsync(task = task)
            }
        }
    }

    /**
     * Dispatches a side effect asynchronously
     */
    final override fun dispatchEffect(sideEffect: SideEffect) {
        dispatchSideEffectAsync(sideEffect)
    }

    /**
     * Will suspend until consumed
     */
    protected suspend fun suspendingDispatchEffect(sideEffect: SideEffect) {
        _sideEffects.emit(sideEffect)
    }

    protected open fun onInitializeTaskFactories(setup: StateSetup) {
    }

    protected fun startAsync(
        name: CoroutineName? = null,
        task: suspend (AsyncMessageDispatch<MessageType, StateType>) -> Unit,
    ) {
        worker.startAsync(name, task)
    }

    /**
     * processMessage here still delivers directly on the caller's thread; only messages emitted
     * from startAsync tasks go through incomingMessagesFlow and its collector.
     */
    private inner class AsyncWorker : ViewModelWorker<MessageType, StateType> {
        private val incomingMessagesFlow = MutableSharedFlow<TransferMessage<MessageType, StateType>>()
        private val pendingJobs: Queue<Job> = ConcurrentLinkedQueue<Job>()
        private val pendingJobCount = AtomicInteger(0)

        val stateHolder= DefaultStateHolder()

        override fun init() {
            val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.e(throwable, "Failure in message-collector[%s]", coroutineContext[CoroutineName]?.name)
            }
            // A single collector handles emitted messages one at a time and hands each resulting
            // state to reportProcessEnded; a failure is logged by the handler.
            viewModelScope.launch(CoroutineName("MC-${this::class.simpleName}") + handler) {
                incomingMessagesFlow.collect { m ->
                    logger.log { debug("Collected message: ${m.message}") }
                    m.reportProcessEnded(deliverMessageToStateMachine(m.message))
                }
            }
            // Subclasses receive stateHolder's setup config only after the collector has been
            // launched.
            onInitializeTaskFactories(stateHolder.getSetupConfig())
        }

        override fun processMessage(message: MessageType) {
            deliverMessageToStateMachine(message)
        }

        override fun startAsync(
            name: CoroutineName?,
            task: suspend (AsyncMessageDispatch<MessageType, StateType>) -> Unit,
        ) {
            val handlerAsync = CoroutineExceptionHandler { context, t ->
                Timber.e(t, "Failure in startAsync[%s]", context[CoroutineName]?.name)
            }
            // Tasks start LAZY, so nothing runs until the queue runner joins them. stateHolder
            // travels in the coroutine context, and since no dispatcher is added the task uses
            // viewModelScope's own.
            deliverAndRunJobs(
                viewModelScope.launch(
                    (name ?: EmptyCoroutineContext) + handlerAsync + stateHolder,
                    start = CoroutineStart.LAZY,
                ) {
                    logger.log { debug("Will execute AsyncTask") }
                    if (stateHolder.initialize()) {
                        logger.log { debug("States initialized for this ${this@StateViewModel::class.simpleName}#${System.identityHashCode(this@StateViewModel).toString(16)}") }
                    }
                    task(
                        FlowDelegatingDispatch(
                            incomingMessagesFlow,
                            { dispatchEffect(it) },
                            queryState = { currentState },
                        ),
                    )
                    logger.log { debug("After async task") }
                },
                "[Process async ${task::class}]",
            )
        }

        /**
         * The job is offered before the count goes up, so the runner can find it whenever the
         * count is above zero, and only the call that moves the count from 0 to 1 launches a
         * runner. Example: three quick calls move the count 0 to 1 (runner launched), 1 to 2 and 2
         * to 3. The runner joins job one and drops to 2, then job two to 1, then job three to 0,
         * and stops.
         */
        private fun deliverAndRunJobs(job: Job, debugName: String) {
            pendingJobs.offer(job)
            logger.log { debug("Delivering Job: $debugName") }
            if (pendingJobCount.getAndIncrement() == 0) {
                doRunPendingJobs()
            }
        }

        private fun doRunPendingJobs() {
            viewModelScope.launch(Dispatchers.Default + CoroutineName("QD.${this::class.simpleName}")) {
                logger.log { debug("Will process pending jobs") }
                do {
                    pendingJobs.poll()?.also {
                        logger.log { debug("Will process next job") }
                        // join starts the lazy job and waits for it, so tasks run strictly one
                        // after another in queue order; a failed job still completes, so the loop
                        // moves on.
                        it.join()
                        logger.log { debug("Job processed Done") }
                    }
                } while (pendingJobCount.decrementAndGet() != 0)
                logger.log { debug("No more pending jobs") }
            }
        }
    }
}

/*
 * Feeds messages into a state machine and, whenever the machine reports a change, calls the old
 * state's exit hook, the new state's enter hook and onStateChanged; side effects go out on a
 * shared flow. initialize must run exactly once: it stores the view model, enters the initial
 * state with no previous state and starts the worker. In Async mode, tasks from startAsync become
 * lazy jobs that one runner on Dispatchers.Default joins one after another, and messages they send
 * go through a shared flow whose collector delivers each to the state machine. The top-level
 * extensions chain such tasks in sequence.
 */
package com.pelmebex.activities.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.core.navigator.SideEffect
import com.pelmebex.activities.core.navigator.SimpleEffectDispatcher
import com.pelmebex.activities.core.presenters.StateMachine
import com.pelmebex.activities.core.presenters.StateMerger
import com.pelmebex.activities.core.presenters.TransitionableState
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import com.pelmebex.activities.core.util.LazyDebugLogger
import com.pelmebex.activities.core.util.LevelLoggerOutput
import com.pelmebex.activities.core.util.defaultMangoLogger

open class StateViewModel<StateType : TransitionableState<in ViewModelType, StateType>, MessageType, ViewModelType : Any>(
    stateMerger: StateMerger<MessageType, StateType>,
    workMode: WorkMode = WorkMode.Async
) : ViewModel(),
    SimpleEffectDispatcher {

    private val stateMachine = StateMachine<MessageType, StateType>(stateMerger)
    /**
     * No replay or buffer is configured, so emit waits until every current collector has taken the
     * effect, and an effect emitted with no collector is dropped.
     */
    private val _sideEffects = MutableSharedFlow<SideEffect>()
    /**
     * Makes initialize succeed only once, even if two threads call it at the same time.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Read only when a message changes the state, so a change before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ViewModelType
    /**
     * Chosen once at construction; the mode cannot change later.
     */
    private val worker: ViewModelWorker<MessageType, StateType> =
        when (workMode) {
            WorkMode.Sync -> SyncModeWorker(::deliverMessageToStateMachine)
            WorkMode.Async -> AsyncWorker()
        }

    protected open fun onInitializeTaskFactories(setup: StateSetup) {
        // We may want to initialize task factories for this workflow
    }

    val currentState: StateType
        get() = stateMachine.currentState

    val sideEffects: SharedFlow<SideEffect>
        get() = _sideEffects.asSharedFlow()

    protected open fun onStateChanged(oldState: StateType, newState: StateType) {

    }

    /**
     * The view model is stored before the initial state's onEnterState runs, and the worker starts
     * last, so the initial state has already been entered when the worker starts.
     */
    protected fun initialize(viewModel: ViewModelType) {
        if (!initialized.compareAndSet(false, true)) {
            throw IllegalStateException("This view model is already initialized, cannot be done twice")
        }
        this.viewModel = viewModel
        stateMachine.currentState.onEnterState(null, viewModel)
        worker.init()
    }

    protected fun processMessage(message: MessageType) {
        worker.processMessage(message)
    }

    /**
     * The old state is read before submitting, which lets the hooks see both states. Example: if
     * the machine goes from A to B, then A.onExitState(B, vm), B.onEnterState(A, vm) and
     * onStateChanged(A, B) run in that order, and B is returned. If nothing changed, no hook runs
     * and the same state is returned.
     */
    protected fun deliverMessageToStateMachine(message: MessageType): StateType {
        val oldState = currentState
        val changed = stateMachine.submitMessage(message)
        logger.log {
            debug("Processed message: $message, changed state: $changed, nextState: $currentState")
        }
        if (changed) {
            val currentVM = this.viewModel
            oldState.onExitState(currentState, currentVM)
            currentState.onEnterState(oldState, currentVM)
            onStateChanged(oldState, currentState)
        }
        return currentState
    }

    protected fun dispatchSideEffectAsync(sideEffect: SideEffect) {
        viewModelScope.launch {
            try {
                // A collector that does not take the effect within 500 ms cancels the emit; the
                // timeout is caught and logged, and the effect is not retried.
                withTimeout(500) {
                    suspendingDispatchEffect(sideEffect)
                }
            } catch (e: TimeoutCancellationException) {
                Timber.w(
                    e,
                    "You tried to dispatch sideEffect ($sideEffect) but timed out, are there any listeners?"
                )
            }
        }
    }

    /**
     * Final so every effect goes through the timed launch; the caller never suspends.
     */
    final override fun dispatchEffect(sideEffect: SideEffect) {
        dispatchSideEffectAsync(sideEffect)
    }

    protected suspend fun suspendingDispatchEffect(sideEffect: SideEffect) {
        _sideEffects.emit(sideEffect)
    }

    protected fun startAsync(
        name: CoroutineName? = null,
        task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit
    ) {
        worker.startAsync(name, task)
    }

    private inner class AsyncWorker : ViewModelWorker<MessageType, StateType> {

        private val incomingMessagesFlow =
            MutableSharedFlow<TransferMessage<MessageType, StateType>>()

        /**
         * Delivers on the caller's thread, bypassing both the job queue and the message flow.
         */
        override fun processMessage(message: MessageType) {
            deliverMessageToStateMachine(message)
        }

        private val stateHolder = DefaultStateHolder()

        /**
         * Starts collecting incoming messages, then lets subclasses set up
         * their task factories via [onInitializeTaskFactories].
         */
        override fun init() {
            // Logs a failure in the collector coroutine with its name instead of passing it on.
            val exHandler = CoroutineExceptionHandler { ctx, ex ->
                val ctxName = ctx[CoroutineName]?.name
                Timber.e(ex, "Failure in message-collector[%s]", ctxName)
            }
            viewModelScope.launch(
                CoroutineName("MC-${this::class.simpleName}")
                        + exHandler
            ) {
                // Messages are handled one at a time in collection order, and each sender receives
                // the resulting state through reportProcessEnded.
                incomingMessagesFlow.collect { message ->
                    logger.log { debug("Collected message: ${message.message}") }
                    val newState = deliverMessageToStateMachine(message.message)
                    message.reportProcessEnded(newState)
                }
            }
            // Runs after the collector coroutine has been launched, so factories set up here can
            // rely on it being started.
            onInitializeTaskFactories(stateHolder.getSetupConfig())
        }

        /**
         * Jobs waiting for the runner, oldest first.
         */
        private val pendingJobs: Queue<Job> = ConcurrentLinkedQueue()
        /**
         * Counts jobs that have been handed over but not yet finished by the runner; a new runner
         * is launched only when it moves from 0 to 1.
         */
        private val pendingJobCount = AtomicInteger(0)

        override fun startAsync(
            name: CoroutineName?,
            task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit
        ) {
            val exHandler = CoroutineExceptionHandler { ctx, ex ->
                val ctxName = ctx[CoroutineName]?.name
                Timber.e(ex, "Failure in startAsync[%s]", ctxName)
            }
            // Jobs start lazily; they are run one after another by doRunPendingJobs
            val theJob = viewModelScope.launch(
                (name ?: EmptyCoroutineContext) + exHandler + stateHolder,
                start = CoroutineStart.LAZY
            ) {
                logger.log { debug("Will execute AsyncTask") }
                // The debug line is written only when stateHolder.initialize returns true.
                if (stateHolder.initialize()) {
                    val thisHash =
                        (this@StateViewModel::class.simpleName + "#" +
                                System.identityHashCode(this@StateViewModel).toString(16))
                    logger.log { debug("States initialized for this $thisHash") }
                }
                // queryState reads currentState live, so a task sees every state change made by
                // the messages it sends.
                val receiver = FlowDelegatingDispatch(
                    sharedFlow = incomingMessagesFlow,
                    effectDispatcher = this@StateViewModel::dispatchEffect,
                    queryState = { currentState },
                )
                // The task runs inside this lazy job, so it does not start until the runner joins
                // the job.
                task.invoke(receiver)

                logger.log { debug("After async task") }
            }
            deliverAndRunJobs(
                theJob,
                "[Process async ${task::class}]"
            )
        }

        private fun deliverAndRunJobs(job: Job, debugName: String) {
            pendingJobs.offer(job)
            logger.log { debug("Delivering Job: $debugName") }
            // Example: the first call moves the count from 0 to 1 and launches the runner; a
            // second call while that runner works moves it from 1 to 2 and only queues its job.
            if (pendingJobCount.getAndIncrement() == 0) {
                doRunPendingJobs()
            }
        }

        private fun doRunPendingJobs() {
            // A single runner handles the queue; joining each lazy job starts it and waits for it
            // to finish, so tasks never overlap.
            viewModelScope.launch(Dispatchers.Default + CoroutineName("QD." + this::class.simpleName)) {
                logger.log { debug("Will process pending jobs") }
                while (true) {
                    val nextJob = pendingJobs.poll()
                    if (nextJob != null) {
                        logger.log { debug("Will process next job") }
                        nextJob.join()
                        logger.log { debug("Job processed Done") }
                    }
                    // The runner stops when the count reaches zero, so the next call to
                    // deliverAndRunJobs sees 0 again and launches a fresh runner.
                    if (pendingJobCount.decrementAndGet() == 0) {
                        break
                    }
                }
                logger.log { debug("No more pending jobs") }
            }
        }

    }

    /**
     * Built on first access; each member forwards to this view model, and processAsync starts its
     * task without a coroutine name.
     */
    protected val viewModelDispatch by lazy<ViewModelDispatch<MessageType, StateType>> {
        val self = this@StateViewModel
        object : ViewModelDispatch<MessageType, StateType> {
            override val currentState: StateType
                get() = self.currentState

            override fun processMessage(message: MessageType) {
                self.processMessage(message)
            }

            override fun dispatchEffect(sideEffect: SideEffect) {
                self.dispatchEffect(sideEffect)
            }

            override fun processAsync(
                task: suspend AsyncMessageDispatch<MessageType, StateType>.() -> Unit
            ) {
                self.startAsync(task = task)
            }

        }
    }

}

/**
 * A file-wide debug logger used by every log call above.
 */
internal val logger: LazyDebugLogger<LevelLoggerOutput> =
    defaultMangoLogger("StateMachine", false)

/**
 * Builds a task that runs previousTask first and then the receiver, both with the same dispatch.
 */
fun <Msg, State> (suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit).after(
    previousTask: suspend AsyncMessageDispatch<in Msg, out State>.() -> Unit
): suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit = { dispatch ->
    previousTask(dispatch)
    this(dispatch)
}
/**
 * Builds a task that runs the receiver first and then nextTask, both with the same dispatch.
 */
fun <Msg, State> (suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit).then(
    nextTask: suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit
): suspend (AsyncMessageDispatch<in Msg, out State>) -> Unit = { dispatch ->
    this(dispatch)
    nextTask(dispatch)
}

/**
 * The state is sampled before the receiver runs and again after it finishes. Example: if the
 * receiver moves A to B and condition(A, B) is true, nextTask runs; if it returns false, nextTask
 * is skipped.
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

/*
 * Runs a swipe screen where the user picks one of two products at each step. It loads a ThisOrThat
 * by the saved "extraId", combines the load result with the current step index into a ViewState,
 * and reports each swipe to analytics and a send use case before advancing. The step index,
 * tutorial flag and scores flag are kept in SavedStateHandle, so they survive process recreation.
 * Each step change shows scores for STEP_DELAY and then arms a reminder that shows the tutorial
 * again after TUTORIAL_DELAY, unless a swipe cancels it first.
 */
package com.pelmebex.activities.thisorthat.presentation

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.pelmebex.activities.thisorthat.domain.analytic.ThisOrThatAnalytic
import com.pelmebex.activities.thisorthat.domain.entity.ProductOption
import com.pelmebex.activities.thisorthat.domain.entity.Step
import com.pelmebex.activities.thisorthat.domain.entity.ThisOrThat
import com.pelmebex.activities.thisorthat.domain.usecases.LoadThisOrThatUseCase
import com.pelmebex.activities.thisorthat.domain.usecases.SendThisOrThatSelectionUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ThisOrThatVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadThisOrThatUseCase: LoadThisOrThatUseCase,
    private val sendThisOrThatSelectionUseCase: SendThisOrThatSelectionUseCase,
    private val analytic: ThisOrThatAnalytic,
    private val navigator: Navigator
) : ViewModel() {

    private val id: String = savedStateHandle["extraId"] ?: ""
    private val result = MutableStateFlow<Result<ThisOrThat>?>(EmptyResult)
    /**
     * Index into the loaded steps. Only nextStepThisOrThat advances it, and only while a next step
     * exists.
     */
    private var currentStep by savedStateHandle.saveable { mutableIntStateOf(0) }
    var showTutorial by savedStateHandle.saveable { mutableStateOf(true) }
        private set
    var showScores by savedStateHandle.saveable { mutableStateOf(true) }
        private set

    // Every step change shows the scores for a while, then restarts the tutorial reminder
    private val index = snapshotFlow { currentStep }.onEach {
        showScores = true
        delay(STEP_DELAY)
        startTutorialCounter()
        showScores = false
    }

    /**
     * onEach finishes its work before it passes the value on, so a new step reaches the state only
     * after STEP_DELAY. Until then the previous step stays on screen with its scores shown.
     */
    val state: StateFlow<ViewState> = combine(index, result) { step: Int, result: Result<ThisOrThat>? ->
        calculate(step, result)
    }.toState(viewModelScope, ViewState.Initial)

    private var counterToShowTutorialJob: Job? = null

    init {
        loadData(id = id)
    }

    private fun loadData(id: String) = viewModelScope.launch {
        result.value = loadThisOrThatUseCase(id = id)
    }

    fun onRetry() {
        loadData(id = id)
    }

    fun onSwipeLeft(state: ViewState.ThisOrThat) {
        sendStepSelection(
            position = state.position,
            stepId = state.step.id,
            product = state.step.left,
            selectedSide = "${state.position}-left"
        )
        // The selection runs in its own coroutine, so moving to the next step does not wait for
        // the send to finish.
        nextStepThisOrThat(steps = state.steps)
    }

    fun onSwipeRight(state: ViewState.ThisOrThat) {
        sendStepSelection(
            position = state.position,
            stepId = state.step.id,
            product = state.step.right,
            selectedSide = "${state.position}-right"
        )
        nextStepThisOrThat(steps = state.steps)
    }

    private fun sendStepSelection(
        position: Int,
        stepId: String,
        product: ProductOption,
        selectedSide: String
    ) = viewModelScope.launch {
        analytic.registerSwipeSelected(
            action = product.option.analyticsAction(position),
            label = product.analyticLabel,
            selected = selectedSide
        )
        sendThisOrThatSelectionUseCase(
            thisOrThatId = id,
            stepId = stepId,
            product = product
        )
    }

    private fun nextStepThisOrThat(steps: List<Step>) = viewModelScope.launch {
        showTutorial = false
        // Cancelling here means each swipe drops the pending reminder, and the index flow arms a
        // new one later.
        if (counterToShowTutorialJob?.isActive == true) {
            counterToShowTutorialJob?.cancel()
        }
        // With 5 steps, a swipe at index 3 moves to 4. A swipe at index 4 fails 5 < 5 and goes to
        // the results.
        if (currentStep + 1 < steps.size) {
            currentStep += 1
        } else {
            // Last step: show the final scores before leaving to the results
            showScores = true
            // currentStep is left unchanged here, so the index flow does not emit again, and the
            // scores stay visible until navigation.
            delay(STEP_DELAY)
            openResults(steps = steps)
        }
    }

    fun showTutorial() = viewModelScope.launch {
        // A request made while the tutorial is already showing is ignored, so it is not recorded
        // as wrong usage.
        if (!showTutorial) {
            showTutorial = true
            counterToShowTutorialJob?.cancel()
            analytic.registerTutorialShowedWrongUsage()
        }
    }

    private fun startTutorialCounter() {
        // Each call replaces the stored reference. Only a later swipe or showTutorial cancels the
        // job.
        counterToShowTutorialJob = viewModelScope.launch {
            delay(TUTORIAL_DELAY)
            showTutorial = true
            analytic.registerTutorialReminder()
        }
    }

    private fun openResults(steps: List<Step>) {
        navigator.navigateToThisOrThatResults(
            itemIds = steps.createResultItems(),
            analyticsId = "$THIS_OR_THAT-$id"
        )
    }

    /**
     * Adds two ids per step, left then right, so N steps give 2N result items in step order.
     */
    private fun List<Step>.createResultItems(): List<Id> = buildList {
        this@createResultItems.forEach { step ->
            add(BasicId(step.left.ref, step.left.color, "00"))
            add(BasicId(step.right.ref, step.right.color, "00"))
        }
    }

    companion object {
        private const val STEP_DELAY = 4_000L
        private const val TUTORIAL_DELAY = 10_000L
        private const val THIS_OR_THAT = "this_or_that"
    }

}

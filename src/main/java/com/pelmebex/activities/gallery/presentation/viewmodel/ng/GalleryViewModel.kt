/*
 * Drives the gallery screen by dispatching asynchronous tasks from GalleryTaskScope and mirroring
 * each state change onto the toolbar mode control. Property initializers and the init block run in
 * textual order, so viewState is built and initialized before the init block starts loading the
 * referenced garments. GalleryViewState renders the results and doubles as the error placeholder.
 * A scroll listener drives match analytics and the continue button flag.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import android.view.View
import androidx.core.widget.NestedScrollView
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.gallery.domain.model.GalleryRequest
import com.pelmebex.activities.gallery.domain.usecase.ng.GalleryTaskScope
import com.pelmebex.activities.gallery.domain.usecase.ng.createLoadingRequestTask
import com.pelmebex.activities.gallery.domain.usecase.ng.createModeChangeTask
import com.pelmebex.activities.gallery.domain.usecase.ng.createRecoveryTask
import com.pelmebex.activities.gallery.presentation.GalleryArguments
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.navigator.dispatchCustomEffect
import com.pelmebex.core.presentation.StateSetup
import com.pelmebex.core.presentation.StateViewModel
import com.pelmebex.core.util.FakeActivator
import com.rd.utils.DensityUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class GalleryViewModel @Inject constructor(
    factory: GalleryViewState.Factory,
    private val taskFactory: GalleryTaskScope,
    arguments: GalleryArguments,
    matchAnalytic: MatchAnalytic
) : StateViewModel<
        GalleryState,
        GalleryMessage,
        GalleryViewState>(
        stateMerger = GalleryStateMerger()
), ErrorPlaceHolderVM {

    /**
     * Built with a lambda that re-applies the toolbar state from currentState, plus an empty
     * second lambda.
     */
    val activator = FakeActivator({ syncToolbarState(currentState) }, {})

    /**
     * The callbacks object forwards view events into taskFactory through the same
     * viewModelDispatch that this class uses to start its own tasks.
     */
    val viewState: GalleryViewState = factory.create(
        GalleryCallbacksDefault(
            taskFactory,
            viewModelDispatch
        )
    ).also { initialize(it) }

    val matchContinueButtonVisibility = MutableStateFlow(true)

    /**
     * Calls super first so the base setup runs before the gallery task scope registers its states.
     */
    override fun onInitializeTaskFactories(setup: StateSetup) {
        super.onInitializeTaskFactories(setup)
        with(taskFactory) {
            initializeStates(setup)
        }
    }

    init {
        startLoadingGarments(arguments.references, arguments.analytics)
    }

    /**
     * Wraps the references and the analytics tag in a References request and hands the loading
     * task to the dispatcher without waiting for it.
     */
    private fun startLoadingGarments(garmentRefs: List<ClothingRef>, analytics: String) {
        viewModelDispatch.processAsync(
            taskFactory.createLoadingRequestTask(
                GalleryRequest.References(garmentRefs, analytics)
            )
        )
    }

    /**
     * The clicked view is ignored; recovery runs as its own asynchronous task.
     */
    override fun startErrorRecovery(view: View?) {
        viewModelDispatch.processAsync(createRecoveryTask())
    }

    /**
     * Only an OngoingLoad state can enable the mode control, and only while loading is false;
     * every other state disables it.
     */
    private fun syncToolbarState(state: GalleryState) {
        if (state is GalleryState.OngoingLoad) {
            dispatchCustomEffect(GalleryModelEffects.SetModeControlEnabled(!state.loading))
        } else {
            dispatchCustomEffect(GalleryModelEffects.SetModeControlEnabled(false))
        }
    }

    /**
     * Super runs first, then the toolbar is synced with the new state, so every transition updates
     * the control.
     */
    override fun onStateChanged(oldState: GalleryState, newState: GalleryState) {
        super.onStateChanged(oldState, newState)
        syncToolbarState(newState)
    }

    fun onSetSingleMode(singleModeEnable: Boolean) {
        startAsync(
            task = createModeChangeTask(singleModeEnable)
        )
    }

    // Reports the end of a match gallery and hides the continue button once the bottom is within 24dp
    val onScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (arguments.galleryType == GalleryType.MATCH && v.getChildAt(0).bottom <= v.height + scrollY) {
                // This fires whenever a scroll event finds the content bottom at or above the
                // viewport bottom, e.g. height 800, scrollY 1000, bottom 1800.
                matchAnalytic.registerEndOfScreen()
            }

            // With a 24dp threshold of 48px, a bottom of 1820 against 800 + 1000 + 48 = 1848 gives
            // false and hides the button.
            matchContinueButtonVisibility.value = v.getChildAt(0).bottom >
                    v.height + scrollY + DensityUtils.dpToPx(24)
        }

    /**
     * Exposes viewState, which implements the placeholder fields.
     */
    override val errorState: ErrorPlaceHolderViewState
        get() = viewState
}

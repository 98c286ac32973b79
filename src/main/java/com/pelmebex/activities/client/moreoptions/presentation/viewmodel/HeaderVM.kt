/*
 * View model for the header of the more-options screen, built on AsyncStateViewModel with the
 * injected state merger and message processor, and using HeaderViewState as its view state. It
 * asks for data by posting LoadData each time the observed lifecycle resumes. When likesError
 * turns true in the view state, it emits a one-shot LikesErrorEvent and then posts HideLikesError.
 * Loyalty card clicks are throttled and forwarded to MoreOptionsNavigator, using data read from
 * the current view state.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.client.loyalty.presentation.event.LikesErrorEvent
import com.pelmebex.activities.client.moreoptions.navigation.MoreOptionsNavigator
import com.pelmebex.activities.client.moreoptions.presentation.HeaderCommandType
import com.pelmebex.activities.client.moreoptions.presentation.HeaderLogicalState
import com.pelmebex.activities.client.moreoptions.presentation.HeaderMessageProcessor
import com.pelmebex.activities.client.moreoptions.presentation.HeaderMessageType
import com.pelmebex.activities.client.moreoptions.presentation.HeaderStateMerger
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.util.FastClickDisabler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class HeaderVM @Inject constructor(
    stateMerger: HeaderStateMerger,
    processor: HeaderMessageProcessor,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val moreOptionsNavigator: MoreOptionsNavigator,
) : AsyncStateViewModel<HeaderMessageType, HeaderCommandType, HeaderLogicalState, HeaderViewState>(stateMerger, processor),
    EventManager by standardEventManager(),
    ConnectorHandler by standardConnectorHandler(),
    ResultsHandler by standardResultHandler(),
    DefaultLifecycleObserver {

    /**
     * Event stream that observers subscribe to for showing the likes error; it is fed by pushEvent
     * in the callback below.
     */
    val likesErrorEvent by event<LikesErrorEvent>()
    /**
     * One-second window used to drop repeated taps on the loyalty card.
     */
    private val disabler = FastClickDisabler(1, TimeUnit.SECONDS)

    init {
        // The callback runs on every change of likesError, not only when it turns true.
        viewState.likesError.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender !is ObservableBoolean) return
                // Only a true value raises the event, but HideLikesError is posted after any
                // change, whether true or false.
                if (sender.get()) { pushEvent(LikesErrorEvent()) }
                postMessage(HeaderMessageType.HideLikesError)
            }
        })
        // Registers this instance, which implements ResultsHandler through delegation, to receive
        // navigation results.
        moreOptionsNavigator.setResultHandler(this)
    }

    override fun createViewState(): HeaderViewState = HeaderViewState()

    /**
     * Reloads on every resume, so the header is refreshed each time the screen comes back to the
     * foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        loadData()
    }

    fun onLoyaltyCardClick(view: View) {
        // Navigation runs only when disableTemporarily() returns true.
        if (disabler.disableTemporarily()) {
            navigateToLoyaltyClub(view)
        }
    }

    private fun navigateToLoyaltyClub(view: View) {
        // Takes a snapshot of the view state at click time; a missing likes count is sent as 0.
        moreOptionsNavigator.navigateToLoyaltyClub(
                LoyaltyClubData(
                        userName = viewState.userName.get().toString(),
                        emailContactId = viewState.emailContactId.get().toString(),
                        barcodeUrl = viewState.barcodeUrl.get().toString(),
                        likes = viewState.likes.get() ?: 0
                ),
                view
        )
    }

    private fun loadData() {
        postMessage(HeaderMessageType.LoadData)
    }
}

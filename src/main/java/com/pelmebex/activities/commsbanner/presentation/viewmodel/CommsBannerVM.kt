/*
 * Shows a single communication banner and reacts to taps on it. loadData collects the comm list
 * for the accepted types, turns the first comm into CommContent and pushes it into viewState.
 * updateView decides visibility and whether to animate, using the shared origin's showed flag,
 * then records the show through analytics and, for likes comms, stored counters. The close, info
 * and link lambdas log analytics and then disable the comm or navigate. The companion factory
 * supplies the assisted category, types and origin.
 */
package com.pelmebex.activities.commsbanner.presentation.viewmodel

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.commsbanner.analytics.CommsBannerAnalytics
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.domain.CommunicationRepo
import com.pelmebex.activities.commsbanner.domain.DisableCommUseCase
import com.pelmebex.activities.commsbanner.domain.GetCommsUseCase
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase
import com.pelmebex.activities.commsbanner.presentation.CommsBannerOrigin
import com.pelmebex.activities.commsbanner.presentation.Destinations
import com.pelmebex.activities.commsbanner.presentation.model.CommContent
import com.pelmebex.activities.commsbanner.presentation.model.CommContentCreatorFactory
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.VisibilityHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CommsBannerVM @AssistedInject constructor(
    private val getCommsUseCase: GetCommsUseCase,
    private val disableCommUseCase: DisableCommUseCase,
    private val saveCommUseCase: SaveCommUseCase,
    private val commContentCreatorFactory: CommContentCreatorFactory,
    private val commsBannerAnalytics: CommsBannerAnalytics,
    private val communicationRepo: CommunicationRepo,
    @Assisted val category: String,
    @Assisted val acceptedCommTypes: List<CommType>,
    @Assisted val origin: CommsBannerOrigin

) : ViewModel(), DefaultLifecycleObserver {

    /**
     * The running collection from loadData. It is cancelled before each reload and in onPause, so
     * at most one collector writes viewState.
     */
    private var job: Job? = null

    val viewState = CommsBannerViewState()
    private var commContent: CommContent? = null

    /**
     * If the list is empty, commContent becomes null and the banner is hidden. Because of
     * collectLatest, a new emission cancels content creation still running for the previous one.
     */
    fun loadData() {
        job?.cancel()
        job = viewModelScope.launch {
            getCommsUseCase.invoke(acceptedCommTypes).collectLatest {
                val comm = it.firstOrNull()
                commContent = comm?.let { toCommsBannerContent(it) }
                updateView()
            }
        }
    }

    private suspend fun updateView() {
        var shouldAnimate = false

        commContent?.let {
            // Only animate the first time this origin shows a banner
            shouldAnimate = !origin.showed
            origin.showed = true

            viewState.commContent.set(it)
            onCommShowed(it.comm)
        }
        // This runs even when commContent is null, so visibility also follows an empty list.
        viewState.visibility.set(VisibilityHelper.toVisibility(commContent))

        // The flag is false when there is no content or this origin has already shown a banner. It
        // is true only on the origin's first show.
        viewState.animate.set(shouldAnimate)
    }

    /**
     * Plays the banner's entry animation through the view state's animate flag.
     */
    fun startAnimation() {
        viewState.animate.set(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // After a pause nothing updates the banner until loadData is called again.
        job?.cancel()
    }

    /**
     * Disables the tapped comm in its own coroutine; the View argument is not used.
     */
    var onCloseIconClick: (Comm, View) -> Unit = { comm: Comm, _: View ->
        commsBannerAnalytics.onCloseIconClicked(comm.type, category)
        disableComm(comm)
    }


    var onInfoIconClick: (Comm, InfoDialogData?, View) -> Unit = { comm: Comm, dialogData: InfoDialogData?, view: View ->
        commsBannerAnalytics.onInfoIconClicked(comm.type, category)

        dialogData?.let {
            view.getNavigator().navigateTo(Destinations.createInfoDialogDestination(dialogData))
        }
    }


    /**
     * Every link tap is logged, but only available_likes comms open a dialog.
     */
    var onLinkClick: (Comm, View) -> Unit = { comm: Comm, view: View ->
        commsBannerAnalytics.onLinkClicked(comm.type, category)
        if (comm.type == CommType.available_likes) {
            view.getNavigator().navigateTo(Destinations.createLikesInfoDialogDestination())
        }

    }

    private fun disableComm(comm: Comm) {
        viewModelScope.launch {
            disableCommUseCase.invoke(comm)
        }
    }

    /**
     * For AvailableLikesComm, the repo counter is incremented first. sessionCounter then rises
     * only if inSessionCounter reads 1; for example, a stored 3 is saved as 4, while any other
     * reading keeps 3.
     */
    private suspend fun onCommShowed(comm: Comm) {
        commsBannerAnalytics.onShowed(comm.type, category)

        when(comm) {
            is Comm.AvailableLikesComm -> {
                communicationRepo.incrementCounter()

                var sessionCounter = comm.sessionCounter

                if (communicationRepo.inSessionCounter == 1) {
                    sessionCounter += 1
                }

                // Saves a copy with the new counter and the current time as lastTimeShowed.
                saveCommUseCase.invoke(comm.copy(
                    sessionCounter = sessionCounter,
                    lastTimeShowed = Date()
                ))
            }
            else -> Unit
        }
    }

    private suspend fun toCommsBannerContent(comm: Comm): CommContent {
        return commContentCreatorFactory.createCommBanner(comm)
    }


    companion object {
        @JvmStatic
        fun provideViewModelFactory(creatorFactory: CreatorFactory, category: String, acceptedCommTypes: List<CommType>, origin: CommsBannerOrigin): ViewModelProvider.Factory {
            // modelClass is ignored and the cast is unchecked, so this factory only suits requests
            // for CommsBannerVM.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return creatorFactory.create(category, acceptedCommTypes, origin) as T
                }
            }
        }
    }

    /**
     * Dagger implements this interface, injecting the use cases and passing the three runtime
     * arguments.
     */
    @AssistedFactory
    interface CreatorFactory {
        fun create(category: String, acceptedCommTypes: List<CommType>, origin: CommsBannerOrigin): CommsBannerVM
    }

}

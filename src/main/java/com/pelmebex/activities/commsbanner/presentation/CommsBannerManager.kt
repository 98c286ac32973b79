/*
 * Drives one comms banner: it watches the accepted comm types, turns the first comm of each
 * emitted list into content and publishes it through state, and handles banner clicks. Every
 * coroutine runs in the caller's scope, supplied through the assisted factory. The shared Discover
 * origin object records whether the banner has appeared, so only the first publish animates.
 * Closing logs analytics, disables the comm and then calls the loader again.
 */
package com.pelmebex.activities.commsbanner.presentation

import com.pelmebex.activities.commsbanner.analytics.CommsBannerAnalytics
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.domain.CommunicationRepo
import com.pelmebex.activities.commsbanner.domain.DisableCommUseCase
import com.pelmebex.activities.commsbanner.domain.GetCommsUseCase
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase
import com.pelmebex.activities.commsbanner.presentation.model.CommContent
import com.pelmebex.activities.commsbanner.presentation.model.CommContentCreatorFactory
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.presentation.formatter.NumberFormatter
import com.pelmebex.core.presentation.formatter.impl.NumberFormatterImpl
import com.pelmebex.settings.domain.SettingsRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CommsBannerManager @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    private val getCommsUseCase: GetCommsUseCase,
    private val disableCommUseCase: DisableCommUseCase,
    private val saveCommUseCase: SaveCommUseCase,
    private val commContentCreatorFactory: CommContentCreatorFactory,
    private val commsBannerAnalytics: CommsBannerAnalytics,
    private val communicationRepo: CommunicationRepo,
    settings: SettingsRepository
) : CommsBannerEvents {

    val numberFormat: NumberFormatter = NumberFormatterImpl(settings)
    /**
     * Analytics category sent with every banner event.
     */
    val category: String = AnalyticSourceFactories.constantCategory("buscador-menu").eventCategory

    /**
     * Only these types are requested; since just the first comm of a list is shown, the order of
     * the returned list decides which one appears.
     */
    private val acceptedCommTypes = listOf(
        CommType.create_account_welcome,
        CommType.birthday,
        CommType.welcome,
        CommType.available_likes
    )

    /**
     * Discover is a singleton object, so its showed flag is shared by every manager and lasts for
     * the process.
     */
    val origin: CommsBannerOrigin.Discover = CommsBannerOrigin.Discover

    val state: MutableStateFlow<CommsBannerState> = MutableStateFlow(CommsBannerState())

    override fun loadCommsBannerData() {
        scope.launch {
            // collectLatest cancels work on an older list when a newer one arrives, so a slow
            // content build for a stale list cannot overwrite newer state.
            getCommsUseCase(acceptedCommTypes).collectLatest { list ->
                val comm = list.firstOrNull()

                val commsBannerContent = if (comm != null) {
                    toCommsBannerContent(comm)
                } else {
                    null
                }

                updateView(commsBannerContent)
            }
        }
    }

    private suspend fun toCommsBannerContent(comm: Comm): CommContent? {
        // The factory may return null even for a real comm; then no banner shows and no showed
        // analytics fire.
        return commContentCreatorFactory.createCommBanner(comm)
    }

    private suspend fun updateView(commContent: CommContent?) {
        // animate is read before showed flips: the first publish gets true and every later one
        // false, even when that first publish carried no content.
        state.value = CommsBannerState(
            commContent = commContent,
            animate = !origin.showed
        )
        origin.showed = true
        // Showed handling uses the comm inside the content, not the list item.
        commContent?.comm?.let { comm ->
            onCommShowed(comm)
        }
    }

    override fun onCloseIconClick(comm: Comm) {
        scope.launch {
            commsBannerAnalytics.onCloseIconClicked(comm.type, category)
            // Disabling finishes before the reload, so the reload queries after the change.
            disableComm(comm)
            loadCommsBannerData()
        }
    }

    override fun onInfoIconClick(comm: Comm, infoDialogData: InfoDialogData?): TargetDestination? {
        commsBannerAnalytics.onInfoIconClicked(comm.type, category)
        // Missing dialog data still records the click but returns no destination.
        return infoDialogData?.let { Destinations.createInfoDialogDestination(it) }
    }

    override fun onLinkClick(comm: Comm): TargetDestination? {
        commsBannerAnalytics.onLinkClicked(comm.type, category)
        return when (comm.type) {
            // Only available_likes links navigate; other types just log the click.
            CommType.available_likes -> Destinations.createLikesInfoDialogDestination()
            else -> null
        }
    }

    override fun disableCreateAccountWelcomeComm() {
        scope.launch {
            // Always disables the fixed create-account welcome comm, whatever is showing.
            disableComm(Comm.CreateAccountWelcomeComm)
        }
    }

    private suspend fun disableComm(comm: Comm) {
        disableCommUseCase(comm)
    }

    private suspend fun onCommShowed(comm: Comm) {
        commsBannerAnalytics.onShowed(comm.type, category)
        if (comm is Comm.AvailableLikesComm) {
            communicationRepo.incrementCounter()
            // If the counter reads 1 after the increment, the stored count goes up by one: a saved
            // sessionCounter of 3 becomes 4; on later showings it stays 3.
            val sessionCounter = if (communicationRepo.inSessionCounter == 1) {
                comm.sessionCounter + 1
            } else {
                comm.sessionCounter
            }
            // The copy keeps other fields and stamps the current time as last shown.
            val likeCommNew = comm.copy(
                sessionCounter = sessionCounter,
                lastTimeShowed = Date()
            )
            saveCommUseCase(likeCommNew)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): CommsBannerManager
    }
}

/*
 * Base view model for a loyalty benefits list: it exposes the async view state's items and error
 * placeholder, and turns taps on card items into a check-in event, navigation or analytics. Items
 * created through itemCreatedCallback get their selection stream subscribed into eventsDisposable,
 * plus the shared likes-loaded stream and the like count current at creation. Taps flow through
 * processClicked, which is gated by a one-second click disabler and branches on the tapped
 * benefit's appType.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.client.loyalty.domain.model.AppType
import com.pelmebex.activities.client.loyalty.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.navigation.LoyaltyDestinationsFactory
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyPageVM
import com.pelmebex.activities.client.loyalty.presentation.event.CardItemSelectedEvent
import com.pelmebex.activities.client.loyalty.presentation.event.LikesLoadedEvent
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.GenericBindingAdapterFactory
import com.pelmebex.core.util.FastClickDisabler
import com.pelmebex.core.util.ObservableData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

abstract class BenefitVM(
    val itemFactory: BenefitViewModelFactory,
    merger: BenefitListStateMerger,
    processor: BenefitListMessageProcessor,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val loyaltyAnalytic: LoyaltyAnalytic
) :
    AsyncStateViewModel<BenefitsMessageType, BenefitsCommandType, BenefitsLogicalState, BenefitsViewState>(
        merger,
        processor
    ),
    EventManager by standardEventManager(),
    LoyaltyPageVM<ObservableData<List<LoyaltyCardInfo>>>,
    ErrorPlaceHolderVM {

    override val key: String
        get() = GenericBindingAdapterFactory.KEY

    override val items: ObservableData<List<LoyaltyCardInfo>> get() = viewState.items
    override val errorState: ErrorPlaceHolderViewState get() = viewState
    override fun createViewState(): BenefitsViewState =
        BenefitsViewState()

    /**
     * Null until setLikes is called; items created before then get no userLikes from here.
     */
    private var likes: ObservableInt? = null
    /**
     * Each item gets its own CompositeDisposable inside eventsDisposable, and doFinally removes it
     * once the selection stream completes, errors or is disposed, so finished items do not pile
     * up. The cast requires every created item to be a CardItemVM, otherwise it throws
     * ClassCastException.
     */
    protected val itemCreatedCallback = ItemCreatedCallback<CardVM> { item ->
        val disposable = CompositeDisposable()
        eventsDisposable.add(disposable)
        disposable.add(item.selectedEvent.doFinally { eventsDisposable.remove(disposable) }
            .subscribe { evt -> processClicked(evt) })
        (item as CardItemVM).likesLoadedConnector = likesLoadedConnector
        // Copies the count once at creation; a later change to the ObservableInt or a later
        // setLikes call is not pushed to existing items by this callback.
        likes?.also {
            item.userLikes = it.get()
        }
    }

    /**
     * Parent of every per-item disposable, so disposing it ends all item click subscriptions at
     * once.
     */
    protected val eventsDisposable: CompositeDisposable = CompositeDisposable()

    // Ignores repeated clicks within one second
    private val disabler = FastClickDisabler(1, TimeUnit.SECONDS)

    /**
     * Check-in taps are not handled here; they are pushed as CheckInEvent and left to whoever
     * subscribes to checkInEvent.
     */
    private val checkInCardClick by event<CheckInEvent>()
    val checkInEvent: Observable<out CheckInEvent>
        get() = checkInCardClick


    /**
     * The whole handler only runs when the disabler lets the tap through. The appType is compared
     * with each AppType's appType value: CHECKIN emits a CheckInEvent, HOME navigates to the
     * search tab and sends a buy event, WEBVIEW opens the benefit's web view, and any other value
     * does nothing.
     */
    internal fun processClicked(evt: CardItemSelectedEvent) {
        if (disabler.disableTemporarily()) {
            evt.itemData.also {
                when (it.appType) {
                    AppType.CHECKIN.appType -> {
                        pushEvent(CheckInEvent(checkInCard = evt.itemData))
                    }
                    AppType.HOME.appType -> {
                        navigateToHome(evt.view.navigator)
                        loyaltyAnalytic.sendBuyEvent()
                    }
                    AppType.WEBVIEW.appType -> {
                        // With no benefitId the handler returns early, so neither navigation nor
                        // the card-open analytics event happens.
                        val cardId = it.benefitId ?: return
                        navigateToBenefitDetailDestination(
                            evt.view,
                            cardId,
                            it.deepLinks
                        )
                        // The card-open event is sent only when the benefit has an analyticsId,
                        // after navigation was requested, with the tap's availability flag.
                        it.analyticsId?.also { id ->
                            loyaltyAnalytic.sendCardOpenEvent(id, evt.available)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The deep link is passed through as given and may be null.
     */
    private fun navigateToBenefitDetailDestination(
        view: View,
        cardId: Int,
        deepLink: String? = null
    ) {
        val destination = LoyaltyDestinationsFactory.webViewWithTokenDestination(
            targetDestinationHelper,
            cardId,
            deepLink
        )
        view.navigator.navigateTo(destination)
    }

    private fun navigateToHome(navigation: MangoNavigator) {
        // Jumps to the home destination with the search tab selected.
        navigation.navigateTo(
            destinationsToHome {
                targetDestinationHelper.createJumpHomeDestination(
                    targetTab = BottomBarVM.NavigationTab.TAB_SEARCH
                )
            }
        )
    }

    fun setLikes(likes: ObservableInt) {
        this.likes = likes
    }

    /**
     * Read in itemCreatedCallback, so setLikesLoadedEvent must be called before any item is
     * created or the read throws UninitializedPropertyAccessException.
     */
    protected lateinit var likesLoadedConnector: Observable<out LikesLoadedEvent>
    fun setLikesLoadedEvent(likesLoadedEvent: Observable<out LikesLoadedEvent>) {
        likesLoadedConnector = likesLoadedEvent
    }

    /**
     * Carries the tapped benefit to the subscriber that performs the check-in.
     */
    data class CheckInEvent(val checkInCard: Benefit)
}

/*
 * View model for a paged loyalty screen that drives a shared toolbar and turns view-state changes
 * into one-off events for the view. Loading, recovery and check-in are posted as messages to the
 * base class, whose merger and processor write results into viewState. The init block watches the
 * likes number and check-in message fields to update the toolbar subtitle and push events.
 * connectViewModels must run with a toolbar before the likes number changes, because the likes
 * callback writes to that toolbar. Page switches through currentItem load history data and send
 * tab analytics.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.activities.client.loyalty.presentation.adapter.LoyaltyAdapter
import com.pelmebex.activities.client.loyalty.presentation.event.LikesLoadedEvent
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.AdvantageVM
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitVM
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.PromotionVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.binding.JointTabsVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.formatter.LikesFormatter
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import com.pelmebex.core.presentation.toolbar.options.createIconToolbarOption
import com.pelmebex.core.presentation.toolbar.options.toToolbarItem
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.properties.Delegates

class LoyaltyLandingVM @Inject constructor
    (
        pagerAdapterProvider: Provider<LoyaltyAdapter>,
        merger: LoyaltyLandingStateMerger,
        processor: LoyaltyLandingMessageProcessor,
        private val loyaltyAnalytic: LoyaltyAnalytic,
        private val likesFormatter: LikesFormatter
) : AsyncStateViewModel<LoyaltyLandingMessageType, LoyaltyLandingCommandType, LoyaltyLandingLogicalState, LoyaltyLandingViewState>(merger, processor),
    ErrorPlaceHolderVM,
    EventManager by standardEventManager(),
    ConnectorHandler by standardConnectorHandler(),
    DefaultLifecycleObserver {

    // Set only in connectViewModels. The likes callback in init reads it, so a likes change before
    // that call throws UninitializedPropertyAccessException.
    private lateinit var toolbarVM: ToolbarVM

    private val likesLoadedEvent by event<LikesLoadedEvent>()
    // Events assigned here are handed to openHelp, which pushes an OpenHelpEvent. helpToolbarItem
    // routes its clicks into this property.
    internal var onClickHelpEvent by processEventsWith(::openHelp)
    // Bound in init to the adapter's check-in click event, so check-in clicks from the pages reach
    // checkIn and are pushed on unchanged.
    var checkInClickEvent by processEventsWith(::checkIn)
    val openHelpEvent by event<OpenHelpEvent>()
    val showCheckInMessage by event<ShowCheckInMessage>()

    // Loads the page's data and reports the opened tab whenever the selected page changes
    var currentItem: Int by Delegates.observable(0, { _, old, new ->
        if (old != new) {
            onCurrentPageChanged(new)
            sendTabClickedAnalyticEvent(new)
        }
    })

    private val mJointTabsVM = JointTabsVM()
    // The !! makes construction throw NullPointerException if the new JointTabsVM has no capture.
    val capture = mJointTabsVM.capture!!

    val pagerAdapter: LoyaltyAdapter = pagerAdapterProvider.get()

    private val helpToolbarItem = createIconToolbarOption(0, R.drawable.ic_help_outline).toToolbarItem(::onClickHelpEvent)
    // These layout items are bound to this view model. connectViewModels adds the likes item
    // before the tabs item.
    private val tabsToolbarItem = ToolbarItem(this, R.layout.toolbar_loyalty_tabs)
    private val likesToolbarItem = ToolbarItem(this, R.layout.toolbar_loyalty_likes)

    override fun createViewState(): LoyaltyLandingViewState = LoyaltyLandingViewState()

    // The error placeholder reads the same state object as the screen itself.
    override val errorState: LoyaltyLandingViewState
        get() = viewState

    override fun startErrorRecovery(view: View?) {
        postMessage(LoyaltyLandingMessageType.StartRecovery)
    }

    init {
        // The adapter shares likesNumber and likesLoadedEvent with this view model. The opening
        // tab is reported here as the advantage tab, because the currentItem observer ignores its
        // initial 0 and fires only when the value changes.
        pagerAdapter.setLikesNumber(viewState.likesNumber)
        pagerAdapter.setLikesLoadedEvent(likesLoadedEvent)
        loyaltyAnalytic.sendAdvantageTabOpened()
        checkInClickEvent = pagerAdapter.checkInClickEvent

        viewState.likesNumber.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                (sender as? ObservableInt)?.get()?.let {
                    pushEvent(LikesLoadedEvent(it))
                    if (viewState.likesNumber.get() > 0) {
                        val stringId = likesFormatter.formatLikes(it, "text")
                        toolbarVM.onSetSubtitle(Simple.QuantityString(stringId.idRes, stringId.likes))
                    } else {
                        toolbarVM.onSetSubtitle(Simple.ConstantText(""))
                    }
                }
            }
        })

        viewState.checkInMessage.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                with((sender as? ObservableField<*>)) {
                    if (this == null) {
                        return
                    }

                    (this.get() as Int?)?.let { message ->
                        if (message != 0) {
                            pushEvent(ShowCheckInMessage(message, viewState.checkInError.get()))
                        }
                    }
                }
            }

        })
    }

    internal fun openHelp(event: ToolbarOptionVM.ClickEvent) {
        pushEvent(OpenHelpEvent())
    }

    internal fun checkIn(event: BenefitVM.CheckInEvent) {
        pushEvent(event)
    }


    fun connectViewModels(toolbarVM: ToolbarVM) {
        this.toolbarVM = toolbarVM
        toolbarVM.enableOnOffsetChangedListener.set(true)
        // The subscription is registered as a connector so it is disposed along with the others.
        toolbarVM.toolbarOffsetChangedEvent.subscribe(::setSubtitleVisible).also { disposable ->
            registerConnector(disposable)
        }
        mJointTabsVM.resetBinding()

        toolbarVM.addOptionsContent(helpToolbarItem)
        toolbarVM.addExtraContent(likesToolbarItem)
        toolbarVM.addExtraContent(tabsToolbarItem)
    }

    internal fun setSubtitleVisible(event: ToolbarVM.ToolbarOffsetChangedEvent) {
        when (event.offsetState) {
            // The subtitle is hidden while the toolbar is expanded and shown once it collapses.
            // Other offset states leave it as it is.
            ToolbarVM.OffsetState.EXPANDED -> toolbarVM.onSetSubtitleVisible(false)
            ToolbarVM.OffsetState.COLLAPSED -> toolbarVM.onSetSubtitleVisible(true)
            else -> {}
        }
    }

    internal fun onCurrentPageChanged(currentPage: Int) {
        // Only a history page loads its data when it is selected. Other page types are left
        // untouched.
        val dataAt: LoyaltyPageVM<*> = pagerAdapter.getDataAt(currentPage)
        if (dataAt is HistoryVM) {
            dataAt.loadData()
        }
    }

    internal fun sendTabClickedAnalyticEvent(currentPage: Int) {
        val pagerAdapter = pagerAdapter.getDataAt(currentPage)
        when (pagerAdapter) {
            is AdvantageVM -> loyaltyAnalytic.sendAdvantageTabOpened()
            is PromotionVM -> loyaltyAnalytic.sendPromotionTabOpened()
            is HistoryVM -> loyaltyAnalytic.sendHistoryTabOpened(likes = viewState.likesNumber.get())
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Each resume posts LoadData, so returning to the screen reloads its data.
        loadData()
    }

    private fun loadData() = postMessage(LoyaltyLandingMessageType.LoadData)

    fun loadPagesContent() = pagerAdapter.loadData()

    fun makeCheckIn() = postMessage(LoyaltyLandingMessageType.CheckIn)

    fun onInfoIconClicked() = postMessage(LoyaltyLandingMessageType.LikesInfoClicked)

    // Carries a nonzero checkInMessage value and whether checkInError was set when that value
    // arrived.
    class ShowCheckInMessage(
            val message: Int,
            val error: Boolean
    )

    class OpenHelpEvent
}

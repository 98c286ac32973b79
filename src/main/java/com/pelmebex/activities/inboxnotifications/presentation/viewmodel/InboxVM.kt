/*
 * Drives an inbox screen by registering a result callback on the inbox-messages use case, which
 * toggles an empty-state view and can trigger a one-time notification snackbar. One-off UI actions
 * go to the screen through a shared flow. Items built by the factory send their clicks back here,
 * and marketing messages are marked read when clicked. The binding adapter at the end renders the
 * empty state as Compose content, choosing between a notification-enable screen and a generic
 * empty state.
 */
package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageType
import com.pelmebex.activities.inboxnotifications.domain.usecase.MarkMarketingMessageAsReadUseCase
import com.pelmebex.activities.inboxnotifications.domain.usecase.PeriodicGetInboxMessagesUseCase
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic
import com.pelmebex.activities.inboxnotifications.presentation.view.InboxNotificationEmptyScreen
import com.pelmebex.activities.utils.NotificationsManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

class InboxVM @Inject constructor(
    val itemFactory: InboxItemVMFactory,
    private val periodicGetInboxMessagesUseCase: PeriodicGetInboxMessagesUseCase,
    private val markMessageAsReadUseCase: MarkMarketingMessageAsReadUseCase,
    private val notificationsManager: NotificationsManager,
    private val inboxAnalytic: InboxAnalytic
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * The use case itself is exposed as the item source, and onDestroy detaches the owner's
     * observers from it.
     */
    val items = periodicGetInboxMessagesUseCase
    val factoryName: String = "generic-adapter-key"
    val listDivider = R.drawable.list_item_divider
    /**
     * Stays GONE until the first result arrives, then follows whether that result is empty.
     */
    var emptyStateVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Is true until the first onResume, and afterwards is true only while notifications are
     * disabled.
     */
    var showNotificationEmpty: ObservableBoolean = ObservableBoolean(true)

    /**
     * Limits the snackbar to once per view model: it is set before the launch, so later non-empty
     * results skip the block.
     */
    private var notificationSnackbarShowed: Boolean = false

    /**
     * Created with no replay or buffer, so an emission made while nothing is collecting is not
     * kept for a later collector.
     */
    private val _sideEffect: MutableSharedFlow<InboxSideEffect> = MutableSharedFlow()
    val sideEffect: SharedFlow<InboxSideEffect> = _sideEffect.asSharedFlow()

    init {
        // Each item the factory creates has its click event routed to onInboxItemClicked.
        itemFactory.setItemCreatedCallback { it ->
            it.onInboxItemClickedEvent.subscribe(::onInboxItemClicked)
        }

        periodicGetInboxMessagesUseCase.initialize(NoParameter) {
            if (it.isEmpty()) {
                emptyStateVisibility.set(View.VISIBLE)
                // The empty-state analytics event fires only when notifications are disabled, and
                // it fires on every empty result.
                if (!notificationsManager.areNotificationEnabled()) {
                    inboxAnalytic.onShowNotificationEmptyState()
                }
            } else {
                emptyStateVisibility.set(View.GONE)

                // For example, with notifications off, the first non-empty result emits
                // ShowNotificationSnackbar, and a second non-empty result emits nothing.
                if (!notificationSnackbarShowed && !notificationsManager.areNotificationEnabled()) {
                    notificationSnackbarShowed = true
                    viewModelScope.launch {
                        inboxAnalytic.onShowNotificationSnackbar()
                        _sideEffect.emit(InboxSideEffect.ShowNotificationSnackbar)
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        inboxAnalytic.onShowInboxScreen()
        // The setting is re-read on every resume, so a change made while the screen was away shows
        // up when it returns.
        showNotificationEmpty.set(!notificationsManager.areNotificationEnabled())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        items.removeObservers(owner)
    }

    fun emptyStateClick() {
        viewModelScope.launch {
            _sideEffect.emit(InboxSideEffect.NavigateFromEmptyState)
        }
    }

    fun enableNotificationClick() {
        viewModelScope.launch {
            inboxAnalytic.onEnableNotificationClick(true)
            _sideEffect.emit(InboxSideEffect.FetchNotificationPermission)
        }
    }

    /**
     * Only Marketing messages are acted on; other types launch a job that does nothing.
     * updateParams runs after the mark-as-read call.
     */
    private fun onInboxItemClicked(event: InboxItemClickedEvent): Job =
        viewModelScope.launch {
            if (event.type is InboxMessageType.Marketing) {
                markMessageAsReadUseCase.invoke(event.messageId)
                periodicGetInboxMessagesUseCase.updateParams(NoParameter)
            }
        }
}

/**
 * With requireAll false, any subset of these attributes can be bound on the view.
 */
@BindingAdapter(
    value = ["showNotificationEmpty", "buttonClick", "enableNotificationClick"],
    requireAll = false
)
fun ComposeView.emptyState(
    showNotificationEmpty: Boolean = true,
    onButtonClick: () -> Unit = {},
    enableNotificacionClick: () -> Unit = {}
) {
    // Each time the adapter runs, the view's composition is replaced with the branch chosen from
    // showNotificationEmpty.
    setContent {
        if (showNotificationEmpty) {
            InboxNotificationEmptyScreen(enableNotificacionClick)
        } else {
            EmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics {
                        // Exposes Compose test tags as view resource ids so view-based UI tests
                        // can find them.
                        testTagsAsResourceId = true
                    },
                onButtonClick = onButtonClick,
                showButton = false,
                title = stringResource(R.string.notifications_NotificationsEmptyTitle),
                description = stringResource(R.string.myAccount_notifications_empty_bodycopy),
                buttonText = stringResource(R.string.myAccount_notifications_empty_button)
            )
        }
    }
}

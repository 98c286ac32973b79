/*
 * Backs the inbox screen by merging the repository's message stream with a local permission-prompt
 * flag into one UI state that starts as Loading. On creation it may show a snackbar whose action
 * either raises that flag or opens the notification settings. Tapping a message logs analytics,
 * resolves a destination through the use case, navigates there, and then marks an unread message
 * as read.
 */
package com.pelmebex.activities.inbox.presentation

import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inbox.analytics.InboxAnalytic
import com.pelmebex.activities.inbox.domain.InboxMessageRepository
import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import com.pelmebex.activities.inbox.domain.usecase.CheckSalesforceInboxItemUseCase
import com.pelmebex.activities.inbox.domain.usecase.CheckSalesforceInboxItemUseCase.Results.DeepLinkDestination
import com.pelmebex.activities.inbox.domain.usecase.CheckSalesforceInboxItemUseCase.Results.InboxDetailDestination
import com.pelmebex.activities.inbox.domain.usecase.CheckSalesforceInboxItemUseCase.Results.NoDestination
import com.pelmebex.activities.inbox.domain.usecase.CheckSalesforceInboxItemUseCase.Results.PlayStoreDestination
import com.pelmebex.activities.inbox.navigation.InboxDeepLinkNavigationHelper
import com.pelmebex.activities.inbox.presentation.detail.InboxDetailActivity
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.activities.utils.openNotificationSettings
import com.pelmebex.activities.utils.openPlaystore
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import javax.inject.Inject

class InboxViewModel @Inject constructor(
    notificationManager: NotificationsManager,
    snackbarManager: SnackbarManager,
    private val inboxRepository: InboxMessageRepository,
    private val checkSalesforceInboxItemUseCase: CheckSalesforceInboxItemUseCase,
    private val navigator: Navigator,
    private val inboxAnalytic: InboxAnalytic,
    private val preferencesHelper: PreferencesHelper,
    private val inboxDeepLinkNavigationHelper: InboxDeepLinkNavigationHelper
) : ViewModel() {
    /**
     * Raising this flag makes the combined state re-emit with the current messages, so the screen
     * can show the permission prompt without reloading the inbox.
     */
    private val showNotificationPermission = MutableStateFlow(false)

    /**
     * combine emits only once both sources have emitted, so the state stays Loading until the
     * repository's first list arrives; for example, an empty list gives Empty and three messages
     * give Success with all three.
     */
    val state = combine(
        inboxRepository.getInboxMessages(),
        showNotificationPermission
    ) { inboxMessages, notificationPermission
        ->

        if (inboxMessages.isEmpty()) {
            InboxUiState.Empty(
                showNotificationPermission = notificationPermission
            )
        } else {
            InboxUiState.Success(
                data = inboxMessages,
                showNotificationPermission = notificationPermission
            )
        }
    }.toState(viewModelScope, InboxUiState.Loading)

    init {
        // Notifications are checked once, when the view model is created, so the snackbar is not
        // offered again later in its lifetime.
        if (!notificationManager.areNotificationEnabled()) {
            snackbarManager.showMessage(
                Message.StringResource(R.string.notifications_snackbar_activatePush_title),
                Message.StringResource(R.string.notifications_snackbar_activatePush_button),
                { showNotificationPermission() },
                Message.StringResource(R.string.notifications_snackbar_activatePush_subtitle)
            )
        }
    }

    @VisibleForTesting
    internal fun showNotificationPermission() {
        // SDK_INT above S_V2 (API 32) means Android 13 or later, where notifications need a
        // runtime permission; on older versions, or once the prompt is recorded as shown, the user
        // is sent to settings instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
            && !preferencesHelper.hasBeenPushNotificationPermissionShown()
        ) {
            showNotificationPermission.value = true
        } else {
            navigator.openNotificationSettings()
        }
    }

    fun openNotification(
        inboxMessageModel: InboxMessageModel,
        openDestination: (TargetDestination) -> Unit
    ) = launch {
        inboxAnalytic.onClickMarketingMessage(inboxMessageModel.customKeys)
        when (val result = checkSalesforceInboxItemUseCase(inboxMessageModel)) {
            is DeepLinkDestination -> {
                // The helper may return null; openDestination runs only when it returns a target.
                inboxDeepLinkNavigationHelper.navigateToInboxUrl(
                    url = result.destinationUrl,
                    callbaks = EmptyCallback
                )?.also(openDestination)
            }

            is InboxDetailDestination -> {
                with(InboxDetailActivity) { navigator.openInboxDetail(result.inboxItemDetail) }
            }

            is PlayStoreDestination -> {
                navigator.openPlaystore()
            }

            NoDestination -> Timber.e("No destination found, destinationInboxURl is null orEmpty")
        }
        // This runs after whichever branch was taken, NoDestination included, and skips messages
        // that are already read, so a repeated tap does not write again.
        if (!inboxMessageModel.read) {
            inboxRepository.markMessageAsRead(inboxMessageModel.id)
        }
    }

    /**
     * Records the prompt as shown, which the check in showNotificationPermission reads, so later
     * snackbar actions open settings rather than the prompt.
     */
    fun onNotificationPermissionShow() {
        preferencesHelper.setPushNotificationPermissionShown(true)
    }
}

package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.databinding.BindingAdapter
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.inboxnotifications.presentation.view.InboxNotificationEmptyScreen

/**
 * requireAll is false, so a layout may bind any subset of these three attributes.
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
    // Each time the adapter runs, setContent replaces the previous content of this view.
    setContent {
        // True shows the prompt to enable notifications; false shows the generic empty state with
        // its button hidden.
        if (showNotificationEmpty) {
            InboxNotificationEmptyScreen(enableNotificacionClick)
        } else {
            EmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics {
                        // Lets UI tests find composables by test tag as resource ids.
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

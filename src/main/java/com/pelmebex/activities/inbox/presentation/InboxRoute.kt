/*
 * Draws the inbox screen from view model state. InboxRoute collects the state in a lifecycle-aware
 * way and passes it to InboxScreen, together with callbacks bound to the view model and the
 * navigator. InboxScreen branches on the state: Loading shows only the full-screen loader, Empty
 * shows a prompt with a button back home, and Success shows a lazy list of message rows. When the
 * state asks for the notification permission, the screen tells the view model before opening the
 * system dialog. Each row comes from InboxActionList, which shows an unread badge and a relative
 * send time.
 */
package com.pelmebex.activities.inbox.presentation

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.presentation.formatter.impl.rememberDateFormatter
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.localNavigator
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.badge.Badge
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

fun Navigator.openInbox() = navigate(InboxGraph)

@Composable
fun InboxRoute(
    openHome: () -> Unit,
    openDestination: (TargetDestination) -> Unit,
    navigator: Navigator = localNavigator.current,
    model: InboxViewModel = hiltViewModel(),
) {
    TrackScreenView("inbox")
    // Collection pauses while the lifecycle is below STARTED, and the latest value is read again
    // on resume.
    val state by model.state.collectAsStateWithLifecycle()
    // Message taps go through the view model together with openDestination, so the view model
    // chooses the target. The back action calls the navigator directly.
    InboxScreen(
        state = state,
        onNotificationPermissionShow = model::onNotificationPermissionShow,
        onNotificationClick = { model.openNotification(it, openDestination) },
        openHome = openHome,
        onBackClick = navigator::goBack,
    )
}

@Composable
private fun InboxScreen(
    state: InboxUiState,
    onNotificationPermissionShow: () -> Unit,
    onNotificationClick: (InboxMessageModel) -> Unit,
    openHome: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The result callback is empty, so granting or denying the permission does not change the
    // state here.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }
    // 상태가 요구하면 알림 권한(POST_NOTIFICATIONS)을 요청한다
    LaunchedEffect(state.showNotificationPermission) {
        // The effect restarts only when the flag changes, so a flag that stays true launches the
        // dialog once. This check skips the launch when the flag turns false. The view model is
        // told about the prompt before the dialog opens.
        if (state.showNotificationPermission) {
            onNotificationPermissionShow()
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    Scaffold(
        modifier = Modifier.testTag("inbox:screen"),
        topBar = { InboxTopbar(onBackClick) },
    ) {
        // Loading draws no content of its own because the loader below handles that state.
        when (state) {
            InboxUiState.Loading -> Unit
            is InboxUiState.Empty -> EmptyState(openHome)

            is InboxUiState.Success -> NotificationList(state.data, onNotificationClick)
        }

        // The loader receives true only for Loading and false for Empty and Success.
        FullScreenAnimatedLoader(state is InboxUiState.Loading)
    }
}

@Composable
private fun NotificationList(list: List<InboxMessageModel>, onNotificationClick: (InboxMessageModel) -> Unit) {
    // The formatter is remembered across recompositions. Rows with a null sendDate get a null
    // time, and their time text is omitted.
    val formatter = rememberDateFormatter()
    LazyColumn(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // The index is used only for test tags, giving inbox:item0, inbox:item1 and so on in list
        // order.
        itemsIndexed(list) { index, model ->
            InboxActionList(
                image = model.image.orEmpty(),
                modifier = Modifier.testTag("inbox:item${index}"),
                title = model.title,
                body = model.text,
                time = model.sendDate?.let(formatter::timeSince),
                unread = model.read.not(),
                onClick = { onNotificationClick(model) },
            )
        }
    }
}

/**
 * One inbox row: a cropped image on the left and a text column that takes the remaining width
 * through weight. Null title, body or time leave out that line of text.
 */
@Composable
internal fun InboxActionList(
    image: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    time: String? = null,
    unread: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Modifiers apply from outside in, so clickable sits inside the 16dp padding. Taps on that
    // margin do not trigger onClick.
    Row(
        modifier
            .fillMaxWidth()
            .background(background.surface)
            .padding(16.dp)
            .clickable(role = Role.Button, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding is applied inside the 100dp size, so the image itself draws 88dp wide
        // with a 12dp gap before the text.
        NewImage(
            image,
            scale = ContentScale.Crop,
            modifier = Modifier
                .size(100.dp)
                .padding(end = 12.dp),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The title is cut to one line with an ellipsis and the body to two lines, so long
            // messages keep the row height bounded.
            title?.let {
                Text(
                    it,
                    style = TextSpec.Title.M,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            body?.let {
                Text(
                    it,
                    style = TextSpec.Body.M,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // This spacer takes leftover height in the column but never more than 10dp, separating
            // the text from the badge and time row.
            Spacer(
                Modifier
                    .heightIn(max = 10.dp)
                    .weight(1f)
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge appears only when unread is true. The list passes the negation of the
                // message's read flag.
                if (unread) Badge()
                time?.let {
                    Text(
                        it,
                        style = TextSpec.Body.S,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Centered empty inbox message: a title, an explanation and a button that calls openHome. The
 * default no-op openHome lets the function be called without a callback.
 */
@Composable
private fun EmptyState(
    openHome: () -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
            .testTag("emptyState"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.notifications_NotificationsEmptyTitle),
            modifier = Modifier
                .testTag("emptyState:Title")
                .padding(bottom = 8.dp),
            style = TextSpec.Title.XL,
            textAlign = TextAlign.Center,
        )

        Text(
            stringResource(R.string.myAccount_notifications_empty_bodycopy),
            modifier = Modifier
                .testTag("emptyState:Title")
                .padding(bottom = 32.dp),
            style = TextSpec.Body.M,
            textAlign = TextAlign.Center,
        )

        PrimaryButton(
            stringResource(R.string.myAccount_notifications_empty_button),
            onClick = openHome,
            modifier = Modifier.testTag("goHomeButton"),
        )
    }
}

/**
 * Top bar with the notifications title and a back arrow. The arrow is clickable with a Button role
 * and carries an accessibility description, so screen readers announce it as the back action.
 */
@Composable
fun InboxTopbar(
    onBackClick: () -> Unit,
) {
    Topbar(
        stringResource(R.string.myAccount_notifications_title),
        showBorder = false,
        modifier = Modifier.testTag("inbox:title"),
        navigation = {
            Icon(
                R.drawable.ic_arrow_back,
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = onBackClick)
                    .testTag("inbox:backButton"),
                contentDescription = stringResource(R.string.accessibility_back_button),
            )
        },
    )
}

/*
 * Turns each SnackbarManager request into a SnackbarInfo with a new random UUID and appends it to
 * an immutable list held in a MutableStateFlow. Observers of messages see the whole queue in
 * request order. An entry leaves the queue only when removeMessage is called with its UUID.
 */
package com.pelmebex.snackbar.manager

import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarLevel
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * Queues the requested snackbars in [messages]; the dispatcher shows the head of the queue and
 * removes it with [removeMessage].
 */
class FlowSnackbarManager : SnackbarManager {

    /**
     * Every add and remove replaces the list with a new one, so collectors get a new value each
     * time. update retries its lambda if another thread changed the value meanwhile, so concurrent
     * calls lose no entry.
     */
    private val _messages = MutableStateFlow<List<SnackbarInfo>>(emptyList())
    val messages: StateFlow<List<SnackbarInfo>> = _messages.asStateFlow()

    override fun showMessage(
        title: Message,
        subTitle: Message?,
        icon: SnackbarIcon,
        level: SnackbarLevel,
        duration: SnackbarDuration,
        testTag: String?,
        onDismiss: () -> Unit
    ) {
        add(
            SnackbarInfo(
                id = UUID.randomUUID(),
                title = title,
                subTitle = subTitle,
                icon = icon,
                level = level,
                duration = duration,
                testTag = testTag,
                onDismiss = onDismiss
            )
        )
    }

    override fun showMessage(
        title: Message,
        actionLabel: Message,
        actionCallback: () -> Unit,
        subTitle: Message?,
        level: SnackbarLevel,
        duration: SnackbarDuration,
        testTag: String?,
        actionTestTag: String?,
        onDismiss: () -> Unit
    ) {
        add(
            SnackbarInfo(
                id = UUID.randomUUID(),
                title = title,
                subTitle = subTitle,
                actionLabel = actionLabel,
                actionCallback = actionCallback,
                level = level,
                duration = duration,
                testTag = testTag,
                actionTestTag = actionTestTag,
                onDismiss = onDismiss
            )
        )
    }

    /**
     * A style-only snackbar: the title is Message.Text(null), so resolving it gives null, and its
     * look comes from snackbarStyle alone.
     */
    override fun showMessage(duration: SnackbarDuration, snackbarStyle: SnackbarStyle) {
        add(
            SnackbarInfo(
                id = UUID.randomUUID(),
                title = Message.Text(null),
                duration = duration,
                style = snackbarStyle
            )
        )
    }

    fun removeMessage(id: UUID) {
        // Removing an id that is not queued leaves the list as it was. Each add uses a new random
        // UUID, so a removal targets the entry of one request.
        _messages.update { current -> current.filterNot { it.id == id } }
    }

    private fun add(info: SnackbarInfo) {
        _messages.update { it + info }
    }
}

/*
 * Collects the manager's message list as lifecycle-aware state and shows its first item through a
 * SnackbarHostState. For each new head item, one coroutine removes that item from the manager,
 * dismisses any snackbar already on screen, and then shows the new one. SnackbarHost draws each
 * snackbar from its style: Notification styles get a remembered dismiss lambda, and Regular uses
 * the shared Snackbar.
 */
package com.pelmebex.snackbar.manager.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.snackbar.manager.FlowSnackbarManager
import com.pelmebex.snackbar.manager.SnackbarInfo
import com.pelmebex.snackbar.manager.di.SnackbarManagerEntryPoint
import com.pelmebex.ui.foundation.showSnackbar
import com.pelmebex.ui.foundation.snackbar.Snackbar
import com.pelmebex.ui.foundation.snackbar.SnackbarHost
import com.pelmebex.ui.foundation.snackbar.SnackbarHostState
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * SnackbarHostState를 관리하는 디스패처
 *
 * @param modifier SnackbarHost에 적용 할 modifier
 * @param context context
 * @param state SnackbarHostState
 * @param manager SnackbarManager
 */
@Composable
fun SnackbarDispatcher(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    state: SnackbarHostState = remember { SnackbarHostState() },
    manager: FlowSnackbarManager = EntryPointAccessors.fromApplication(LocalContext.current, SnackbarManagerEntryPoint::class.java).snackbarManager
) {
    // Collection stops while the lifecycle is below STARTED, which is the default for
    // collectAsStateWithLifecycle.
    val snackbarInfos by manager.messages.collectAsStateWithLifecycle()
    // This scope is tied to the composition, so a pending show is cancelled when the dispatcher
    // leaves composition.
    val snackScope = rememberCoroutineScope()

    // Only the head of the list is handled on each composition, and an empty list starts nothing.
    snackbarInfos.firstOrNull()?.let { snackbarInfo ->
        remember(snackbarInfo) {
            // Because remember is keyed on the item, recompositions with an equal head reuse the
            // stored Job instead of launching a second show.
            snackScope.launch {
                manager.removeMessage(snackbarInfo.id)
                state.currentSnackbarData?.dismiss()
                // A null title string becomes an empty string, while the other texts stay null
                // when they are absent.
                state.showSnackbar(
                    title = snackbarInfo.title.asString(context).orEmpty(),
                    subTitle = snackbarInfo.subTitle?.asString(context),
                    actionLabel = snackbarInfo.actionLabel?.asString(context),
                    duration = snackbarInfo.duration,
                    level = snackbarInfo.level,
                    icon = snackbarInfo.icon,
                    testTag = snackbarInfo.testTag,
                    actionTestTag = snackbarInfo.actionTestTag,
                    actionCallback = snackbarInfo.actionCallback,
                    onDismiss = snackbarInfo.onDismiss,
                    style = snackbarInfo.style,
                )
            }
        }
    }

    SnackbarHost(
        hostState = state,
        modifier = modifier,
        snackbar = { snackbarData ->
            // Notification styles draw their own content and dismiss through the callback.
            when (val style = snackbarData.style) {
                is SnackbarStyle.Notification -> style.content(remember(snackbarData) { { snackbarData.dismiss() } })
                // The Regular style uses the default Snackbar composable for the data.
                SnackbarStyle.Regular -> Snackbar(snackbarData)
            }
        },
    )
}

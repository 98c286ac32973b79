/*
 * Bridges snackbar hosting into Compose with a callback-style showSnackbar extension on
 * SnackbarHostState and a remembered factory for ScaffoldState.
 */
package com.pelmebex.ui.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarHostState
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.foundation.snackbar.SnackbarLevel
import com.pelmebex.ui.foundation.snackbar.SnackbarResult
import com.pelmebex.ui.foundation.snackbar.SnackbarStyle
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the host's own showSnackbar yields a SnackbarResult and then maps it to a
 * callback, so callers pass lambdas instead of inspecting the result. With the defaults only title
 * is required, and both callbacks do nothing.
 */
internal suspend fun SnackbarHostState.showSnackbar(
    title: String,
    subTitle: String? = null,
    actionLabel: String? = null,
    duration: SnackbarDuration = SnackbarDuration.Short,
    level: SnackbarLevel = SnackbarLevel.Info,
    icon: SnackbarIcon = SnackbarIcon.None,
    testTag: String? = null,
    actionTestTag: String? = null,
    actionCallback: () -> Unit = {},
    onDismiss: () -> Unit = {},
    style: SnackbarStyle = SnackbarStyle.Regular,
) {
    val result = this.showSnackbar(
        title = title,
        subTitle = subTitle,
        actionLabel = actionLabel,
        duration = duration,
        level = level,
        icon = icon,
        testTag = testTag,
        actionTestTag = actionTestTag,
        style = style,
    )
    // ActionPerformed and Dismissed are separate outcomes, so at most one of actionCallback and
    // onDismiss runs per call.
    if (result == SnackbarResult.ActionPerformed) {
        actionCallback()
    }
    if (result == SnackbarResult.Dismissed) {
        onDismiss()
    }
}

/**
 * Create and remember a [ScaffoldState]
 *
 * @param scope
 * The [CoroutineScope] from the composition
 */
@Composable
internal fun rememberScaffoldState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope()
) = remember {
    // remember has no keys, so the first state and scope are kept for the life of the composition,
    // and passing a different state or scope on recomposition has no effect.
    ScaffoldState(state, scope)
}

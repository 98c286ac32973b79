/*
 * Shows composable content over an activity by creating a ComposeView, themed with MangoTheme, and
 * adding it as a child of the activity's android.R.id.content container. The new view, its parent
 * and the dismiss callback are all handed to BottomSheetWrapper.
 */
package com.pelmebex.ui.foundation.bottomsheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.pelmebex.ui.theme.MangoTheme

@Deprecated("Use ModalBottomSheet")
fun Activity.showBottomSheet(content: @Composable (() -> Unit) -> Unit, onDismiss: (() -> Unit)? = null) {
    val rootView = findViewById<View>(android.R.id.content)
    // The cast throws if the content root is missing or is not a ViewGroup.
    addContentToView(rootView as ViewGroup, content, onDismiss)
}

@Suppress("DEPRECATION")
private fun addContentToView(
    viewGroup: ViewGroup,
    content: @Composable (() -> Unit) -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    // Each call adds another ComposeView to the same container, and this function never removes
    // it.
    ComposeView(viewGroup.context).apply {
        setContent {
            MangoTheme {
                BottomSheetWrapper(
                    parent = viewGroup,
                    content = content,
                    composeView = this,
                    onDismiss = onDismiss
                )
            }
        }
    }.also(viewGroup::addView)
}

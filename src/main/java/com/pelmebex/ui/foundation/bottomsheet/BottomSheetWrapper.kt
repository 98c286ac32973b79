/*
 * Shows a Compose modal bottom sheet that lives inside a view attached to a ViewGroup. It opens
 * the sheet on first composition and removes the view once the sheet is hidden again. The content
 * gets a dismiss callback that animates the sheet closed, and back presses do the same while it is
 * visible. Both paths end in the Hidden state, where the effect does the teardown.
 */
package com.pelmebex.ui.foundation.bottomsheet

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import kotlinx.coroutines.launch

/**
 * composeView should be the view that hosts this composition inside parent, because closing
 * removes it from there.
 */
@Deprecated("Use ModalBottomSheet")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    modifier: Modifier = Modifier,
    content: @Composable (onDismiss: () -> Unit) -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded, show() goes straight to fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Tells the initial Hidden state apart from Hidden after a close.
    val isSheetOpened = remember { mutableStateOf(false) }
    ModalBottomSheetLayout(
        sheetContent = {
            content {
                // hide() suspends while it animates; the effect below then handles the resulting
                // Hidden state.
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
        },
        modifier = modifier.semantics { testTagsAsResourceId = true },
        sheetState = modalBottomSheetState,
        sheetBackgroundColor = Color.Transparent,
    ) { }
    // Enabled only while the sheet is visible, so a hidden sheet does not take back presses.
    BackHandler(modalBottomSheetState.isVisible) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
    // First time hidden: open the sheet; hidden after being opened: detach the view and notify.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (isSheetOpened.value) {
                isSheetOpened.value = false
                parent.removeView(composeView)
                onDismiss?.invoke()
            } else {
                // show() suspends until the open finishes, so the flag is set only afterwards.
                modalBottomSheetState.show()
                isSheetOpened.value = true
            }
        }
    }
}

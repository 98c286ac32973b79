package com.pelmebex.ui.foundation.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

/**
 * A facility to show any type of content through a bottom sheet.
 *
 * This component is different from [androidx.compose.material.ModalBottomSheetLayout] in that,
 * when the sheet is in any of its presented or dismissed states, there is no partial sheet
 * content: the sheet is only shown when it is fully expanded. That is why the [skipHalfExpanded]
 * option is set to true and there is a custom [confirmStateChange] that rejects HalfExpanded.
 *
 * The sheet background is transparent, so the sheet content draws its own background.
 */
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onRegularBack: (() -> Unit) -> Unit,
    sheetContent: @Composable (() -> Unit) -> Unit,
    content: @Composable (() -> Unit) -> Unit,
) {
    // This one scope serves both the show and hide callbacks.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )

    ModalBottomSheetLayout(
        sheetContent = {
            sheetContent {
                // onDismiss runs only after hide() finishes its animation, so callers never see
                // the sheet still on screen. If the hide is interrupted, onDismiss is skipped.
                coroutineScope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent,

        ) {
        // The content slot gets a plain callback that opens the sheet. show() suspends, so it is
        // launched in the remembered scope, which outlives a single recomposition.
        content {
            coroutineScope.launch {
                sheetState.show()
            }
        }
    }

    BackHandler(
        enabled = true,
    ) {
        coroutineScope.launch {
            if (!sheetState.isVisible) {
                onRegularBack {
                    coroutineScope.launch {
                        sheetState.show()
                    }
                }
            } else {
                sheetState.hide()
                onDismiss()
            }
        }
    }
}

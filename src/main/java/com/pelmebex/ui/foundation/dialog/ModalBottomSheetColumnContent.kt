/*
 * Runs the sheet's column content inside the given ColumnScope and hands it a dismiss callback,
 * which launches a coroutine in coroutineScope that hides sheetState and calls onDismissRequest
 * afterwards.
 */
package com.pelmebex.ui.foundation.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ModalBottomSheetColumnContent(
    content: @Composable ColumnScope.(() -> Unit) -> Unit,
    scope: ColumnScope,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismissRequest: () -> Unit
) {
    // Dismiss action handed to the content: hides the sheet, then notifies onDismissRequest.
    val dismiss = remember<() -> Unit>(coroutineScope, sheetState, onDismissRequest) {
        {
            coroutineScope.launch {
                // hide() suspends until the sheet is hidden, so onDismissRequest runs only
                // afterwards and is skipped if the coroutine is cancelled first.
                sheetState.hide()
                onDismissRequest()
            }
        }
    }
    with(scope) {
        content(dismiss)
    }
}

/*
 * Shows a modal bottom sheet whose header holds the title and description, with one full-width
 * primary button below it. The sheet passes its content a hide callback. The button's handler
 * calls hide and then onActionClick, and it is remembered keyed on both, so it is rebuilt only
 * when either changes. Other dismissals go to onDismissRequest.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.dialog.ModalHeader

@Composable
fun VoucherBottomSheet(
    title: String,
    description: String,
    actionText: String,
    onDismissRequest: () -> Unit,
    onActionClick: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        header = ModalHeader(
            title = title,
            subTitle = description,
        ),
    ) { hide ->
        val handleActionClick = remember(hide, onActionClick) {
            {
                hide()
                onActionClick()
            }
        }

        // The test tag lets UI tests find this button.
        PrimaryButton(
            text = actionText,
            onClick = handleActionClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .testTag("voucherBottomSheet:button"),
        )
    }
}

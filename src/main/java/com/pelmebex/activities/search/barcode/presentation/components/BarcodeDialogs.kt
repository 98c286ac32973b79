/*
 * Compose dialogs for barcode search built on SimpleDialog: a download-error dialog offering retry
 * or cancel, and a camera permission explanation with one OK button.
 */
package com.pelmebex.activities.search.barcode.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog

@Composable
fun BarcodeServerErrorDialog(visible: Boolean, onRetry: () -> Unit, onDismiss: () -> Unit) {
    // The caller's flag gates composition, so when it is false no dialog exists; both the cancel
    // button and an outside dismissal run onDismiss.
    if (visible) {
        SimpleDialog(
            description = stringResource(R.string.common_alertErrorDownloadDataRetry),
            mainText = stringResource(R.string.common_retry),
            mainAction = onRetry,
            onDismissRequest = onDismiss,
            secondaryText = stringResource(R.string.common_cancel),
            secondaryAction = onDismiss,
        )
    }
}

@Composable
fun CameraPermissionDialog(
    primaryButtonClick: () -> Unit,
    onSecondaryClick: () -> Unit = {},
) {
    // There is no visibility flag here, so callers show this dialog by composing it; dismissal
    // runs onSecondaryClick, which does nothing by default.
    SimpleDialog(
        mainText = stringResource(R.string.common_ok),
        mainAction = primaryButtonClick,
        onDismissRequest = onSecondaryClick,
        header = ModalHeader(
            title = stringResource(R.string.common_androidPermissionsCamaraTitulo),
            subTitle = stringResource(R.string.common_androidPermissionsCamaraContent),
        ),
    )
}

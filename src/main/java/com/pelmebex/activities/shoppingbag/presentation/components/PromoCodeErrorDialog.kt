/*
 * Shows a promo-code error dialog with a localized title, body and one button. Both the button and
 * any dismiss request call onCloseClick, so the caller must hide the dialog there.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog

@Composable
fun PromoCodeErrorDialog(onCloseClick: () -> Unit) {
    val header = ModalHeader(
        stringResource(R.string.shoppingBag_modal_promocode_error_title),
        stringResource(R.string.shoppingBag_modal_promocode_error_bodycopy)
    )
    SimpleDialog(
        mainText = stringResource(R.string.shoppingBag_modal_promocode_error_button),
        mainAction = onCloseClick,
        onDismissRequest = onCloseClick,
        header = header,
    )
}

/**
 * Design-time preview using a no-op close action.
 */
@Preview
@Composable
private fun PromoCodeErrorDialogPreview() {
    PromoCodeErrorDialog {}
}

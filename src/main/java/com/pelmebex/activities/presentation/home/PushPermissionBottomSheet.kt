/*
 * Shows a bottom sheet that explains the benefits of push notifications before the permission
 * request. The sheet holds three icon-and-text rows and a continue button. The caller's
 * requestPermissions callback is wired only to the sheet's dismiss request. The button calls the
 * hideDialog handle that ModalBottomSheet passes to its content, never requestPermissions
 * directly. The test tags on the sheet and button let UI tests find them.
 */
package com.pelmebex.activities.presentation.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun PushPermissionModal(requestPermissions: () -> Unit) {
    // Any dismiss request for the sheet calls requestPermissions, the only place the request is
    // triggered in this code.
    ModalBottomSheet(
        title = stringResource(R.string.onboard_nativeNotifications_title),
        onDismissRequest = requestPermissions,
        modifier = Modifier.testTag("design_bottom_sheet"),
    ) { hideDialog ->
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InfoRow(
                iconRes = R.drawable.ic_hanger,
                textRes = R.string.notifications_activatePush_benefit1_text,
            )
            InfoRow(
                iconRes = R.drawable.ic_ticket,
                textRes = R.string.notifications_activatePush_benefit2_text,
            )

            InfoRow(
                iconRes = R.drawable.ic_send,
                textRes = R.string.notifications_activatePush_benefit3_text,
            )

            // The button only calls the hideDialog handle supplied by ModalBottomSheet.
            PrimaryButton(
                text = stringResource(R.string.onboard_nativeNotifications_continue_button),
                onClick = hideDialog,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("button"),
            )
        }
    }
}

@Composable
private fun InfoRow(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(id = iconRes, modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(textRes),
            style = TextSpec.Body.M,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

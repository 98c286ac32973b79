/*
 * Renders the body of a push-notification permission prompt as one vertical column: a header
 * control, a title, three icon-and-text benefit rows and a full-width continue button. The
 * isTablet flag chooses between two header variants and two title sizes, while everything else is
 * shared. Every user action is reported through the single requestPermissions callback, which the
 * caller supplies and which is only invoked on a click. A phone-sized preview renders the layout
 * with a no-op callback.
 */
package com.pelmebex.activities.pushpermissions.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.color.Gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Holds no remembered state, so the caller decides when the prompt is shown or hidden and what
 * requestPermissions does.
 */
@Composable
fun PushPermissionModal(
    isTablet: Boolean,
    requestPermissions: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // On phones a non-clickable sheet handle icon is drawn with a 24dp gap below it. On
        // tablets a close button is drawn instead with no extra spacer, so the title sits directly
        // beneath it.
        if (!isTablet) {
            Icon(
                id = R.drawable.ic_sheet_control,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                token = ColorToken.Custom(Gray60)
            )
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            // Aligned to the column's end and inset 16dp. Its click calls requestPermissions, the
            // same callback as the primary button below, so both controls lead to one action.
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp),
                onClick = { requestPermissions() },
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Tablets get the larger XXL title style and phones get XL. The inset comes from a
            // dimension resource, so it can differ per resource configuration.
            Text(
                stringResource(R.string.onboard_nativeNotifications_title),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.push_notification_dialog_title_padding)),
                textAlign = TextAlign.Start,
                style = if (isTablet) TextSpec.Title.XXL else TextSpec.Title.XL,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // This is the first of three benefit rows that share one layout: a resource-based row
        // inset, the icon vertically centred with its text, and 12dp between icon and text.
        // Changing one row alone would misalign it with the others.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.push_notification_dialog_row_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(id = R.drawable.ic_hanger)

            Text(
                text = stringResource(R.string.notifications_activatePush_benefit1_text),
                style = TextSpec.Body.M.Light,
                modifier = Modifier.padding(start = 12.dp),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.push_notification_dialog_row_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(id = R.drawable.ic_ticket)

            Text(
                text = stringResource(R.string.notifications_activatePush_benefit2_text),
                style = TextSpec.Body.M.Light,
                modifier = Modifier.padding(start = 12.dp),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.push_notification_dialog_row_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(id = R.drawable.ic_send)

            Text(
                text = stringResource(R.string.notifications_activatePush_benefit3_text),
                style = TextSpec.Body.M.Light,
                modifier = Modifier.padding(start = 12.dp),
            )
        }

        // The 30dp gaps around the button are larger than the 24dp gaps between benefit rows.
        Spacer(modifier = Modifier.height(30.dp))

        // UI tests can find this control by its "button" test tag, and renaming the tag breaks any
        // lookup by it. The callback is passed straight through rather than wrapped in a lambda.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.push_notification_dialog_button_padding))
                .testTag("button"),
            text = stringResource(R.string.onboard_nativeNotifications_continue_button),
            onClick = requestPermissions,
        )

        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Only the phone variant is previewed here, with a no-op callback.
 */
@Preview(
    name = "Phone",
    showBackground = true,
)
@Composable
fun preview() {
    PushPermissionModal(
        isTablet = false,
        requestPermissions = {}
    )
}

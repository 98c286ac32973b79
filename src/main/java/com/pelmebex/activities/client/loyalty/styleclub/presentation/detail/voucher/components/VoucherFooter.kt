/*
 * Chooses the voucher detail footer from the voucher status. Pending, expired and used vouchers
 * get nothing visible, activated ones get a "use" button, and every other status gets an
 * "activate" button, with an info row above it when alert is non-null. Both buttons call the same
 * onClick, so the caller must pick the action to match the status it passed in.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherStatus
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton

@Composable
internal fun VoucherFooter(
    voucherStatus: VoucherStatus,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    alert: String? = null,
) {
    // The else branch catches every status not listed above and renders the activate footer for
    // it.
    when (voucherStatus) {
        VoucherStatus.PENDING,
        VoucherStatus.EXPIRED,
        VoucherStatus.USED,
            -> Box(modifier = modifier)

        VoucherStatus.ACTIVATED -> SecondaryButton(
            text = stringResource(R.string.club_voucher_use_button),
            onClick = onClick,
            modifier = modifier.testTag("voucherDetail:useButton"),
        )

        else -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only whether alert is null matters here, because the row always shows a fixed
            // resource string.
            if (alert != null) {
                Row(
                    modifier = Modifier.padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        id = R.drawable.ic_mly_info,
                    )

                    Text(stringResource(R.string.club_voucher_activated_alert))
                }
            }

            PrimaryButton(
                text = stringResource(R.string.club_voucher_activate_button),
                onClick = onClick,
                modifier = modifier.testTag("voucherDetail:activateButton"),
            )
        }
    }
}

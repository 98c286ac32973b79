/*
 * Renders the detail body of one voucher as a column with its title, an availability line shown
 * only when it is activated, the discount as a currency value, a status line, a description and,
 * for some statuses, the steps to follow. A "view" analytics event is sent when the content enters
 * the composition. The price is formatted once and passed as a format argument to both the value
 * line and the description, so both show the same amount.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher.components

import android.icu.text.NumberFormat
import android.icu.util.Currency
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.styleclub.analytics.logVoucherEvent
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.VoucherStatus
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.toStatusResource
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources
import com.pelmebex.ui.utils.stringResource as resourceString
import java.util.Locale

@Composable
internal fun VoucherContent(
    voucherDetail: Voucher,
    modifier: Modifier = Modifier,
) {
    // Composition locals can only be read in composable scope, so the analytics instance is
    // captured here and then used inside the LaunchedEffect coroutine.
    val analytics = LocalMangoAnalytics.current

    // Runs once when the content enters the composition, so the "view" event is sent once per view.
    LaunchedEffect(Unit) {
        analytics.logVoucherEvent(voucherDetail, "view")
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = resourceString(voucherDetail.title),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("voucherDetail:title"),
            style = TextSpec.Title.M,
        )
        // Only ACTIVATED vouchers get this extra line. Other statuses go straight from the title
        // to the value line.
        if (voucherDetail.status == VoucherStatus.ACTIVATED) {
            Text(
                text = stringResource(R.string.club_voucher_detail_available_text),
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .testTag("voucherDetail:activated"),
            )
        }
        // The currency comes from discount.currency, and fraction digits are dropped, so an amount
        // of 15 shows with no ".00".
        val actualPrice = NumberFormat
            .getCurrencyInstance(Locale.getDefault())
            .apply {
                // Currency.getInstance expects an ISO 4217 code and throws
                // IllegalArgumentException for an unknown one. Symbol placement and separators
                // still follow the device's default locale.
                currency = Currency.getInstance(voucherDetail.discount.currency)
                // Amounts with cents are rounded rather than truncated when fraction digits are
                // set to zero.
                maximumFractionDigits = 0
            }
            .format(voucherDetail.discount.amount)

        Text(
            text = stringResource(R.string.club_voucher_detail_value_text, actualPrice),
            modifier = Modifier.testTag("voucherDetail:discount"),
        )
        // The status text can be null, and orEmpty turns that into an empty line instead of
        // failing.
        Text(
            text = voucherDetail.toStatusResource().asString().orEmpty(),
            modifier = Modifier
                .padding(top = 2.dp)
                .testTag("voucherDetail:availability"),
        )

        // The description field holds a string resource name, not display text. It is resolved at
        // runtime to a resource id in the app's own package, and getIdentifier returns 0 when no
        // resource has that name.
        val description = resources().getIdentifier(
            voucherDetail.description,
            "string",
            LocalContext.current.packageName
        )
        // The formatted price is passed as a format argument, so the description's string resource
        // can include the amount.
        Text(
            text = stringResource(description, actualPrice),
            modifier = Modifier
                .padding(top = 32.dp)
                .testTag("voucherDetail:description"),
        )
        // Steps are hidden only for PENDING and USED, so ACTIVATED and EXPIRED vouchers still show
        // them.
        if (voucherDetail.status != VoucherStatus.PENDING && voucherDetail.status != VoucherStatus.USED) {
            Steps(
                steps = voucherDetail.steps,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .testTag("voucherDetail:steps"),
            )
        }
    }
}

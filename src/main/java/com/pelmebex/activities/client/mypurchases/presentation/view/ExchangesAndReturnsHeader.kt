/*
 * Lays out a centred header column with a large title and a lighter, centred subtitle, each with a
 * test tag. Both texts come from string resources: sellerName fills the title's format argument
 * and days fills the subtitle's. The subtitle is passed through formatHtml and only the text of
 * the result is shown.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ExchangesAndReturnsHeader(
    @StringRes title: Int,
    sellerName: String = "",
    @StringRes subTitle: Int,
    days: Int = 0,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = title, sellerName),
            modifier = Modifier.testTag("titleText"),
            typography = TextSpec.Title.XL
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.testTag("subtitleText"),
            text = formatHtml(stringResource(subTitle, days)).text,
            typography = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview
fun ExchangesAndReturnsHeaderPreview() {
    // days is left out here, so the subtitle is formatted with the default 0.
    ExchangesAndReturnsHeader(
        R.string.myPurchases_details_exchangesReturns_buttom_title,
        "hola",
        R.string.myPurchases_store_details_exchangesReturns_subtitle
    )
}

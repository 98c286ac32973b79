/*
 * Shows a title-sized heading formatted with a count and padded 16 dp on each side; the preview
 * renders it with count 1.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun WareHouseHeader(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // The padding is chained after the caller's modifier, so it sits inside any background or size
    // the caller set.
    Text(
        text = stringResource(R.string.shoppingBag_shipping_multiple_delivery_title, count),
        modifier = modifier.padding(horizontal = 16.dp),
        textSpec = TextSpec.Title.S
    )
}

@Preview
@Composable
fun WareHouseHeaderPreview() {
    WareHouseHeader(1)
}

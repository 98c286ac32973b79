/*
 * Shows an info-level contextual message built from a localized string that takes the number of
 * shops as its format argument. A preview renders the banner for two shops on the default
 * background.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.ContextualMessage
import com.pelmebex.ui.foundation.ContextualMessageLevel
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

@Composable
fun MultiOrderBanner(
    numberOfShops: Int
) {
    // The testTag gives UI tests a stable handle on the banner. The string resource is filled with
    // numberOfShops and parsed by formatHtml, and the nested text value is what reaches
    // ContextualMessage.
    ContextualMessage(
        modifier = Modifier.testTag("multiOrderBanner"),
        level = ContextualMessageLevel.Info,
        message = stringResource(R.string.myPurchases_online_multi_subtitle, numberOfShops).formatHtml().text.text,
        false,
    )
}

@Preview
@Composable
fun MultiOrderBannerPreview() {
    Box(Modifier.background(background.default), contentAlignment = Alignment.TopStart) {
        MultiOrderBanner(2)
    }
}

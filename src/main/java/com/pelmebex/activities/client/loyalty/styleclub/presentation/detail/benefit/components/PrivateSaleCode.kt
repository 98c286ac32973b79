/*
 * One centred Text in title size fills the width inside a 1 dp subtle border with 16 dp of
 * padding.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The code of an available private sale, shown boxed so the user can read it out at checkout.
 */
@Composable
internal fun PrivateSaleCode(
    privateSaleCode: String,
    modifier: Modifier = Modifier,
) {
    // Order matters: the border is drawn before the padding, so the 16 dp sits inside the box and
    // the code never touches the line. The test tag lets UI tests read the code shown.
    Text(
        text = privateSaleCode,
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, border.subtle)
            .padding(16.dp)
            .testTag("benefitDetail:privateSaleCode"),
        textSpec = TextSpec.Title.M,
        textAlign = TextAlign.Center,
    )
}

/*
 * Holds a composable lambda that draws a tutorial hint row: a back arrow, a centered title string
 * and a forward arrow, all tinted to read on an inverse surface.
 */
package com.pelmebex.activities.thisorthat.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The suppression covers the lint naming rule for composable lambda values.
 */
@Suppress("ComposableLambdaParameterNaming")
internal val lambda1: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp,
            )
            .widthIn(max = 300.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_long_arrow_back),
            tint = MangoTheme.content.default.onInverse,
        )
        // weight(1f) gives the title all row width left over after the two icons, within the 300
        // dp cap, and its 16 dp horizontal padding keeps it apart from each arrow.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            text = stringResource(id = R.string.discoverBy_thisThat_tutorial_title),
            style = TextSpec.Body.S.Regular,
            color = MangoTheme.content.default.onInverse,
            textAlign = TextAlign.Center,
        )
        // The forward arrow shares the title's onInverse tint, as the back arrow does.
        Icon(
            painter = painterResource(id = R.drawable.ic_long_arrow_forward),
            tint = MangoTheme.content.default.onInverse,
        )
    }
}

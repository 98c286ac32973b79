/*
 * Stacks an optional title over a subtitle in one padded column. The column's background and
 * padding come from the caller's modifier chain followed by fixed values. Both texts are centered
 * as blocks and line by line.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

/** Banner showing an optional title above a subtitle, both centered. */
@Composable
fun StoreUnavailableBanner(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String,
) {
    // Background is chained before the 24 dp padding, so it spans the padded area as well as the
    // text.
    Column(
        modifier = modifier
            .background(ColorSpec.Background4)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null title adds nothing to the column, so the subtitle then sits alone and is centered
        // vertically on its own.
        if (title != null) {
            Text(
                text = title,
                style = TextSpec.Title.L,
                textAlign = TextAlign.Center,
            )
        }
        // The subtitle always renders, in the lighter body style under the larger title style.
        Text(
            text = subtitle,
            style = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
        )
    }
}

/*
 * Draws a banner row with a caller-chosen leading icon, a title over a subtitle, and a fixed
 * trailing next icon. OrderBanner applies the caller's modifier and spacing to the row, then hands
 * both strings to the private InfoItem column.
 */
package com.pelmebex.activities.search.base.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.theme.TextSpec

@Composable
fun OrderBanner(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
) {
    // Padding is uneven, 18dp at the start and 24dp at the end, and spacedBy puts a 10dp gap
    // between each of the three children.
    Row(
        modifier = modifier.padding(
            start = 18.dp,
            top = 8.dp,
            end = 24.dp,
            bottom = 8.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon)
        // weight(1f) gives the text column all width left after both icons, which keeps ic_next
        // pinned to the end edge.
        InfoItem(
            modifier = Modifier
                .weight(1f),
            title = title,
            subtitle = subtitle
        )
        Icon(R.drawable.ic_next)
    }
}

@Composable
private fun InfoItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and subtitle are stacked top-aligned, title in the uppercase style and subtitle in
        // the light body style.
        Text(title, style = TextSpec.Uppercase.M)
        Text(subtitle, style = TextSpec.Body.M.Light)
    }
}

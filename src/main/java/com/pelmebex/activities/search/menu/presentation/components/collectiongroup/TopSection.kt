/*
 * Lays out a section header: a title row with an optional trailing slot, above a lighter
 * body-style subtitle, all aligned to the start.
 */
package com.pelmebex.activities.search.menu.presentation.components.collectiongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * viewMore defaults to an empty composable, so the row then holds only the title.
 */
@Composable
fun TopSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    viewMore: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f makes the title take all width left over, which pushes the viewMore slot
            // to the row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextSpec.Title.XL
            )
            viewMore()
        }
        Text(
            text = subtitle,
            style = TextSpec.Body.M.Light
        )
    }
}

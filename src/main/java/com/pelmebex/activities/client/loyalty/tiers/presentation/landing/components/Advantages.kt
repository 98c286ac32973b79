/*
 * Shows a titled section of advantages: a one-line heading above a horizontally scrolling row of
 * cards, one per Advantage, all with the same icon. Tapping a card passes its Advantage to
 * onClick.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.client.loyalty.domain.model.Advantage
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun AdvantagesList(
    title: String,
    advantages: List<Advantage>,
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_done,
    onClick: (Advantage) -> Unit
) {
    // Adds 32.dp above and below, on top of the caller's modifier.
    Column(
        modifier = modifier.padding(
            vertical = 32.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = TextSpec.Uppercase.L,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The caller's modifier reaches only the Column; contentPadding starts the first card
        // 16.dp in from the row's edge.
        LazyRow(
            modifier = Modifier.ignoreHorizontalParentPadding(16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            itemsIndexed(
                items = advantages,
                key = { index, item -> item.text + index }
            ) { index, advantage ->
                TextCard(
                    advantage.text,
                    null,
                    icon = icon,
                    onClick = { onClick(advantage) },
                    modifier = Modifier.testTag("advantage$index")
                )
            }
        }
    }
}

/*
 * Lays out one row per step in a column with 16 dp between rows: a 24 dp circle holding the step
 * number, then the step's text from resourceString, 12 dp to its right.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource as resourceString

/**
 * The voucher's steps as a numbered list; each step is a string key (or plain text when no such
 * string exists), numbered from 1 in a circle.
 */
@Composable
internal fun Steps(
    steps: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The index is zero-based and the test tag uses it as is, so the first row is tagged
        // "voucherDetail:step0" while its circle shows 1. An empty list draws nothing.
        steps.forEachIndexed { index, step ->
            Row(
                modifier = Modifier.testTag("voucherDetail:step$index"),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // clip and border both take CircleShape, so the outline follows the circle rather
                // than the square box.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .border(1.dp, border.subtle, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = (index + 1).toString(), textSpec = TextSpec.Body.S)
                }
                // The row aligns to the top, so a step text that wraps onto several lines keeps
                // its number level with the first line.
                Text(text = resourceString(step), textSpec = TextSpec.Body.M)
            }
        }
    }
}

/*
 * Renders a collapsible product details section whose body stacks the optional texts the caller
 * supplies, plus a reference line that is always shown. The caller owns the open state: this
 * composable only reads expanded and reports taps through onExpandedChanged, so the parent must
 * flip its own flag for the section to change. Texts appear top to bottom in a fixed order, with
 * 12 dp gaps and 16 dp of bottom padding.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
public fun DetailDescriptionExpandable(
    expanded: Boolean,
    reference: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    capsules: String? = null,
    measures: String? = null,
    importData: String? = null,
    onExpandedChanged: () -> Unit
) {
    // Expandable gets a localized title, a test tag and the caller's flag and callback unchanged,
    // and the Column below is passed as its trailing content lambda.
    Expandable(
        title = stringResource(R.string.wear_productDetailsButton),
        testTag = "pdp:detailDescription",
        modifier = modifier,
        expanded = expanded,
        onExpandedChanged = onExpandedChanged
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                bottom = 16.dp
            )
        ) {
            // A null text emits nothing, so it leaves no empty row and no extra 12 dp spacedBy
            // gap, but an empty string is not null and still gets a row.
            description?.let {
                com.pelmebex.ui.foundation.Text(
                    text = it,
                    modifier = Modifier.testTag("pdp:description"),
                    style = TextSpec.Body.M.Light
                )
            }
            capsules?.let {
                com.pelmebex.ui.foundation.Text(
                    text = it,
                    modifier = Modifier.testTag("pdp:capsules"),
                    style = TextSpec.Body.M.Light
                )
            }
            // The reference is never skipped: it fills the placeholder of the localized
            // item-reference string and uses the subtle content color with uppercase styling.
            com.pelmebex.ui.foundation.Text(
                text = stringResource(R.string.product_itemReference_text, reference),
                modifier = Modifier.testTag("pdp:reference"),
                color = content.subtle,
                style = TextSpec.Uppercase.M
            )
            // Unlike the texts above, measures and import data carry no test tag.
            measures?.let {
                com.pelmebex.ui.foundation.Text(
                    text = it,
                    style = TextSpec.Body.M.Light
                )
            }
            // Import data uses the smaller S body style and a fixed custom color rather than a
            // theme content color.
            importData?.let {
                com.pelmebex.ui.foundation.Text(
                    text = it,
                    color = ColorToken.Custom(Color(0xFFAAAAAA)),
                    style = TextSpec.Body.S.Light
                )
            }
        }
    }
}

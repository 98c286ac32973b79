/*
 * Shows a bordered button for choosing a size, with the chosen size or a fallback label and a
 * trailing arrow. Clicks go straight to `onClick`, and the "pdp:sizeSelector" test tag lets UI
 * tests find the button.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun SizeButton(
    modifier: Modifier = Modifier,
    text: String?,
    onClick: () -> Unit,
) {
    Button(
        onClick,
        modifier = modifier.testTag("pdp:sizeSelector"),
        borderColor = border.accent,
        contentPadding = ButtonDefaults.customContentPadding(8.dp, 8.dp, 0.dp, 0.dp),
    ) {
        // A null `text` shows the localized filter-size string instead. `weight(1f)` gives the
        // label all the width the icon leaves, so the arrow stays at the end. Long labels are cut
        // to one line with an ellipsis.
        Text(
            text = text ?: stringResource(id = R.string.search_filterSize),
            modifier = Modifier.weight(1f),
            color = content.strong,
            style = TextSpec.Body.M,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Icon(R.drawable.ic_arrow_down_s)
    }
}

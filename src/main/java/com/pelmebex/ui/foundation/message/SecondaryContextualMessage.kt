/*
 * Picks a soft background token, a strong token and an icon for each message level. These are laid
 * out as a full-width padded row, with the icon tinted in the strong token before a small body
 * text.
 */
package com.pelmebex.ui.foundation.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Compact message on the soft colour of its [type], with the level's icon (unless [showIcon] is
 * false) before a single text.
 */
@Composable
fun SecondaryContextualMessage(
    modifier: Modifier = Modifier,
    type: SecondaryContextualMessageLevel,
    text: String,
    showIcon: Boolean = true,
) {
    // The when is used as a value and so must cover every level; adding a level breaks compilation
    // until it gets its own triple.
    val (soft, strong, icon) = when (type) {
        SecondaryContextualMessageLevel.Info -> Triple(semantic.infoSoft, semantic.info, R.drawable.ic_info_outline)
        SecondaryContextualMessageLevel.Error -> Triple(semantic.errorSoft, semantic.error, R.drawable.ic_error_outline_l)
        SecondaryContextualMessageLevel.Warning -> Triple(semantic.warningSoft, semantic.warning, R.drawable.ic_alert_outline_l)
    }
    // Background comes before padding, so the soft colour also fills the 12 and 8 dp padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(soft)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            // The test tag lets UI tests check whether the icon was drawn for a given showIcon.
            Icon(id = icon, modifier = Modifier.size(16.dp).testTag("secondaryContextualMessage:icon"), token = strong)
        }
        // No colour is passed, so the text takes the surrounding LocalColorContent rather than the
        // level's strong token.
        Text(text = text, textSpec = TextSpec.Body.S)
    }
}

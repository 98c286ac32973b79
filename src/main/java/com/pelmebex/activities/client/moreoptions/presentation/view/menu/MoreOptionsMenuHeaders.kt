package com.pelmebex.activities.client.moreoptions.presentation.view.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextStyle
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.mangoSansFontFamily
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The backticked hyphenated name breaks function naming rules, so the warning is suppressed.
 */
@Suppress("FunctionName")
@Composable
internal fun `-MoreOptionsMenuHeaders-`() {
    // spacedBy adds 16.dp only between children, not before the first or after the last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.loyalty_moreIdMangoLikesYou),
            textSpec = TextSpec.Uppercase.M,
        )
        // The body uses an explicit 14.sp light style rather than a TextSpec.
        BasicText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.loyalty_moreBodyShowId),
            style = TextStyle(content.default, 14.sp, FontWeight.Light, fontFamily = mangoSansFontFamily),
        )
        // The row aligns to the column's end, and its modifier gets 8.dp against the column's
        // 16.dp padding, so the call-to-action can sit nearer the edge than the text above.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.End)
                .ignoreHorizontalParentPadding(padding = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With no width modifier the text wraps its content, so End alignment only matters
            // when the label breaks over several lines.
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.loyalty_loyalty_more_check_id_cta),
                textSpec = TextSpec.Title.M,
                textAlign = TextAlign.End,
            )
            Icon(resourceId = com.pelmebex.ui.R.drawable.ic_next_s)
        }
    }
}

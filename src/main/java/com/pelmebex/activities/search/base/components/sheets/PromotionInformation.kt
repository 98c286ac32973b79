/*
 * Shows a panel with a fixed legal title above the promotion text that the caller passes in. The
 * items are stacked in one column, centred horizontally, with fixed gaps: a gray icon, then the
 * title, then the body text. The panel keeps no state. It is rebuilt from its single string
 * argument.
 */
package com.pelmebex.activities.search.base.components.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun PromotionInformation(
    modifier: Modifier = Modifier,
    promotionInfo: String
) {
    // The caller's modifier is extended, not replaced, so any size or padding it carries still
    // applies under the default background.
    Column(
        modifier = modifier.background(background.default),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The icon gets a custom gray colour token instead of a themed one, and it is the only
        // item that is not text.
        Icon(id = R.drawable.ic_sheet_control, token = ColorToken.Custom(gray60))
        Spacer(modifier = Modifier.height(22.dp))
        Text(text = stringResource(id = R.string.tabSearch_tile_sales_bottomSheet_legal_title), style = TextSpec.Title.M, modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(16.dp))
        // The promotion text is shown as it is, in the small body style. An empty string still
        // keeps the surrounding 16dp and 24dp gaps.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = promotionInfo,
            style = TextSpec.Body.S
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

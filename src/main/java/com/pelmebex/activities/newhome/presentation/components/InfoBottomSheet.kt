/*
 * Fills a bottom sheet with the given info text, or with nothing when the text is empty. A
 * full-width column on the default background stacks a gray handle icon above the text, with fixed
 * spacing around both.
 */
package com.pelmebex.activities.newhome.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
fun InfoBottomSheet(
    infoText: String
) {
    // An empty string emits no UI at all, not even the spacers or the handle.
    if (infoText.isEmpty()) {
        return;
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The handle is tinted with the fixed gray60 colour through a custom token, not a theme
        // token.
        Icon(
            R.drawable.ic_sheet_control,
            token = ColorToken.Custom(gray60)
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The 16 dp horizontal padding applies to the text only; the column itself spans the full
        // width.
        Text(
            text = infoText,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextSpec.Body.S
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/*
 * Shows a tappable chat banner row with a chat outline icon, a title and subtitle from string
 * resources, and a trailing next icon. The whole row is clickable and passes every tap to onClick,
 * so the caller decides what a tap does.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun Chatbot(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // 85 dp is only a minimum height, so the row grows when the title or subtitle wraps.
    Row(modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 85.dp)
            // subtle line on the top and bottom edges only
            .border(strokeWidth = 1.dp, color = border.subtle, top = true, bottom = true)
            .clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        Icon(R.drawable.ic_chat_outline,
            Modifier.padding(start = 16.dp, end = 11.dp))
        // weight(1f) gives the texts all the width left after both icons, which keeps the next
        // icon pinned to the end.
        Column(modifier = Modifier
                .weight(1f)
        ) {
            Text(text = stringResource(R.string.chat_general_banner_title), style = TextSpec.Title.L)
            Text(text = stringResource(R.string.chat_general_banner_subtitle), style = TextSpec.Body.M.Light)
        }
        // The fully qualified R names the same class as the imported R.
        Icon(com.pelmebex.activities.R.drawable.ic_next,
            Modifier.padding(end = 23.dp))
    }
}

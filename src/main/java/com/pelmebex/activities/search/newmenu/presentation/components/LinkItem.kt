/*
 * Renders a menu link as uppercase text in the given colour token and calls the supplied callback
 * when it is tapped.
 */
package com.pelmebex.activities.search.newmenu.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun LinkItem(
    title: String,
    onClickEvent: () -> Unit,
    modifier: Modifier = Modifier,
    token: ColorToken<out ContentRole> = content.default
) {
    // The click handler is chained after the caller's modifier, so any padding passed in lies
    // outside the tappable area.
    Text(
        title,
        color = token,
        style = TextSpec.Uppercase.M,
        modifier = modifier.clickable(onClick = onClickEvent)
    )
}

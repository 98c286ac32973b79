/*
 * Renders a tag as an optional 24dp icon followed by its text in the Title M style. Content emits
 * these two children with no layout of its own, so the caller's enclosing Row, Column or Box
 * decides how they are placed.
 */
package com.pelmebex.activities.catalog.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.colorContentTint

private class TagItemContent(
    private val icon: String?,
    private val text: String,
) {
    @Composable
    fun Content() {
        // A null icon skips the image entirely, leaving only the text.
        icon?.let {
            // The image gets a transparent custom colour token, and its tint is applied through
            // ColorFilter.colorContentTint().
            NewImage(
                model = icon,
                modifier = Modifier.size(24.dp),
                token = ColorToken.Custom(Color.Transparent),
                colorFilter = ColorFilter.colorContentTint(),
            )
        }
        Text(
            text = text,
            textStyle = TextSpec.Title.M,
        )
    }
}

/*
 * Draws a tag as an optional remote icon followed by its label.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.colorContentTint

internal class TagItemContent(private val icon: String?, private val text: String): @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        // A null icon skips only the image, and the label still draws.
        icon?.let {
            // The icon is fixed at 24dp and tinted with the content color, whatever the source
            // image's colors.
            NewImage(
                url = icon,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.colorContentTint()
            )
        }
        // The label always uses the Title.M text style.
        Text(text = text, textSpec = TextSpec.Title.M)
    }

}

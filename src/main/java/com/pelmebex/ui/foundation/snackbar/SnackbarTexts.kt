/*
 * Lays out a snackbar's text block as a column with the title on top and an optional subtitle
 * beneath it, aligned to the start. Both lines use the caller's content color and differ only in
 * text style.
 */
package com.pelmebex.ui.foundation.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun SnackbarTexts(
    title: String,
    subTitle: String?,
    contentColor: ColorToken<out ContentRole>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title gets a test tag, so tests can find it by tag but not the subtitle. Each
        // line is capped at two lines with an ellipsis, so the block never exceeds four lines.
        Text(
            modifier = Modifier.testTag("SnackbarTitle"),
            text = title,
            color = contentColor,
            textSpec = TextSpec.Title.M,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // A null subtitle leaves the second Text out. An empty string is not null, so it still
        // composes a Text.
        if (subTitle != null) {
            Text(
                text = subTitle,
                color = contentColor,
                textSpec = TextSpec.Body.M,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

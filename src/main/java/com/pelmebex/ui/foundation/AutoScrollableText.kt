package com.pelmebex.ui.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Design system text that does not wrap: when it is wider than its space it scrolls sideways on its
 * own (marquee), over and over, so the whole text can be read on one line.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AutoScrollableText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
) {
    Text(
        text = text,
        modifier = modifier.basicMarquee(iterations = Int.MAX_VALUE),
        maxLines = maxLines,
        softWrap = false,
    )
}

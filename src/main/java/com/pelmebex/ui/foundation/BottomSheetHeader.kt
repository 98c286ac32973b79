/*
 * Draws the top of a bottom sheet: a centered handle icon and, in the overload that takes text, a
 * centered title and a divider below it. The two overloads share the handle's padding and
 * centering but tint it differently.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun BottomSheetHeader(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxWidth followed by wrapContentWidth(CenterHorizontally) makes the icon's slot span
        // the row while the icon keeps its own width and sits centered in it. This is why the
        // Box's TopStart alignment still leaves the icon centered.
        Icon(
            id = R.drawable.ic_sheet_control,
            modifier = Modifier.padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            token = content.subtle,
        )
    }
}

@Composable
fun BottomSheetHeader(
    text: String,
) {
    // This overload takes no modifier, so callers cannot change its width or padding.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Same handle as above, but tinted with the fixed ColorToken.Custom(gray60) instead of the
        // theme's content.subtle.
        Icon(
            id = R.drawable.ic_sheet_control,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            token = ColorToken.Custom(gray60),
        )
        Text(
            text = text,
            modifier = Modifier.padding(16.dp)
                .fillMaxWidth(),
            textSpec = TextSpec.Title.M,
            textAlign = TextAlign.Center,
        )
        // A 1dp line separates the title from the sheet content below.
        Divider(color = border.subtle, thickness = 1.dp)
    }
}

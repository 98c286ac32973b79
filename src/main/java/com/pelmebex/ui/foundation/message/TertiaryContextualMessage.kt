/*
 * Shows a short centered body-text message with an optional 16dp leading graphic. Two public
 * overloads feed a private composable that takes the leading graphic as a content slot. One
 * overload draws an image only when a URL is given, and the other always draws a drawable icon.
 * The private composable pads the content by 20dp, centers a row, and places the slot before the
 * text.
 */
package com.pelmebex.ui.foundation.message

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
private fun TertiaryContextualMessage(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The padding comes after the caller's modifier, so it sits inside any size or background the
    // caller sets.
    Box(modifier = modifier.padding(20.dp)) {
        // Filling the width with centered arrangement keeps the graphic and text together as one
        // group in the middle of the padded box.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot comes before the text; if it emits nothing, the text is centered alone.
            content()
            Text(
                text = text,
                style = TextSpec.Body.S,
            )
        }
    }
}

@Composable
fun TertiaryContextualMessage(
    text: String,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
) {
    TertiaryContextualMessage(
        text = text,
        modifier = modifier,
    ) {
        // A null URL composes no image, so there is also no 4dp gap before the text.
        if (imageUrl != null) {
            NewImage(
                model = imageUrl,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp),
            )
        }
    }
}

@Composable
fun TertiaryContextualMessage(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    TertiaryContextualMessage(
        text = text,
        modifier = modifier,
    ) {
        // The same 4dp gap and 16dp size as the image variant keep both variants laid out the same
        // way.
        Icon(
            id = iconRes,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp),
        )
    }
}

@Composable
fun TertiaryContextualMessageShowkase() {
    // Stacks examples of both overloads, aligned top-start.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TertiaryContextualMessage(
            "test",
            imageUrl = "https://localhost.com/masdmasd",
        )
        TertiaryContextualMessage(
            "test",
            iconRes = R.drawable.ic_info_outline
        )
        TertiaryContextualMessage(
            "test",
            imageUrl = "https://localhost.com/masdmasd",
        )
    }
}

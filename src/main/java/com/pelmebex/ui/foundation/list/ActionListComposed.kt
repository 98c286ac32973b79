/*
 * Renders a full-width tappable list row on top of Button, with three public overloads that differ
 * only in how the leading icon is supplied: none, a drawable resource id or a URL. Each overload
 * wraps its icon source in a composable lambda and forwards to the private overload, which owns
 * all sizing, padding and text styling. Title and text are each optional, and the trailing arrow
 * is shown by default.
 */
package com.pelmebex.ui.foundation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.horizontalPaddingOrDefault
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ActionListComposed(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    onClick: () -> Unit = {},
    showArrow: Boolean = true,
) {
    // Passing an empty lambda as icon makes this call resolve to the private overload, the only
    // one whose icon parameter is a composable.
    ActionListComposed(
        title = title,
        text = text,
        modifier = modifier,
        icon = {},
        onClick = onClick,
        showArrow = showArrow
    )
}

@Composable
fun ActionListComposed(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    icon: Int,
    onClick: () -> Unit = {},
    showArrow: Boolean = true,
) {
    // The resource id goes into an Icon fixed at 24 dp, the same size the URL overload uses, so
    // rows line up whichever icon source is chosen.
    ActionListComposed(
        title = title,
        text = text,
        modifier = modifier,
        icon = {
            Icon(
                id = icon,
                modifier = Modifier.size(24.dp)
            )
        },
        onClick = onClick,
        showArrow = showArrow
    )
}

@Composable
fun ActionListComposed(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    iconUrl: String,
    onClick: () -> Unit = {},
    showArrow: Boolean = true,
) {
    // NewImage receives the URL as its model, and the 24 dp size matches the resource-icon row.
    ActionListComposed(
        title = title,
        text = text,
        modifier = modifier,
        icon = {
            NewImage(
                model = iconUrl,
                modifier = Modifier.size(24.dp)
            )
        },
        onClick = onClick,
        showArrow = showArrow
    )
}

// Shared layout: icon, then title/text column, then an optional trailing arrow.
@Composable
private fun ActionListComposed(
    title: String?,
    text: String?,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = {},
    onClick: () -> Unit = {},
    showArrow: Boolean = true,
) {
    // fillMaxWidth and a 48 dp minimum height are chained after the caller's modifier. The minimum
    // keeps short rows at a steady tap height, while two-line body text can still make the row
    // taller.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        contentPadding = ButtonDefaults.customContentPadding(
            horizontal = horizontalPaddingOrDefault(16.dp),
            vertical = 8.dp,
        ),
        backgroundColor = background.surface,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            // weight(1f) gives the text column all the width left after the icon and arrow, so
            // long text is ellipsized rather than pushing the arrow out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is kept to one unwrapped uppercase line. If both title and text are
                // null, the column stays empty.
                title?.let {
                    Text(
                        text = it,
                        textSpec = TextSpec.Uppercase.M,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
                // Body text may wrap but is cut off with an ellipsis after the second line.
                text?.let {
                    Text(
                        text = it,
                        textSpec = TextSpec.Body.M,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 2
                    )
                }
            }
            // The arrow is 18 dp, smaller than the 24 dp leading icon.
            if (showArrow) {
                Icon(
                    id = R.drawable.ic_arrow_move,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}

@Composable
@Preview
fun Preview() {
    SwitchableComponent(
        enableText = "Show icon",
        disableText = "Hide icon",
    ) { showIcon ->
        if (showIcon) {
            ActionListComposed(
                title = "Action title",
                text = "Action text",
                icon = R.drawable.ic_arrow_move
            )
        } else {
            // The empty icon lambda binds this call to the private overload, which the preview can
            // reach because it sits in the same file.
            ActionListComposed(
                title = "Action title",
                text = "Action text",
                icon = {}
            )
        }
    }
}

/*
 * Renders a full-width column, aligned top-start, with a one-line title and, when a subtitle is
 * given, a lighter one-line subtitle below it; both truncate with an ellipsis.
 */
package com.pelmebex.activities.search.submenus.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun SubMenusHeader(
    title: String,
    subtitle: String? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Marking the title as a heading lets accessibility services use it as a heading when
        // moving through the screen.
        Text(
            text = title,
            textSpec = TextSpec.Title.XL,
            modifier = Modifier.semantics { heading() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A null subtitle emits nothing, so only the title shows; an empty string still emits an
        // empty Text.
        subtitle?.let {
            Text(
                text = it,
                textSpec = TextSpec.Body.S.Light,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

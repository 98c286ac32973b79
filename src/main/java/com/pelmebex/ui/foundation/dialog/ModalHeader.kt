/*
 * Draws a modal's header text stacked full width with 8dp gaps: the title, an optional subtitle in
 * subtle body style, and then any extra content from the caller.
 */
package com.pelmebex.ui.foundation.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Plain title and subtitle pair, where a null subTitle means there is no subtitle line.
 */
data class ModalHeader(
    val title: String,
    val subTitle: String? = null
)

/**
 * Draws a [ModalHeader]: the title, with the subtitle below it when there is one.
 */
@Composable
fun ModalHeader(
    title: String,
    modifier: Modifier,
    subTitle: String? = null,
    extraHeaderContent: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("title"),
            textSpec = TextSpec.Title.M,
        )
        // A null subTitle adds no child, so no extra 8dp gap appears.
        subTitle?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("subtitle"),
                textSpec = TextSpec.Body.M,
                color = content.subtle,
            )
        }
        // Always placed last; the default empty lambda emits nothing, so it adds no trailing gap.
        extraHeaderContent()
    }
}

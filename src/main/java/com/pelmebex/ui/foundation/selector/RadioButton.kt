/*
 * Draws a radio button row: a selected or unselected icon, tinted by the enabled flag, next to a
 * content slot. Selection state is not kept here. The caller passes `selected`, and on each tap
 * receives `!selected` through `onClick`. The label overload fills the slot with a label and an
 * optional description, then delegates to the slot overload. The preview and showcase functions
 * each keep their own state in `remember` and write the callback value back into it.
 */
package com.pelmebex.ui.foundation.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.preview.FontScalePreviews
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Inside this overload, `content` refers to the imported theme colours, because the slot parameter
 * belongs only to the other overload.
 */
@Composable
fun RadioButton(
    label: String,
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    enabled: Boolean = true,
    description: String? = null,
) = RadioButton(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label switches to the disabled colour when the button is disabled, but the
        // description below always uses `content.strong`.
        val contentColor = if (enabled) {
            content.default
        } else {
            content.disabled
        }

        Text(
            text = label,
            color = contentColor,
            style = TextSpec.Body.M,
            overflow = overflow,
            maxLines = maxLines,
        )

        // A null, empty or whitespace-only description adds no second line.
        if (!description.isNullOrBlank()) {
            Text(
                text = description,
                color = content.strong,
                style = TextSpec.Body.S,
            )
        }
    }
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    // `IntrinsicSize.Min` gives the row a bounded height equal to its tallest child, so the
    // content box's `fillMaxHeight` has a limit to fill. `toggleable` makes the whole row
    // tappable, including the label. It always reports `!selected`, so tapping an already selected
    // button sends `false`, and the caller decides whether to clear it.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .toggleable(
                value = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onValueChange = { onClick(!selected) },
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // Empty text keeps the icon aligned with the first line of the label
            Text(
                text = "",
                style = TextSpec.Body.M,
            )

            // The full package path is needed because the `content` slot parameter shadows the
            // theme import in this function.
            val contentColorTint = if (enabled) {
                com.pelmebex.ui.theme.content.accent
            } else {
                com.pelmebex.ui.theme.content.disabled
            }

            // The drawable is chosen only by `selected`, while the tint is chosen only by
            // `enabled`.
            Icon(
                id = if (selected) {
                    R.drawable.ic_radio_selected
                } else {
                    R.drawable.ic_radio_default
                },
                contentDescription = "Radio button",
                token = contentColorTint,
            )
        }

        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // The slot is centred within the full row height set by the intrinsic measurement.
            content.invoke()
        }
    }
}

@Composable
fun RadioButtonPreview() {
    // Starts selected. Tapping it sends `false` to the callback, which then clears it.
    var check by remember {
        mutableStateOf(true)
    }
    RadioButton(
        label = "Description",
        selected = check,
        onClick = { check = it },
        enabled = true,
    )
}

@FontScalePreviews
@Composable
private fun RadioButtonWithTextPreview() {
    // Starts unselected. The label has two lines, so at each font scale the preview shows the icon
    // staying level with the first line.
    var check by remember {
        mutableStateOf(false)
    }
    RadioButton(
        label = "Item with long\ninformation",
        selected = check,
        onClick = { check = it },
        enabled = true,
        description = "Description",
    )
}

@Composable
fun RadioButtonShowkase() {
    var check by remember {
        mutableStateOf(true)
    }
    // `showDescription` comes from the switch, and `false` passes a null description, which hides
    // the second line.
    SwitchableComponent(
        enableText = "Show description",
        disableText = "Hide description",
    ) { showDescription ->
        RadioButton(
            label = "Label",
            selected = check,
            onClick = { check = it },
            enabled = true,
            description = if (showDescription) "Description" else null,
        )
    }
}

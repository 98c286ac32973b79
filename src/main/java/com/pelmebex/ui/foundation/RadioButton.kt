/*
 * Provides a radio button control in two forms: one with a text label and optional description,
 * and a base form that takes any trailing content. The labelled form only builds that text column
 * and hands it to the base form. The base form makes the whole row one toggleable target with the
 * radio role, and draws the selected or default icon beside the content. Each preview keeps its
 * own selected state in remember and writes back the value the control reports.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.preview.FontScalePreviews

@Composable
public fun RadioButton(
    label: String,
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    enabled: Boolean = true,
    description: String? = null,
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // Label and description stack top-aligned, so their top edge lines up with the icon box in
        // the base row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                style = TextSpec.Body.M.Light,
                color = if (enabled) content.default else content.disabled,
                overflow = overflow,
                maxLines = maxLines,
            )
            // Both null and blank descriptions are skipped, so a description of only spaces adds
            // no second line.
            if (description != null && description.isNotBlank()) {
                Text(
                    text = description,
                    style = TextSpec.Body.S.Light,
                    color = content.strong,
                )
            }
        }
    }
}

@Composable
public fun RadioButton(
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    // The value from toggleable is ignored and the negation of selected is reported instead; for
    // example selected = true calls onClick(false). Keying remember on onClick and selected makes
    // a new lambda whenever either changes.
    val toggleableOnClick = remember(onClick, selected) { { _: Boolean -> onClick(!selected) } }
    Row(
        modifier = modifier.toggleable(
            value = selected,
            onValueChange = toggleableOnClick,
            role = Role.RadioButton,
            enabled = enabled,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The empty Text gives the box the height of one Body.M line, so the centred icon lines up
        // with the label's first line.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // Used just for calculating exact position
            Text(
                text = "",
                style = TextSpec.Body.M.Light,
            )
            Icon(
                id = if (selected) {
                    R.drawable.ic_radio_selected
                } else {
                    R.drawable.ic_radio_default
                },
                token = if (enabled) {
                    // The fully qualified name is needed because the parameter named content hides
                    // the theme's content here.
                    com.pelmebex.ui.theme.content.accent
                } else {
                    com.pelmebex.ui.theme.content.disabled
                },
                contentDescription = "Radio button",
            )
        }
        // Content goes after the icon, 8 dp away and top-aligned.
        content()
    }
}

@Composable
public fun RadioButtonPreview() {
    var selected by remember { mutableStateOf(true) }
    RadioButton(
        selected = selected,
        onClick = { selected = it },
        enabled = true,
    )
}

@FontScalePreviews
@Composable
public fun RadioButtonWithTextPreview() {
    var selected by remember { mutableStateOf(false) }
    // The newline in the label shows the icon staying beside the first of its two lines.
    RadioButton(
        label = "Item with long\ninformation",
        selected = selected,
        onClick = { selected = it },
        enabled = true,
        description = "Description",
    )
}

/*
 * Draws a labelled checkbox through three layered overloads. The boolean overload turns `enabled`
 * into a `CheckboxState`. The state overload builds the label and optional error text and passes
 * them as the overlay of the base overload. The base overload draws the tick icon and makes the
 * whole row toggleable. The previews keep `checked` in local state and write back whatever
 * `onCheckedChange` reports, since no overload stores the checked value itself.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.preview.FontScalePreviews
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Simple checkbox UI
 * */
@Composable
fun Checkbox(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    testTag: String = "checkbox",
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // `enabled` maps only to `Enabled` or `Disabled`, so the `Error` state can be reached only by
    // calling the overload that takes `state` directly.
    Checkbox(
        label = label,
        checked = checked,
        modifier = modifier,
        testTag = testTag,
        onCheckedChange = onCheckedChange,
        maxLines = maxLines,
        overflow = overflow,
        state = if (enabled) CheckboxState.Enabled else CheckboxState.Disabled,
    )
}

/**
 * Checkbox UI with multiple states
 * */
@Composable
fun Checkbox(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    testTag: String = "checkbox",
    onCheckedChange: (Boolean) -> Unit,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    state: CheckboxState,
) {
    // The label colour dims only for `Disabled`; the `Enabled` and `Error` states both use the
    // default content colour, and only the tick and error line turn red.
    val textToken = if (state is CheckboxState.Disabled) content.disabled else content.default

    Checkbox(
        checked = checked,
        testTag = testTag,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        state = state,
    ) {
        Column {
            Text(
                text = label,
                modifier = Modifier.testTag("$testTag:text"),
                color = textToken,
                textSpec = TextSpec.Body.M,
                maxLines = maxLines,
                overflow = overflow
            )
            // The error line appears only for the `Error` state with non-null, non-blank text, so
            // an error of `"  "` or null shows nothing. The smart cast on the `val` parameter
            // `state` lets `state.error` be passed as a non-null `String` below.
            if (state is CheckboxState.Error && state.error?.isNotBlank() == true) {
                Text(
                    text = state.error,
                    modifier = Modifier.testTag("$testTag:error"),
                    color = semantic.error,
                    textSpec = TextSpec.Body.S,
                )
            }
        }
    }
}

/**
 * Checkbox UI base with optional overlay.
 * */
@Composable
fun Checkbox(
    checked: Boolean,
    testTag: String = "checkbox",
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxState = CheckboxState.Enabled,
    overlay: @Composable () -> Unit = {}
) {
    // This `when` is an expression with no `else`, so every new `CheckboxState` subtype needs its
    // own branch here before the code compiles.
    val tickToken = when (state) {
        is CheckboxState.Disabled -> content.disabled
        is CheckboxState.Enabled -> content.accent
        is CheckboxState.Error -> semantic.error
    }
    val icon = if (checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_default

    // The `toggleable` sits on the whole row, so tapping the label also toggles. It reports
    // `!checked` rather than the value it receives, and the caller must feed that back as
    // `checked` or the box never changes. Only `Disabled` turns clicks off; `Error` stays
    // clickable.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag(tag = "$testTag:check")
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                enabled = state !is CheckboxState.Disabled,
                onValueChange = {
                    onCheckedChange(!checked)
                }
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // This `Text` uses the same `Body.M` spec as the label, so the box is at least one
            // text line tall and the centred icon lines up with the label's first line under the
            // row's top alignment.
            Text(
                text = "",
                textSpec = TextSpec.Body.M,
            )
            Icon(
                id = icon,
                token = tickToken,
                contentDescription = "Checkbox",
            )
        }
        // `fillMaxHeight` works here because the row's height is fixed at `IntrinsicSize.Min`, so
        // the overlay fills the row's measured height instead of the whole available space.
        Box(
            modifier = Modifier
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            overlay.invoke()
        }
    }
}

@Preview()
@Composable
private fun CheckboxPreview() {
    var checked by remember {
        mutableStateOf(true)
    }
    // Writing `it` back into `checked` makes the preview toggle on each tap.
    Checkbox(
        label = "Description",
        checked = checked,
        onCheckedChange = {
            checked = it
        }
    )
}

@FontScalePreviews
@Composable
private fun CheckboxWithTextPreview() {
    var checked by remember {
        mutableStateOf(false)
    }
    // The two-line label shows, across the font scales, how the icon stays aligned with the first
    // line as the text wraps.
    Checkbox(
        label = "Description\nmore information",
        checked = checked,
        onCheckedChange = {
            checked = it
        }
    )
}

@Preview
@Composable
fun CheckboxShowkase() {
    var checked by remember { mutableStateOf(true) }
    // `let` only renames the current value; each tap still recomposes through the `checked` state.
    checked.let {
        Checkbox(
            label = "Description",
            checked = it,
            onCheckedChange = { newState -> checked = newState },
        )

    }
}

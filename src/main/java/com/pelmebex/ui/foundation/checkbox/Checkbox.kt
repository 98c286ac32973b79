/*
 * Renders a toggleable checkbox in three layers. The Boolean overload turns enabled into a
 * CheckboxState and delegates to the labelled overload, which builds the label and optional error
 * column and passes it as content to the base overload. The base overload draws the icon and makes
 * the whole row toggleable. The checked value is owned by the caller and only reported back
 * through onCheckedChange. Test tags add the suffixes ":check", ":text" and ":error" to testTag.
 */
package com.pelmebex.ui.foundation.checkbox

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content as contentTokens
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.preview.FontScalePreviews

/**
 * Maps enabled=false to Disabled and true to Enabled, so the Error state cannot be reached through
 * this overload.
 */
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
) = Checkbox(
    label = label,
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    testTag = testTag,
    maxLines = maxLines,
    overflow = overflow,
    state = if (enabled) CheckboxState.Enabled else CheckboxState.Disabled,
)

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
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        testTag = testTag,
        state = state,
    ) {
        // Only Disabled dims the label, so an Error state keeps the default label color.
        val color = if (state is CheckboxState.Disabled)
            contentTokens.disabled
        else
            contentTokens.default

        Column {
            Text(
                text = label,
                color = color,
                textSpec = TextSpec.Body.M.Light,
                overflow = overflow,
                maxLines = maxLines,
                modifier = Modifier.testTag("$testTag:text")
            )
            // The error line appears only for Error with a non-null, non-blank message, and the
            // smart cast lets state.error be passed as text.
            if (state is CheckboxState.Error && !state.error.isNullOrBlank()) {
                Text(
                    text = state.error,
                    color = semantic.error,
                    textSpec = TextSpec.Body.S.Light,
                    modifier = Modifier.testTag("$testTag:error")
                )
            }
        }
    }
}

@Composable
fun Checkbox(
    checked: Boolean,
    testTag: String = "checkbox",
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxState = CheckboxState.Enabled,
    content: @Composable () -> Unit = {},
) {
    // Chooses the icon tint per state, and the when covers exactly these three state types with no
    // else branch.
    val color = when (state) {
        is CheckboxState.Disabled -> contentTokens.disabled
        is CheckboxState.Enabled -> contentTokens.accent
        is CheckboxState.Error -> semantic.error
    }
    // Only Disabled turns off toggling, so an Error checkbox still responds to taps, and the click
    // area spans both the icon and the content.
    Row(
        modifier = modifier
            .testTag("$testTag:check")
            .toggleable(
                value = checked,
                enabled = state !is CheckboxState.Disabled,
                role = Role.Checkbox,
                onValueChange = remember(onCheckedChange, checked) {
                    { _ -> onCheckedChange(!checked) }
                }
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The empty Text in the label's text spec gives the centered Box one label line of
            // height, so the icon lines up with the first label line under top alignment.
            Text("", textSpec = TextSpec.Body.M.Light)
            Icon(
                if (checked)
                    R.drawable.ic_checkbox_checked
                else
                    R.drawable.ic_checkbox_default,
                token = color,
                contentDescription = "Checkbox"
            )
        }
        // The content slot comes after the icon, spaced 8 dp from it.
        content()
    }
}

@Preview
@Composable
private fun Checkbox() {
    // The preview keeps its own state because the component reports changes but never stores them.
    var checked by remember { mutableStateOf(true) }
    Checkbox(
        checked = checked,
        onCheckedChange = { checked = it },
    )
}

@FontScalePreviews
@Composable
private fun CheckboxWithText() {
    // The embedded newline forces a two-line label, which shows the icon aligned to the top line.
    var checked by remember { mutableStateOf(false) }
    Checkbox(
        label = "Description\nmore information",
        checked = checked,
        onCheckedChange = { checked = it },
    )
}

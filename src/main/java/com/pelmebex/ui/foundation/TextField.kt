/*
 * Wraps BasicTextField with theme tokens. The text spec is resolved to a TextStyle, and one
 * content token colours both the text and the cursor. A decoration box stacks the placeholder
 * beneath the editable text. Focus goes through a FocusRequester attached to the field's modifier,
 * which the caller may supply to move focus from outside; autoFocus uses that same requester once
 * the field is composed.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Bare text input without border or label, as search bars and inline filters use it: the caller
 * draws the box around it. [placeholder] shows while [value] is empty. With [autoFocus] the field
 * asks for focus (and so the keyboard) once it enters the composition.
 */
@Composable
fun TextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    textSpec: TextSpec = TextSpec.Body.M.Regular,
    color: ColorToken<out ContentRole> = content.default,
    placeholderColor: ColorToken<out ContentRole> = content.subtle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    focusRequester: FocusRequester = remember { FocusRequester() },
    autoFocus: Boolean = false,
) {
    // Read once so that the typed text and the cursor brush get the same colour.
    val textColor = color.value
    // The requester is attached through this modifier, so requestFocus, whether from autoFocus or
    // from a caller holding the requester, has a node to target.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        readOnly = readOnly,
        textStyle = textSpec.resolveValue().copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        singleLine = singleLine,
        maxLines = maxLines,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // Keyed on the raw value: for example, value "" shows the placeholder and value
                // "a" hides it, whatever the visual transformation displays.
                if (value.isEmpty()) {
                    // Uses the field's own spec so the placeholder lines up with the typed text;
                    // maxLines 1 keeps a long placeholder from growing the field.
                    Text(text = placeholder, textSpec = textSpec, color = placeholderColor, maxLines = 1)
                }
                // Drawn after the placeholder in the same Box, so the typed text and the cursor
                // sit on top of it.
                innerTextField()
            }
        },
    )
    if (autoFocus) {
        // Keyed on Unit, so focus is requested once per entry into composition, not on every
        // recomposition; turning autoFocus off and then on again re-enters the effect and asks
        // again.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

/*
 * Bare single-line input of the older design system, built on BasicTextField. Text style and
 * colour come from a TextSpec and a ColorSpec. A placeholder in Content3 sits behind the input
 * while it is empty. The FocusRequester can come from the caller, which can then move focus
 * itself, and autofocus uses the same requester.
 */
package com.pelmebex.core.ui.components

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
import androidx.compose.ui.text.input.TextFieldValue

import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.resolveValue

/**
 * Single-line text input of the older design system, without decoration: the caller draws the
 * box around it. [placeHolderText] shows while the value is empty. With [autofocus] the field asks
 * for focus (and so the keyboard) once it enters the composition.
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeHolderText: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequester: FocusRequester = remember { FocusRequester() },
    autofocus: Boolean = false,
    enabled: Boolean = true,
    textSpec: TextSpec = TextSpec.Body.M.Light,
    color: ColorSpec<out Content> = ColorSpec.Content1,
) {
    // One resolved colour serves both the typed text and the cursor, so the two always match.
    val textColor = color.resolveValue()
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        textStyle = textSpec.resolveValue().copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The check reads the current value, so the placeholder comes back whenever the
                // user clears the field.
                if (value.text.isEmpty()) {
                    Text(text = placeHolderText, textSpec = textSpec, color = ColorSpec.Content3, maxLines = 1)
                }
                // The inner field is drawn after the placeholder, so in the Box the input lies
                // over it.
                innerTextField()
            }
        },
    )
    if (autofocus) {
        // Keyed on Unit, the effect runs once each time this branch enters the composition and is
        // not repeated on recomposition.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

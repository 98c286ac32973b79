package com.pelmebex.activities.commsbanner.presentation.fukkuview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextField
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Single-line text input with a floating label: [label] stands in the empty, unfocused field and
 * [highlightedLabel] sits above it once the field has focus or text. Input longer than [maxLength]
 * is cut to it; a non-empty [errorMessage] shows under the line in the error colour. Setting
 * [clearFocus] to true takes the focus away (and so closes the keyboard). The keyboard's Done key
 * calls [onDoneImeAction].
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    highlightedLabel: String,
    errorMessage: String,
    maxLength: Int,
    clearFocus: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = {},
    onTextChanged: (String) -> Unit = {},
    onDoneImeAction: () -> Unit = {},
) {
    var focused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    LaunchedEffect(clearFocus) {
        if (clearFocus) focusManager.clearFocus()
    }
    val hasError = errorMessage.isNotEmpty()

    Column(modifier = modifier) {
        Text(
            // Kept in the layout while hidden so the field does not jump when the label appears.
            text = if (focused || text.isNotEmpty()) highlightedLabel else "",
            textSpec = TextSpec.Uppercase.XS,
            color = if (hasError) semantic.error else content.subtle,
            maxLines = 1,
        )
        TextField(
            value = text,
            placeholder = label,
            onValueChange = { onTextChanged(it.take(maxLength)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .onFocusChanged { state ->
                    if (state.isFocused != focused) {
                        focused = state.isFocused
                        onFocusChanged(state.isFocused)
                    }
                },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDoneImeAction() }),
        )
        val lineColor = when {
            hasError -> semantic.error.value
            focused -> border.strong.value
            else -> border.subtle.value
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(lineColor),
        )
        if (hasError) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("errorText"),
                textSpec = TextSpec.Body.S,
                color = semantic.error,
            )
        }
    }
}

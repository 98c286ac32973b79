/*
 * Renders a one-row search field with a search icon and a text field, plus a clear icon while
 * there is text. The caller owns the text: it passes value in and must store each onValueChange
 * result, as the preview does with remembered state. The only internal state is a remembered
 * FocusRequester, which the search icon and the text field share, so tapping the icon requests
 * focus for the field. Focus changes, keyboard actions and clear taps are all reported through
 * callbacks.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content

@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    placeholder: String = "",
    value: String = "",
    onValueChange: (String) -> Unit = {},
    onClear: () -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    onSearch: () -> Unit = {},
) {
    // remember keeps one requester across recompositions, so the icon's click and the TextField
    // always refer to the same instance.
    val focusRequester = remember { FocusRequester() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp)
            .border(1.dp, border.default)
            .background(background.default)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this inner row all width left after the clear icon, which keeps that
        // icon at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                R.drawable.ic_search_outline,
                Modifier
                    .padding(end = 8.dp)
                    .clickable { focusRequester.requestFocus() }
            )

            TextField(
                value,
                placeholder,
                onValueChange,
                modifier = Modifier
                    .weight(1f)
                    .testTag("searchbox:textField")
                    .onFocusChanged { onFocusChanged(it.hasFocus) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onAny = { onSearch() }),
                color = content.strong,
                focusRequester = focusRequester,
                readOnly = readOnly
            )
        }

        // isNotBlank also hides the icon for whitespace-only text: value "  " shows no clear
        // button though the field is not empty.
        if (value.isNotBlank()) {
            Icon(
                R.drawable.ic_close_m,
                Modifier
                    .padding(start = 8.dp)
                    .testTag("clearButton")
                    .clickable(onClick = onClear)
            )
        }
    }
}

@Preview
@Composable
private fun SearchBoxPreview() {
    // Holds the text so that typing and clearing update the preview.
    var text by remember { mutableStateOf("") }
    SearchBox(
        modifier = Modifier.padding(16.dp),
        placeholder = "Search",
        value = text,
        onValueChange = { text = it },
        onClear = { text = "" }
    )
}

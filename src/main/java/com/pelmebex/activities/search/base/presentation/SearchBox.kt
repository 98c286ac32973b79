/*
 * Draws a search bar row with a leading search icon, a text field and a trailing scan-or-clear
 * button. The query is held by the caller: the composable only passes edits, focus changes,
 * keyboard actions and button clicks out through callbacks. The field and the trailing button
 * change only when the caller passes the updated query back in.
 */
package com.pelmebex.activities.search.base.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.TextField
import com.pelmebex.core.ui.components.button.IconButton
import com.pelmebex.core.ui.modifiers.background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.utils.resources

@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    autofocus: Boolean = false,
    placeholder: String = "",
    query: TextFieldValue = inputValue(""),
    onQueryChange: (TextFieldValue) -> Unit = {},
    onClearText: () -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onKeyboardAction: () -> Unit = {},
    onScanClicked: () -> Unit = {},
) {

    // Passed to TextField together with autofocus; SearchBox itself never calls it.
    val focusRequester = FocusRequester()
    // Fills the format slot of the localized search_searchInBrand string with the placeholder
    // argument, so the hint text varies with the caller's value.
    val placeholderText = String.format(resources().getString(R.string.search_searchInBrand), placeholder)
    Row (
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .height(50.dp)
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(3.dp))
            .background(ColorSpec.Background1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(resource = R.drawable.ic_search_outline, modifier = Modifier.padding(start = 15.dp))
        // weight(1f) gives the field all the width left between the leading icon and the trailing
        // button; each focus change is reported as hasFocus through onFocusChange.
        TextField(
            value = query,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
                .onFocusChanged { onFocusChange(it.hasFocus) },
            placeHolderText = placeholderText,
            onValueChange = onQueryChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onAny = {onKeyboardAction()}),
            focusRequester = focusRequester,
            autofocus = autofocus
        )
        // isBlank also treats whitespace-only text as blank, so a query of "   " still shows the
        // scan button instead of the clear button.
        if (query.text.isBlank()) {
            IconButton(
                resource = R.drawable.ic_scan,
                onClick = { onScanClicked() }
            )
        } else {
            IconButton(
                resource = R.drawable.ic_close_m,
                onClick = { onClearText() }
            )
        }
    }

}

/**
 * Renders with every default, so the query is empty and the scan button appears.
 */
@Composable
private fun SearchBoxPreview(){
    SearchBox()
}

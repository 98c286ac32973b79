/*
 * Builds the search inputs in Compose: a shadowed, card-like SearchBox and a SearchToolbar with an
 * underline, both wrapping a TextField whose TextFieldValue is owned by the caller. Typing is
 * reported through onValueChange, the keyboard's Search action through onSearch, and focus changes
 * through onFocusChanged. The public SearchToolbar turns its show flags and callbacks into leading
 * and trailing slots for a private overload, which places SearchTextField above a divider. In both
 * layouts, the clear button appears only while the text is not blank, and the trailing content
 * appears only while it is blank, so the two never show together.
 */
package com.pelmebex.activities.search.base.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.search.base.presentation.inputValue
import com.pelmebex.settings.domain.Iso
import com.pelmebex.settings.domain.notMatches
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.TextField
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border

/**
 * Search text field on a shadowed background with a search icon, and either a clear button
 * or the trailing content depending on whether the value is blank.
 */
@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    value: TextFieldValue = inputValue(""),
    onValueChange: (TextFieldValue) -> Unit = {},
    onClear: () -> Unit = {},
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
    onSearch: () -> Unit = {},
    trailingContent: @Composable () -> Unit = {}
) {
    // The same requester goes to the inner row's clickable and to the TextField, so a tap anywhere
    // on the row, including the icon, moves focus into the field.
    val focusRequester = FocusRequester()
    Row(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .height(50.dp)
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(3.dp))
            .background(background.default),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable { focusRequester.requestFocus() }, // focus back on box
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                id = R.drawable.ic_search_outline,
                modifier = Modifier.padding(start = 15.dp)
            )
            // The field deals only in String, so each edit is wrapped with value.copy(text = it).
            // This keeps the previous selection and composition fields and replaces only the text
            // before it is handed to the caller.
            TextField(
                value = value.text,
                placeholder = stringResource(R.string.search_search_label),
                onValueChange = { onValueChange(value.copy(text = it)) },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions { onSearch() },
                focusRequester = focusRequester,
                autoFocus = focused,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .testTag("search_edit_text")
                    .onFocusChanged { onFocusChanged(it.hasFocus) }
            )
        }
        // Blank means empty or whitespace only. For example, "  " still shows trailingContent
        // rather than the clear button.
        if (value.text.isBlank()) {
            trailingContent()
        } else {
            // The clear button only calls onClear. Emptying the value is left to the caller, who
            // supplies a new value on the next composition.
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier.testTag("close_button"),
                onClick = onClear
            )
        }
    }
}

/**
 * Public entry point. Because the delegating call passes leadingIcon and trailingIcon by name, it
 * resolves to the private overload below. The flags showBack and showBarcode decide what goes into
 * those slots.
 */
@Composable
fun SearchToolbar(
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    placeholder: String = "",
    value: TextFieldValue = inputValue(""),
    showClear: Boolean = true,
    showBarcode: Boolean = true,
    showBack: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit = {},
    onClear: () -> Unit = {},
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
    onSearch: () -> Unit = {},
    onBack: () -> Unit = {},
    onBarcode: () -> Unit = {},
) = SearchToolbar(
    modifier = modifier,
    focused = focused,
    placeholder = placeholder,
    value = value,
    showClear = showClear,
    onValueChange = onValueChange,
    onClear = onClear,
    onFocusChanged = onFocusChanged,
    onSearch = onSearch,
    leadingIcon = {
        if (showBack) {
            // The back button appears only when showBack is true. Otherwise the leading slot is
            // empty and the field starts at the row's edge.
            IconButton(
                icon = R.drawable.ic_arrow_back,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp)
                    .testTag("backButton"),
                contentDescription = stringResource(R.string.accessibility_icon_back_text),
                onClick = onBack
            )
        }
    },
    trailingIcon = {
        // The barcode scanner is not offered in Korea
        if (showBarcode && LocalCountrySettings.current.id.notMatches(Iso.KOREA)) {
            // Both conditions must hold. Even when the country check passes, the trailing slot is
            // shown by the private overload only while the text is blank.
            IconButton(
                icon = R.drawable.ic_scan_l,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("scan_button"),
                contentDescription = stringResource(R.string.accessibility_search_barcodeScanner_icon),
                onClick = onBarcode
            )
        }
    }
)

@Composable
private fun SearchToolbar(
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    placeholder: String = "",
    value: TextFieldValue = inputValue(""),
    showClear: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit = {},
    onClear: () -> Unit = {},
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
    onSearch: () -> Unit = {},
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {}
) {
    // The value is recomputed whenever value changes, because it is the remember key. For example,
    // value "camiseta" gives false, so the trailing icon is hidden. Value "" gives true, so it is
    // shown.
    val isBlankValue by remember(value) { derivedStateOf { value.text.isBlank() } }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon()
        // The weight makes the field and divider take all the width left over after the leading
        // and trailing icons. The end padding keeps them from touching the trailing icon.
        Column(modifier = Modifier
            .weight(1f)
            .padding(end = 8.dp)) {
            SearchTextField(
                focused = focused,
                placeholder = placeholder,
                value = value,
                showClear = showClear,
                onValueChange = onValueChange,
                onClear = onClear,
                onFocusChanged = onFocusChanged,
                onSearch = onSearch
            )
            // A 1 dp line under the field, in the strong border colour, stands in for the shadowed
            // background that SearchBox uses.
            Divider(
                modifier = Modifier.padding(top = 8.dp),
                color = border.strong,
                thickness = 1.dp
            )
        }

        // This complements SearchTextField's clear button, which needs non-blank text. So with
        // showClear true, exactly one of the two appears on the right.
        if (isBlankValue) {
            trailingIcon()
        }
    }
}

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    placeholder: String = "",
    value: TextFieldValue = inputValue(""),
    showClear: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit = {},
    onClear: () -> Unit = {},
    onFocusChanged: (isFocused: Boolean) -> Unit = {},
    onSearch: () -> Unit = {}
) {
    // The requester is shared by the row's clickable and the TextField, so tapping the leading
    // icon or padding focuses the field.
    val focusRequester = FocusRequester()
    Row(
        modifier = modifier.clickable { focusRequester.requestFocus() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This checks the focused parameter, not the live focus reported through onFocusChanged.
        // The icon disappears on focus only if the caller feeds that state back as focused.
        if (value.text.isBlank() && !focused) {
            Icon(
                id = R.drawable.ic_search_outline,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
            )
        }

        // The focused flag drives autoFocus as well as the icon above. Edits are rewrapped with
        // copy, so the caller's selection fields carry over.
        TextField(
            value = value.text,
            placeholder = placeholder,
            onValueChange = { onValueChange(value.copy(text = it)) },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions { onSearch() },
            focusRequester = focusRequester,
            autoFocus = focused,
            modifier = Modifier
                .testTag("search_edit_text")
                .padding(start = 8.dp)
                .weight(1f)
                .onFocusChanged { onFocusChanged(it.hasFocus) }
        )

        // With showClear false, no clear control is shown at all, whatever the text.
        if (showClear && value.text.isNotBlank()) {
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier
                    .padding(start = 8.dp, end = 4.dp)
                    .size(16.dp)
                    .testTag("close_button"),
                contentDescription = stringResource(R.string.accessibility_icon_cross_close_text),
                onClick = onClear
            )
        }
    }
}

@Preview
@Composable
private fun SearchBoxPreview() {
    // Shows SearchBox, then two toolbars that differ only in text, to compare the blank and filled
    // states.
    Column {
        SearchBox()
        Spacer(modifier = Modifier.padding(bottom = 30.dp))
        // With blank text and the defaults, this shows the back button, the search icon and,
        // depending on country settings, the barcode button.
        SearchToolbar()
        // With non-blank text, the search icon and trailing slot are hidden and the clear button
        // is shown.
        SearchToolbar(value = inputValue("camiseta"))
    }
}

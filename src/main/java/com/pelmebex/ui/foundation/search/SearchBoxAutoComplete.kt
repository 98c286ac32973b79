/*
 * Draws a search box with a scan icon and, below it, a horizontally scrolling row of suggestions
 * that fades in only while the user is typing and the suggestion list is non-empty.
 * SearchBoxAutoComplete keeps the input state reported by SearchBoxScanner, which wraps SearchBox.
 * It uses that state to decide whether SuggestionList is shown. Each suggestion passes through
 * applyHighlighting, which styles the part that matches the trimmed input text, or shortens it to
 * "..." when the input is long.
 */
package com.pelmebex.ui.foundation.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.text.toSpanStyle

@Composable
fun SearchBoxAutoComplete(
    inputText: String,
    placeHolder: String,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    suggestions: List<String> = emptyList(),
    ignoreSuggestionPadding: Dp? = null,
    enabled: Boolean = true,
    focusRequester: FocusRequester = FocusRequester(),
    closeText: String = stringResource(id = R.string.accessibility_icon_cross_close_text),
    onSuggestionClick: (String) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onValueChange: (String) -> Unit,
    onSearchClick: () -> Unit,
    onCloseClick: () -> Unit,
    onIconClick: () -> Unit,
    suggestionBackground: @Composable BoxScope.(Boolean) -> Unit
) {
    // Starts as Default, so suggestions stay hidden until SearchBox reports a new state through
    // onStateChange.
    var inputState by remember { mutableStateOf(InputState.Default) }
    // Recomputed on every recomposition; true only when the state is Typing and at least one
    // suggestion exists.
    val shouldShowSuggestions by rememberUpdatedState(
        inputState == InputState.Typing && suggestions.isNotEmpty()
    )
    Column(
        modifier = modifier
    ) {
        SearchBoxScanner(
            inputText = inputText,
            placeHolder = placeHolder,
            enabled = enabled,
            requester = focusRequester,
            closeText = closeText,
            onFocusChange = onFocusChange,
            onValueChange = onValueChange,
            onSearchClick = onSearchClick,
            onCloseClick = onCloseClick,
            onIconClick = onIconClick,
            onStateChange = { inputState = it },
        )
        // The 50dp minimum height keeps this area reserved even while the list is hidden, so
        // suggestionBackground always has space to draw in.
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .defaultMinSize(minHeight = 50.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn before the animated list, so it sits underneath it; receives true when
            // suggestions are hidden, letting the caller change the background to match.
            suggestionBackground(!shouldShowSuggestions)
            SearchBoxSuggestionAnimatedVisibility(shouldShowSuggestions) {
                SuggestionList(
                    inputText = inputText,
                    suggestions = suggestions,
                    modifier = textModifier,
                    ignoreSuggestionPadding = ignoreSuggestionPadding,
                    onSuggestionClick = onSuggestionClick
                )
            }
        }
    }
}

/**
 * Adapts SearchBox to a scanner variant with a fixed scan icon and test tag. The field is
 * read-only unless enabled is true, and enabled defaults to false here, while
 * SearchBoxAutoComplete passes its own enabled, which defaults to true.
 */
@Composable
fun SearchBoxScanner(
    inputText: String,
    placeHolder: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    onSearchClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    isDense: Boolean = false,
    enabled: Boolean = false,
    requester: FocusRequester = FocusRequester(),
    closeText: String = "",
    onFocusChange: (Boolean) -> Unit = {},
    onIconClick: () -> Unit = {},
    onStateChange: (InputState) -> Unit = {}
) {
    SearchBox(
        modifier = modifier,
        inputText = inputText,
        placeHolder = placeHolder,
        icon = R.drawable.ic_scan_l,
        iconContentDescription = stringResource(R.string.accessibility_search_barcodeScanner_icon),
        iconModifier = Modifier.testTag("scan_button"),
        readOnly = !enabled,
        focusRequester = requester,
        closeIconContentDescription = closeText,
        onInputStateChange = onStateChange,
        onFocusChange = onFocusChange,
        onIconClick = onIconClick,
        onValueChange = onValueChange,
        onSearchClick = onSearchClick,
        onCloseClick = onCloseClick,
    )
}

@Composable
private fun SuggestionList(
    inputText: String,
    suggestions: List<String>,
    modifier: Modifier = Modifier,
    ignoreSuggestionPadding: Dp? = null,
    onSuggestionClick: (String) -> Unit
) {
    // Remembered without keys, so the span style is built once for the lifetime of this
    // composition.
    val highlightStyle = remember { TextSpec.Body.M.toSpanStyle() }
    val backgroundModifier = Modifier
        .fillMaxWidth()
        .background(background.default)
    // With any non-null value, the row stretches 16dp past the parent's horizontal padding and
    // then insets its content by 16dp at the start.
    val ignorningParentLayoutPadding = ignoreSuggestionPadding?.let {
        Modifier
            .ignoreHorizontalParentPadding(16.dp)
            .padding(start = 16.dp)
    } ?: Modifier

    // Scrolls horizontally, so long or numerous suggestions never wrap; the 16dp spacing is added
    // between items on top of each item's own 4dp horizontal padding.
    Row(
        modifier = backgroundModifier
            .then(ignorningParentLayoutPadding)
            .horizontalScroll(state = rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The highlighted text is lowercased after styling, but the click handler still receives
        // the original suggestion string with its case unchanged.
        suggestions.forEach { suggestion ->
            val spannable = applyHighlighting(
                text = suggestion,
                query = inputText.trim(),
                style = highlightStyle
            ).toLowerCase()
            Text(
                text = spannable,
                textSpec = TextSpec.Body.M.Regular,
                color = content.accent.unselected,
                modifier = modifier
                    .padding(horizontal = 4.dp, vertical = 16.dp)
                    .clickable { onSuggestionClick(suggestion) }
            )
        }
    }
}

@Composable
private fun SearchBoxSuggestionAnimatedVisibility(
    isVisible: Boolean,
    content: @Composable () -> Unit
) {
    // Fades in over 400ms and out over 300ms; the default background keeps what lies beneath from
    // showing through once the list is fully visible.
    AnimatedVisibility(
        modifier = Modifier
            .fillMaxWidth()
            .background(background.default),
        visible = isVisible,
        enter = fadeIn(tween(durationMillis = 400, easing = Curve.calm)),
        exit = fadeOut(tween(durationMillis = 300, easing = Curve.calm))
    ) {
        content()
    }
}

/**
 * Returns the suggestion text with only the first case-insensitive match of query styled. If there
 * is no match, the text comes back unstyled. An empty query matches at 0 with a zero-width range,
 * so nothing is visibly styled.
 */
@Composable
private fun applyHighlighting(
    text: String,
    query: String,
    style: SpanStyle,
    maxLength: Int = 15
): AnnotatedString {
    val builder = AnnotatedString.Builder()

    // Check if the query's length is greater than or equal to maxLength
    if (query.length >= maxLength) {
        // Replace all occurrences of query in the text with "..."
        val replacedText = text.replace(query, "...", ignoreCase = true)

        // Append the replaced text to the AnnotatedString builder
        builder.append(replacedText)

        // Add style to the first "..." when the query was found
        val ellipsisIndex = text.indexOf(query, ignoreCase = true)
        // All replacements happen at or after the first match, so its index in the original text
        // is also where the first "..." starts in the replaced text; for example, a 15-character
        // query found at index 2 in "ab" + query gives "ab..." styled over 2..5.
        if (ellipsisIndex != -1) builder.addStyle(style, ellipsisIndex, ellipsisIndex + 3)
    } else {
        // Append the original text to the AnnotatedString builder
        builder.append(text)

        // Perform standard highlighting
        val queryIndex = text.indexOf(query, ignoreCase = true)
        // For example, text "Suggestion 2" with query "gest" gives index 3, so the range 3..7 is
        // styled.
        if (queryIndex != -1) {
            // Add style for the query in the text
            builder.addStyle(
                style = style,
                start = queryIndex,
                end = queryIndex + query.length
            )
        }
    }

    // Return the resulting AnnotatedString
    return builder.toAnnotatedString()
}


/**
 * Shows the component in its initial state: inputText is empty and the state is still Default, so
 * only the red background box is visible below the search field and the two suggestions stay
 * hidden.
 */
@Preview(showBackground = true)
@Composable
private fun SearchBoxAutoCompletePreview() {
    MangoTheme {
        SearchBoxAutoComplete(
            inputText = "",
            placeHolder = "Place Holder",
            onValueChange = {},
            onIconClick = {},
            onSearchClick = {},
            onCloseClick = {},
            suggestionBackground = {
                Box(
                    modifier = Modifier.matchParentSize().background(Color.Red),
                )
            },
            suggestions = listOf("Suggesstion 1", "Suggestion 2")
        )
    }
}

/*
 * Builds a single-line search field with a close button, an optional trailing icon and an
 * underline divider, all driven by one derived input state. Both public SearchBox overloads
 * forward to the private BasicSearchBox: the second wraps its icon arguments in a 24dp IconButton
 * as trailing content, and the first passes none. BasicSearchBox tracks focus locally and combines
 * it with whether inputText is empty to get an InputState. It reports each change of that state
 * through onInputStateChange and uses it to animate the close icon's alpha, the divider's end
 * padding and the trailing icon's visibility. The caller owns the text and must pass each
 * onValueChange result back in as inputText, or typing has no visible effect.
 */
package com.pelmebex.ui.foundation.search

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextField
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Variant without a trailing icon; it passes null trailing content, so no icon slot is composed
 * and the divider's end padding stays at 0dp.
 */
@Composable
fun SearchBox(
    inputText: String,
    placeHolder: String,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    autoFocus: Boolean = false,
    closeIconContentDescription: String = stringResource(R.string.accessibility_icon_cross_delete_text),
    focusRequester: FocusRequester = FocusRequester(),
    onInputStateChange: (InputState) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onValueChange: (String) -> Unit,
    onSearchClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BasicSearchBox(
        inputText = inputText,
        placeHolder = placeHolder,
        modifier = modifier,
        autoFocus = autoFocus,
        readOnly = readOnly,
        focusRequester = focusRequester,
        closeIconContentDescription = closeIconContentDescription,
        onFocusChange = onFocusChange,
        onValueChange = onValueChange,
        onSearchClick = onSearchClick,
        onCloseClick = onCloseClick,
        onInputStateChange = onInputStateChange,
        trailingContent = null
    )
}

/**
 * Variant with a trailing icon, shown only while the box is unfocused and empty; iconModifier
 * comes before the fixed 24dp size in the chain.
 */
@Composable
fun SearchBox(
    inputText: String,
    placeHolder: String,
    @DrawableRes icon: Int,
    iconContentDescription: String,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    readOnly: Boolean = false,
    autoFocus: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
    closeIconContentDescription: String = stringResource(R.string.accessibility_icon_cross_delete_text),
    onInputStateChange: (InputState) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onIconClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onSearchClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BasicSearchBox(
        inputText = inputText,
        placeHolder = placeHolder,
        modifier = modifier,
        autoFocus = autoFocus,
        readOnly = readOnly,
        focusRequester = focusRequester,
        closeIconContentDescription = closeIconContentDescription,
        onFocusChange = onFocusChange,
        onValueChange = onValueChange,
        onSearchClick = onSearchClick,
        onCloseClick = onCloseClick,
        onInputStateChange = onInputStateChange,
        trailingContent = {
            IconButton(
                icon = icon,
                modifier = iconModifier.size(24.dp),
                contentDescription = iconContentDescription,
                onClick = onIconClick
            )
        }
    )
}

/**
 * Shared body of both overloads; when trailingContent is null, trailingContentVisible is always
 * false.
 */
@Composable
private fun BasicSearchBox(
    inputText: String,
    placeHolder: String,
    autoFocus: Boolean,
    focusRequester: FocusRequester,
    closeIconContentDescription: String,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    onSearchClick: () -> Unit,
    onCloseClick: () -> Unit,
    onInputStateChange: (InputState) -> Unit,
    trailingContent: @Composable (() -> Unit)?
) {
    // Written only by the onFocusChanged handler below, so it follows the text field's own focus
    // rather than any value passed in.
    var isFocused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Recomputed on every recomposition: focused with "abc" gives Typing, focused with "" gives
    // Active, unfocused with "abc" gives Filled, and unfocused with "" gives Default.
    val inputState by rememberUpdatedState(
        newValue = when {
            isFocused && inputText.isNotEmpty() -> InputState.Typing
            isFocused -> InputState.Active
            inputText.isNotEmpty() -> InputState.Filled
            else -> InputState.Default
        }
    )
    // Keyed on the state, so the callback fires on first composition and then only when the state
    // changes; typing "a" and then "ab" stays Typing and fires once.
    LaunchedEffect(inputState) {
        onInputStateChange(inputState)
    }
    // With trailing content present, this is true only in Default, meaning unfocused with empty
    // text.
    val trailingContentVisible = trailingContent != null && inputState == InputState.Default
    // Stops the divider 36dp short of the end while the trailing icon shows; each change starts
    // after a 100ms delay and then runs for 300ms.
    val divideEndPadding by animateDpAsState(
        targetValue = if (trailingContentVisible) 36.dp else 0.dp,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 100,
            easing = Curve.calm
        ),
        label = "dividerEndPadding"
    )
    // Fades out with no delay on returning to Default, but fades in only after 100ms on leaving
    // it, so it trails the focus or text change.
    val closeIconAlpha by animateFloatAsState(
        targetValue = if (inputState == InputState.Default) 0f else 1f,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = if (inputState == InputState.Default) 0 else 100,
            easing = Curve.calm
        ),
        label = "closeIconAnimation"
    )

    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Any IME action, not only Search, calls onSearchClick; weight(1f) gives the field all
            // the row width the icon Box does not take.
            TextField(
                value = inputText,
                placeholder = placeHolder,
                placeholderColor = if (inputState == InputState.Default) content.default else content.subtle,
                onValueChange = onValueChange,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onAny = { onSearchClick() }),
                maxLines = 1,
                textSpec = TextSpec.Body.M.Regular,
                autoFocus = autoFocus,
                readOnly = readOnly,
                focusRequester = focusRequester,
                modifier = Modifier
                    .testTag("search_edit_text")
                    .padding(horizontal = 4.dp, vertical = 8.dp)
                    .weight(1f)
                    .onFocusChanged {
                        // The caller's callback runs first, and then the local flag that feeds
                        // inputState is updated with the same value.
                        onFocusChange(it.isFocused)
                        isFocused = it.isFocused
                    }
            )
            // The close button and the trailing icon overlap in one Box; the icon is visible only
            // in Default, where the close icon's target alpha is 0, so only one of them is meant
            // to show at a time.
            Box {
                // In Filled the click refocuses the field. In Active with empty text it clears
                // focus, which returns the state to Default. onCloseClick runs after either step
                // and in every other state too.
                IconButton(
                    icon = R.drawable.ic_close_m,
                    modifier = Modifier
                        .size(24.dp)
                        .testTag("close_button")
                        .graphicsLayer {
                            // Alpha is set in the graphics layer, so the button keeps its size and
                            // place in the layout while faded.
                            alpha = closeIconAlpha
                        },
                    contentDescription = closeIconContentDescription,
                    onClick = {
                        if (inputState == InputState.Filled) focusRequester.requestFocus()
                        if (inputState == InputState.Active && inputText.isEmpty()) {
                            focusManager.clearFocus()
                        }
                        onCloseClick()
                    }
                )
                // Composed only when trailing content exists; the icon fades in with the default
                // spec and fades out over 200ms.
                trailingContent?.let {
                    androidx.compose.animation.AnimatedVisibility(
                        visible = trailingContentVisible,
                        enter = fadeIn(),
                        exit = fadeOut(
                            animationSpec = tween(
                                durationMillis = 200,
                                easing = Curve.calm
                            )
                        )
                    ) {
                        trailingContent()
                    }
                }
            }
        }

        // The end padding follows the animated value, so the line grows and shrinks along with the
        // trailing icon's visibility.
        Divider(
            modifier = Modifier.padding(
                top = 2.dp,
                // Keeps the divider's end padding from going negative.
                end = divideEndPadding.coerceAtLeast(minimumValue = 0.dp)
            ),
            thickness = 1.dp,
            color = border.default
        )
    }
}

/**
 * Shows both overloads, one above the other with 16dp spacing, inside the app theme.
 */
@Preview
@Composable
fun SearchBoxPreview() {
    MangoTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both boxes read and write this one query, so typing in either updates both, and
            // either close button clears it.
            var searchQuery: String by remember { mutableStateOf(value = "") }
            SearchBox(
                inputText = searchQuery,
                placeHolder = "Search tracks, playlists, artists...",
                onValueChange = {
                    searchQuery = it
                },
                onSearchClick = {

                },
                onCloseClick = {
                    searchQuery = ""
                }
            )
            // The icon click and the search action do nothing here; only the text and close
            // callbacks change the query.
            SearchBox(
                inputText = searchQuery,
                placeHolder = "Search tracks, playlists, artists...",
                icon = R.drawable.ic_sort_by_list_m,
                iconContentDescription = "Filter lists",
                onIconClick = {

                },
                onValueChange = {
                    searchQuery = it
                },
                onSearchClick = {

                },
                onCloseClick = {
                    searchQuery = ""
                }
            )
        }
    }
}

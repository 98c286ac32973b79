/*
 * Three SecondaryButton overloads chain into each other, and the last one hands everything to
 * BaseLoadingButton. The label overload with no colour parameters fills in the theme's accent
 * border and content tokens. The label overload with explicit colours builds the row content from
 * an optional start slot, the label and an optional end slot. The slot overload settles the size
 * values before delegating. A Showkase entry at the end renders the label variant for each state
 * that ButtonStatePreviewBuilder supplies.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    state: ButtonState = ButtonState.Enabled
) {
    // sizeValues is not forwarded here or in the next overload, so a label button always uses the
    // ButtonDefaults.sizeValues default of the slot overload.
    SecondaryButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        startContent = startContent,
        endContent = endContent,
        maxLines = maxLines,
        overflow = overflow,
        typography = typography,
        borderColor = border.accent,
        contentColor = content.accent,
        contentPadding = contentPadding,
        state = state
    )
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    borderColor: ColorToken.StateToken<BorderRole>,
    contentColor: ColorToken.StateToken<ContentRole>,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    state: ButtonState = ButtonState.Enabled
) {
    SecondaryButton(
        onClick = onClick,
        modifier = modifier,
        borderColor = borderColor,
        contentColor = contentColor,
        contentPadding = contentPadding,
        state = state
    ) {
        // The slots are emitted in the order start, label, end, which places them in that order
        // inside the row. A null slot emits nothing.
        startContent?.invoke()
        // With the defaults of one line and Ellipsis, a long label is cut to a single line that
        // ends in an ellipsis.
        Text(
            text = text,
            textSpec = typography,
            maxLines = maxLines,
            overflow = overflow
        )
        endContent?.invoke()
    }
}

@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    borderColor: ColorToken.StateToken<BorderRole> = border.accent,
    contentColor: ColorToken.StateToken<ContentRole> = com.pelmebex.ui.theme.content.accent,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    sizeValues: SizeValues? = ButtonDefaults.sizeValues,
    state: ButtonState = ButtonState.Enabled,
    content: @Composable RowScope.() -> Unit
) {
    // A null sizeValues is replaced by SizeValues() with its own defaults, so BaseLoadingButton
    // always gets a non-null contentSize.
    BaseLoadingButton(
        onClick = onClick,
        modifier = modifier,
        contentColor = contentColor,
        borderColor = borderColor,
        contentPadding = contentPadding,
        contentSize = sizeValues ?: SizeValues(),
        state = state,
        content = content
    )
}

// ======== SHOWKASE ========

@Composable
fun SecondaryButtonShowkase() = ButtonStatePreviewBuilder { state, _ ->
    SecondaryButton(
        text = "Secondary",
        onClick = {},
        state = state
    )
}

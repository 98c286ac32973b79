/*
 * Composables that draw a small Material badge around a short text label. Badge takes its colors
 * from ColorToken values, while the deprecated DeprecatedBadge resolves ColorSpec values during
 * composition. Both then draw the label with the same fixed size and font family inside the badge
 * content slot.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Badge as MaterialBadge
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.mangoSansFontFamily
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The badge background and content colors are read from each token's value. By default the
 * background uses the promotions token and the content uses the accent on-inverse active token.
 */
@Composable
fun Badge(
    text: String,
    modifier: Modifier = Modifier,
    typography: TextSpec = TextSpec.Uppercase.S,
    backgroundColor: ColorToken<BackgroundRole> = background.promotions,
    contentColor: ColorToken<ContentRole> = content.accent.onInverse.active,
) = MaterialBadge(
    modifier = modifier,
    backgroundColor = backgroundColor.value,
    contentColor = contentColor.value,
) {
    BasicText(
        text = text,
        style = TextStyle(
            color = contentColor,
            fontSize = 9.sp,
            fontFamily = mangoSansFontFamily
        )
    )
}

@Composable
@Deprecated("Use ColorToken version")
fun DeprecatedBadge(
    text: String,
    modifier: Modifier = Modifier,
    typography: TextSpec = TextSpec.Uppercase.S,
    backgroundColor: ColorSpec<BackgroundRole> = ColorSpec.Background1,
    contentColor: ColorSpec<ContentRole> = ColorSpec.Content2,
) = MaterialBadge(
    modifier = modifier,
    backgroundColor = backgroundColor.resolveValue(),
    contentColor = contentColor.resolveValue(),
) {
    // The text color is resolved from the same ContentRole ColorSpec as the badge content color,
    // so the label and the badge content color agree.
    BasicText(
        text = text,
        style = TextStyle(
            color = contentColor.resolveValue(),
            fontSize = 9.sp,
            fontFamily = mangoSansFontFamily
        )
    )
}

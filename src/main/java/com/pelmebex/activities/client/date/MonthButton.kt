/*
 * Draws a full-width bordered row that opens a month picker. Tapping the row calls onClick, but
 * only while enabled. A trailing down-arrow icon tinted with textColor marks the row as a
 * dropdown. With no month, the label sits in body style as a placeholder. Once a month is set, the
 * label shrinks to an uppercase caption that slides in above the localized month name. The two
 * label texts get test tags built from testTag, so tests can tell which state is showing.
 */
package com.pelmebex.activities.client.date

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import java.time.Month
import java.time.format.TextStyle

/**
 * A Month picker button that displays the selected month.
 *
 * @param modifier [Modifier] to be applied to MonthButton
 * @param enabled whether picker is enabled
 * @param label label displayed as instructions to the user
 * @param month selected month for display
 * @param borderColor color of the button's border
 * @param textColor color of the button's text
 * @param onClick click callback
 */
@Composable
fun MonthButton(
    month: Month?,
    label: String,
    enabled: Boolean,
    borderColor: Color,
    textColor: ColorToken<ContentRole>,
    modifier: Modifier = Modifier,
    testTag: String = "monthButton",
    onClick: () -> Unit = {},
) {
    // The click handler comes before border and padding, so the whole bordered area, padding
    // included, is the touch target. When enabled is false the row is still drawn but ignores
    // taps.
    Row(
        modifier = modifier
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .fillMaxWidth()
            .border(
                width = 0.5.dp,
                color = borderColor,
            )
            .padding(
                horizontal = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The minimum height grows with the user's font scale so larger text is not clipped. For
        // example, a fontScale of 1.5 gives 44 × 1.5 = 66dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 44.dp * LocalDensity.current.fontScale),
            contentAlignment = Alignment.CenterStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The slide offset is the caption's own full height, so it rises into place from
                // one line below while fading in. It slides back down the same way when month
                // becomes null.
                AnimatedVisibility(
                    visible = month != null,
                    enter = slideInVertically { it } + fadeIn(),
                    exit = slideOutVertically { it } + fadeOut()
                ) {
                    // This caption always uses textColor, even when disabled, unlike the month
                    // name and placeholder, which switch to content.disabled.
                    Text(
                        text = label.uppercase(),
                        modifier = Modifier
                            .focusable()
                            .testTag("$testTag:topLabel"),
                        color = textColor,
                        spec = TextSpec.Uppercase.S,
                        maxLines = 1
                    )
                }
                month?.let {
                    val context = LocalContext.current
                    // The month name is taken in the context's primary locale, and its first
                    // character is titlecased for locales that write month names in lowercase,
                    // such as "janvier" becoming "Janvier". If no name comes back, it falls back
                    // to an empty string.
                    val displayString = month.getDisplayName(TextStyle.FULL, context.primaryLocale)
                        ?.replaceFirstChar { it.titlecase(context.primaryLocale) } ?: ""
                    Text(
                        text = displayString,
                        modifier = Modifier,
                        color = if (enabled) content.default
                        else content.disabled,
                        spec = TextSpec.Body.M,
                        maxLines = 1
                    )
                }
            }
            // The fully qualified name calls the top-level AnimatedVisibility rather than the
            // RowScope overload implied by the enclosing Row. With ExitTransition.None, the
            // placeholder disappears at once when a month is set, so it never overlaps the caption
            // sliding in.
            androidx.compose.animation.AnimatedVisibility(
                visible = month == null,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                Text(
                    text = label,
                    modifier = Modifier
                        .focusable()
                        .fillMaxWidth()
                        .testTag("$testTag:labelText"),
                    color = if (enabled) content.default
                    else content.disabled,
                    spec = TextSpec.Body.M
                )
            }
        }
        // The arrow shares textColor with the caption, so it is not greyed out when the button is
        // disabled.
        Icon(
            id = R.drawable.ic_arrow_down_s,
            token = textColor,
        )
    }
}

@Preview
@PreviewLightDark
@Composable
private fun MonthButtonPreview() {
    MangoTheme {

    }
}

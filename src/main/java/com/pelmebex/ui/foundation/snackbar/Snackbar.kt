/*
 * Renders a swipe-to-dismiss notification bar from a SnackbarData. An outer VerticalSwipeable
 * calls the data's dismiss on swipe and wraps a Surface tinted by the data's level. That Surface
 * holds a row of optional icon, title and subtitle texts, a spacer and an optional action. A
 * boolean resource switches between a phone layout, where everything fills the width, and a tablet
 * layout, where the row stays between 200 and 400 dp. Three previews show the icon, plain-text and
 * action variants.
 */
package com.pelmebex.ui.foundation.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.VerticalSwipeable
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.color.tokens.SemanticRole

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    contentColor: ColorToken<out ContentRole> = MangoTheme.content.default.onInverse,
    elevation: Dp = 0.dp,
) {
    // Read from a resource, so the value follows the device configuration and picks between the
    // width-filling and bounded layouts below.
    val isTablet = booleanResource(id = R.bool.is_tablet)
    // Keyed on snackbarData, so the bound reference is rebuilt only when a different data object
    // arrives, and the swipe handler stays stable across recompositions of the same data.
    val dismissSnackbar = remember(snackbarData) {
        snackbarData::dismiss
    }
    // testTagsAsResourceId exposes the test tags below as resource IDs to UI automation;
    // mergeDescendants = false keeps the child semantics nodes separate.
    VerticalSwipeable(
        modifier = modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .fillMaxWidth(),
        alignment = Alignment.TopCenter,
        onSwiped = dismissSnackbar
    ) {
        // The test tag falls back to "SnackbarContainer" when the data supplies none.
        Surface(
            modifier = Modifier.onlyIf(condition = !isTablet) {
                fillMaxWidth()
            }
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .testTag(snackbarData.testTag ?: "SnackbarContainer"),
            color = backgroundColor(snackbarData.level),
            elevation = elevation,
        ) {
            BoxWithConstraints(
                modifier = Modifier.onlyIf(condition = !isTablet) { fillMaxWidth() },
                contentAlignment = Alignment.TopEnd
            ) {
                // Caps the action at 40% of the measured width, so a 360dp width gives the action
                // at most 144dp.
                val actionMaxWidth = maxWidth * 0.4f
                val rowModifier = Modifier
                    .padding(start = 16.dp)
                // On tablets the row is bounded to 200–400dp instead of filling; IntrinsicSize.Min
                // makes the row as tall as its children's minimum intrinsic height.
                Row(
                    modifier = if (isTablet) rowModifier.widthIn(min = 200.dp, max = 400.dp)
                        .height(IntrinsicSize.Min)
                    else rowModifier.fillMaxWidth().height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The icon appears only when its resourceId is non-null; the 8dp end padding
                    // sits inside the 24dp box, leaving 16dp of width for the glyph.
                    snackbarData.icon.resourceId?.let { resId ->
                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .padding(end = 8.dp),
                            id = resId,
                            token = contentColor
                        )
                    }

                    // On phones fill is true, so the texts take all leftover width and push the
                    // action to the end; on tablets fill is false, so the texts may stay narrower
                    // than their share.
                    SnackbarTexts(
                        title = snackbarData.title,
                        subTitle = snackbarData.subTitle,
                        contentColor = contentColor,
                        modifier = Modifier
                            .weight(1f, isTablet.not())
                            .padding(vertical = 12.dp),
                    )

                    // The gap is 16dp when there is no label (null or empty) and 12dp when an
                    // action follows.
                    Spacer(
                        modifier = Modifier
                            .width(if (snackbarData.actionLabel.isNullOrEmpty()) 16.dp else 12.dp)
                    )

                    // The action is composed only for a non-null label, and its callback is
                    // remembered per data object like the dismiss handler.
                    snackbarData.actionLabel?.let { actionLabel ->
                        val action = remember(snackbarData) {
                            snackbarData::performAction
                        }
                        SnackbarAction(
                            actionLabel = actionLabel,
                            testTag = snackbarData.actionTestTag,
                            performAction = action,
                            maxWidth = actionMaxWidth
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps each level to its semantic theme color; because the when is an expression, a new
 * SnackbarLevel needs its own branch here.
 */
@Composable
private fun backgroundColor(level: SnackbarLevel): ColorToken.BasicToken<SemanticRole> =
    when (level) {
        SnackbarLevel.Info -> MangoTheme.semantic.info
        SnackbarLevel.Error -> MangoTheme.semantic.error
    }

/**
 * Long title and subtitle together with the exclamation icon.
 */
@Preview
@Composable
private fun SnackbarPreview01() {
    Snackbar(
        snackbarData = SnackbarDataPreviewImpl(
            title = "Message with maximum two lines, other text in this string will be ellipsized and the user will miss some information, but that is what it is",
            subTitle = "A Subtitle with maximum two lines, other text in this string will be ellipsized and the user will miss some information, but that is what it is",
            icon = SnackbarIcon.Exclamation
        ),
    )
}

/**
 * The same long texts without an icon, so only the texts and the 16dp spacer fill the row.
 */
@Preview
@Composable
private fun SnackbarPreview02() {
    Snackbar(
        snackbarData = SnackbarDataPreviewImpl(
            title = "Message with maximum two lines, other text in this string will be ellipsized and the user will miss some information, but that is what it is",
            subTitle = "A Subtitle with maximum two lines, other text in this string will be ellipsized and the user will miss some information, but that is what it is",
        ),
    )
}

/**
 * Adds an action label, which switches the spacer to 12dp and caps the action at 40% of the width.
 */
@Preview
@Composable
private fun SnackbarPreview03() {
    Snackbar(
        snackbarData = SnackbarDataPreviewImpl(
            title = "Message with maximum two lines, other text in this string will be ellipsized and the user will miss some information, but that is what it is",
            subTitle = "A Subtitle with maximum two lines, other text in this string will be ellipsized and the user will miss some information, but that is what it is",
            actionLabel = "Go sports",
        ),
    )
}

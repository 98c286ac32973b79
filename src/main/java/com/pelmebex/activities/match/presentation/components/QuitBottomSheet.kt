/*
 * Builds the body of a bottom sheet as a column: an optional title, then a full-width primary
 * button and a full-width secondary button. Each button carries a caller-supplied test tag and
 * invokes its own callback. The preview fills it with the exit-game strings to show the
 * quit-confirmation case.
 */
package com.pelmebex.activities.match.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun MatchBottomSheet(
    title: String? = null,
    primaryButtonText: String,
    secondaryButtonText: String,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    primaryTestTag: String,
    secondaryTestTag: String,
) {
    // Width fills the parent while height wraps the content, so the column grows only as tall as
    // the title and the two buttons.
    Column(
        modifier = Modifier.fillMaxWidth().background(background.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When title is null, both the text and its 24dp spacer are skipped, so the primary button
        // starts at the top.
        title?.let {
            Text(
                text = it,
                textStyle = TextSpec.Body.M,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        PrimaryButton(
            text = primaryButtonText,
            onClick = primaryAction,
            modifier = Modifier.fillMaxWidth().testTag(primaryTestTag),
        )
        // The gap between the two buttons is a fixed 16dp whether or not a title is shown.
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryButton(
            text = secondaryButtonText,
            onClick = secondaryAction,
            modifier = Modifier.fillMaxWidth().testTag(secondaryTestTag),
        )
    }
}

/**
 * Both actions are no-op lambdas, so tapping the buttons in the preview does nothing.
 */
@Preview
@Composable
fun QuitBottomSheetPreview() {
    // The primary button is labelled as cancel and tagged "continueGame", while exit is the
    // secondary button tagged "exitGame".
    MatchBottomSheet(
        title = stringResource(id = R.string.romeoGame_exitGame_noReaction_subtitle),
        primaryButtonText = stringResource(id = R.string.romeoGame_exitGame_noReaction_cancel_button),
        secondaryButtonText = stringResource(id = R.string.romeoGame_exitGame_noReaction_exit_button),
        primaryAction = {},
        secondaryAction = {},
        primaryTestTag = "continueGame",
        secondaryTestTag = "exitGame",
    )
}

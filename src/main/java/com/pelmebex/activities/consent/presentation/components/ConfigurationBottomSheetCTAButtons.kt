/*
 * Draws the button stack at the bottom of a consent configuration sheet. The stack always holds a
 * "save selection" secondary button on top and an "accept all" primary button at the bottom.
 * Between them, a reject button is drawn according to the passed ConsentModeCTAButtonsType. The
 * three callbacks go straight to the buttons as click handlers, so the composable keeps no state
 * of its own. Every button gets a "consent:second:" test tag, and the four previews render one
 * variant each.
 */
package com.pelmebex.activities.consent.presentation.components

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
import com.pelmebex.activities.consent.presentation.ConsentModeCTAButtonsType
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

/**
 * Children are emitted top to bottom as spacer, save, optional reject, then accept all, and that
 * order is the on-screen order.
 */
@Composable
fun ConfigurationBottomSheetCTAButtons(
    consentButtonType: ConsentModeCTAButtonsType,
    onAcceptAllConsents: () -> Unit,
    onAcceptOnlyNecessaryConsents: () -> Unit,
    onSaveUserSelectionConsent: () -> Unit,
) {
    Surface {
        // spacedBy puts 12 dp between every pair of children, counting the spacer as one, so the
        // save button sits 16 + 12 = 28 dp below the top edge.
        Column(
            modifier = Modifier
                .background(background.surface),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            SecondaryButton(
                text = stringResource(R.string.cookies_configuration_save_button),
                onClick = onSaveUserSelectionConsent,
                modifier = Modifier
                    .fillMaxWidth()
                    .buttonSecondTestTag("configure"),
            )
            // Only the reject button changes with the type: its style, or whether it is drawn at
            // all. The text, callback and tag stay the same in every branch that draws it.
            when (consentButtonType) {
                ConsentModeCTAButtonsType.DECLINE_SECONDARY_BUTTON -> {
                    SecondaryButton(
                        text = stringResource(R.string.cookies_configuration_rejectAll_button),
                        onClick = onAcceptOnlyNecessaryConsents,
                        modifier = Modifier
                            .fillMaxWidth()
                            .buttonSecondTestTag("onlyNecessary"),
                    )
                }
                // The link type is drawn exactly like the primary type here, because both share
                // this branch and get a full-width PrimaryButton.
                ConsentModeCTAButtonsType.DECLINE_PRIMARY_BUTTON, ConsentModeCTAButtonsType.DECLINE_LINK_BUTTON -> {
                    PrimaryButton(
                        text = stringResource(R.string.cookies_configuration_rejectAll_button),
                        onClick = onAcceptOnlyNecessaryConsents,
                        modifier = Modifier
                            .fillMaxWidth()
                            .buttonSecondTestTag("onlyNecessary"),
                    )
                }
                // Nothing is emitted in this branch, so only two buttons appear and spacedBy adds
                // no extra gap where the reject button would be.
                ConsentModeCTAButtonsType.NO_DECLINE_BUTTON -> {}
            }
            PrimaryButton(
                text = stringResource(R.string.cookies_banner_accepAll_button),
                onClick = onAcceptAllConsents,
                modifier = Modifier
                    .fillMaxWidth()
                    .buttonSecondTestTag("acceptAll"),
            )
        }
    }
}

/**
 * Builds tags such as "consent:second:acceptAll". Both reject branches use "onlyNecessary", so a
 * test finds that button the same way whatever its style.
 */
private fun Modifier.buttonSecondTestTag(value: String) = testTag("consent:second:$value")

/**
 * Each preview passes no-op callbacks, so tapping a button in the preview has no effect.
 */
@Preview
@Composable
private fun ConsentBottomSheetCTASecondaryButtonPreview() {
    ConfigurationBottomSheetCTAButtons(
        consentButtonType = ConsentModeCTAButtonsType.DECLINE_SECONDARY_BUTTON,
        onAcceptAllConsents = {},
        onAcceptOnlyNecessaryConsents = {},
        onSaveUserSelectionConsent = {},
    )
}

@Preview
@Composable
private fun ConsentBottomSheetCTAPrimaryButtonPreview() {
    ConfigurationBottomSheetCTAButtons(
        consentButtonType = ConsentModeCTAButtonsType.DECLINE_PRIMARY_BUTTON,
        onAcceptAllConsents = {},
        onAcceptOnlyNecessaryConsents = {},
        onSaveUserSelectionConsent = {},
    )
}

@Preview
@Composable
private fun ConsentBottomSheetCTALinkButtonPreview() {
    ConfigurationBottomSheetCTAButtons(
        consentButtonType = ConsentModeCTAButtonsType.DECLINE_LINK_BUTTON,
        onAcceptAllConsents = {},
        onAcceptOnlyNecessaryConsents = {},
        onSaveUserSelectionConsent = {},
    )
}

@Preview
@Composable
private fun ConsentBottomSheetCTANoDeclineButtonPreview() {
    ConfigurationBottomSheetCTAButtons(
        consentButtonType = ConsentModeCTAButtonsType.NO_DECLINE_BUTTON,
        onAcceptAllConsents = {},
        onAcceptOnlyNecessaryConsents = {},
        onSaveUserSelectionConsent = {},
    )
}

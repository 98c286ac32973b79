/*
 * Lays out the consent banner's actions as a column spaced 12dp apart: a text link, an optional
 * middle button, then an accept-all primary button. The ConsentModeCTAButtonsType value decides
 * what the link says and does, and which middle button appears. For each type, the link and the
 * middle button call different callbacks. The caller supplies every action as a lambda, and the
 * composable holds no state of its own.
 */
package com.pelmebex.activities.consent.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.consent.presentation.ConsentModeCTAButtonsType
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ConsentModeCTAButtons(
    type: ConsentModeCTAButtonsType,
    onConfigureCookiesClick: () -> Unit,
    onAcceptAllConsents: () -> Unit,
    onAcceptOnlyNecessaryConsents: () -> Unit
) {

    Column(
        modifier = Modifier.background(background.surface),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // The link is rendered first for every type. Only its text, underline and target change
        // with the type.
        LinkButton(
            type = type,
            onConfigureCookiesClick = onConfigureCookiesClick,
            onAcceptOnlyNecessaryConsents = onAcceptOnlyNecessaryConsents
        )

        // Every value not named in this `when` falls to the else branch, including
        // DECLINE_SECONDARY_BUTTON used by the first preview.
        when (type) {

            // In link mode the link already carries the reject action, so the middle slot offers
            // configuration instead. Its test tag becomes "consent:first:configure".
            ConsentModeCTAButtonsType.DECLINE_LINK_BUTTON -> {
                SecondaryButton(
                    text = stringResource(id = R.string.cookies_banner_configuration_button),
                    onClick = onConfigureCookiesClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .buttonTestTag("configure")
                )
            }

            // With no middle button, the only choices are the link, which opens configuration, and
            // accept-all.
            ConsentModeCTAButtonsType.NO_DECLINE_BUTTON -> {}

            // Same action and tag as the else branch, but with primary styling, so reject looks as
            // prominent as accept-all.
            ConsentModeCTAButtonsType.DECLINE_PRIMARY_BUTTON -> {
                PrimaryButton(
                    text = stringResource(id = R.string.cookies_configuration_rejectAll_button),
                    onClick = onAcceptOnlyNecessaryConsents,
                    modifier = Modifier
                        .fillMaxWidth()
                        .buttonTestTag("onlyNecessary")
                )
            }

            else -> {
                SecondaryButton(
                    text = stringResource(id = R.string.cookies_configuration_rejectAll_button),
                    onClick = onAcceptOnlyNecessaryConsents,
                    modifier = Modifier
                        .fillMaxWidth()
                        .buttonTestTag("onlyNecessary")
                )
            }
        }

        // Accept-all is the last child and a primary button for every type.
        PrimaryButton(
            text = stringResource(id = R.string.cookies_configuration_allowAll_button),
            onClick = onAcceptAllConsents,
            modifier = Modifier
                .fillMaxWidth()
                .buttonTestTag("acceptAll")
        )
    }
}

@Composable
private fun LinkButton(
    type: ConsentModeCTAButtonsType,
    onConfigureCookiesClick: () -> Unit,
    onAcceptOnlyNecessaryConsents: () -> Unit,
) {
    // The three `when` blocks switch on the same type and must stay in step. DECLINE_LINK_BUTTON
    // gives the continue-without-accepting text, an underline and onAcceptOnlyNecessaryConsents.
    // Any other type gives the configuration text, no decoration and onConfigureCookiesClick.
    val stringId = when (type) {
        ConsentModeCTAButtonsType.DECLINE_LINK_BUTTON -> R.string.cookiesCenter_continueWithoutAccept_link
        else ->  R.string.cookies_banner_configuration_button
    }

    // A null decoration leaves the text without an underline, so only the decline link looks like
    // a hyperlink.
    val decoration = when (type) {
        ConsentModeCTAButtonsType.DECLINE_LINK_BUTTON -> TextDecoration.Underline
        else -> null
    }

    val onClick = when (type) {
        ConsentModeCTAButtonsType.DECLINE_LINK_BUTTON -> onAcceptOnlyNecessaryConsents
        else -> onConfigureCookiesClick
    }

    // The text is centred across the full width with 12dp of vertical padding, which enlarges its
    // touch area to roughly match the buttons below.
    ClickableText(
        text = buildAnnotatedString {
            append(stringResource(id = stringId))
        },
        spec = TextSpec.Body.M.Regular,
        decoration = decoration,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
    ) {
        // Runs the callback chosen above, so a single click handler serves both link roles.
        onClick()
    }
}

/**
 * Each preview renders one type with no-op callbacks, so only the layout and labels can be
 * checked.
 */
@Preview
@Composable
private fun ConsentModeCTAButtonsDeclineSecondaryButtonPreview() {
    ConsentModeCTAButtons(
        type = ConsentModeCTAButtonsType.DECLINE_SECONDARY_BUTTON,
        onConfigureCookiesClick = { },
        onAcceptAllConsents = { },
        onAcceptOnlyNecessaryConsents = { }
    )
}
@Preview
@Composable
private fun ConsentModeCTAButtonsDeclinePrimaryButtonPreview() {
    ConsentModeCTAButtons(
        type = ConsentModeCTAButtonsType.DECLINE_PRIMARY_BUTTON,
        onConfigureCookiesClick = { },
        onAcceptAllConsents = { },
        onAcceptOnlyNecessaryConsents = { }
    )
}
@Preview
@Composable
private fun ConsentModeCTAButtonsDeclineLinkButtonPreview() {
    ConsentModeCTAButtons(
        type = ConsentModeCTAButtonsType.DECLINE_LINK_BUTTON,
        onConfigureCookiesClick = { },
        onAcceptAllConsents = { },
        onAcceptOnlyNecessaryConsents = { }
    )
}

@Preview
@Composable
private fun ConsentModeCTAButtonsTNoDeclineButtonPreview() {
    ConsentModeCTAButtons(
        type = ConsentModeCTAButtonsType.NO_DECLINE_BUTTON,
        onConfigureCookiesClick = { },
        onAcceptAllConsents = { },
        onAcceptOnlyNecessaryConsents = { }
    )
}

// Prefixes the test tag so UI tests can locate the consent buttons.
private fun Modifier.buttonTestTag(value: String) =
    testTag("consent:first:$value")

/*
 * Renders the cookie-consent action stack: a centred text link, a middle button and an accept-all
 * button, whose labels, emphasis and callbacks depend on an integer consent type.
 * ConsentModeCTAButtons passes the type and two callbacks to LinkButton, which picks the link's
 * text and action, and then picks the middle button itself. The accept-all button follows in every
 * mode. Three previews render types 1, 2 and 3 with no-op callbacks.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ConsentModeCTAButtons(
    consetType: Int,
    onConfigureCookiesClick: () -> Unit,
    onAcceptOnlyNecesaryCookiesClick: () -> Unit,
    onAcceptAllCookiesClick: () -> Unit,
    onContinueWithoutAcceptClick: () -> Unit,
) {
    // Each child is separated by a 12dp gap from spacedBy, and the bottom padding sits inside the
    // surface background because padding is applied after background.
    Column(
        modifier =
        Modifier
            .background(background.surface)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The link goes first, so it sits above the buttons. The type is passed on because
        // LinkButton's choice and the button choice below must agree on which mode is active.
        LinkButton(
            type = consetType,
            onConfigureCookiesClick = onConfigureCookiesClick,
            onContinueWithoutAcceptClick = onContinueWithoutAcceptClick
        )

        // Type 3 turns configuration into a secondary button, since its link already means
        // continue without accepting. Type 2 makes the necessary-only button primary. Any other
        // value, such as 1 or an unexpected number, shows that button as secondary.
        when (consetType) {
            3 -> {
                SecondaryButton(
                    stringResource(R.string.cookies_banner_configuration_button),
                    onConfigureCookiesClick,
                    Modifier.fillMaxWidth(),
                )
            }

            2 -> {
                PrimaryButton(
                    stringResource(R.string.cookiesBanner_necessaryCookies_button),
                    onAcceptOnlyNecesaryCookiesClick,
                    Modifier.fillMaxWidth(),
                )
            }

            else -> {
                SecondaryButton(
                    stringResource(R.string.cookiesBanner_necessaryCookies_button),
                    onAcceptOnlyNecesaryCookiesClick,
                    Modifier.fillMaxWidth(),
                )
            }
        }
        // Shown whatever the type, so accepting all is available in every mode.
        com.pelmebex.ui.foundation.button.PrimaryButton(
            stringResource(R.string.cookies_banner_accepAll_button),
            onAcceptAllCookiesClick,
            Modifier.fillMaxWidth(),
        )
    }
}

// Type 3 shows an underlined "continue without accepting" link; other types link to the cookie configuration.
@Composable
private fun LinkButton(
    type: Int,
    onConfigureCookiesClick: () -> Unit,
    onContinueWithoutAcceptClick: () -> Unit,
) {
    val stringId = if (type == 3) {
        R.string.login_regCheckoutContinue
    } else {
        R.string.cookies_banner_configuration_button
    }
    val textDecoration = if (type == 3) TextDecoration.Underline else null
    // The action is chosen during composition; the trailing lambda calls whichever was picked when
    // the text is clicked.
    val action = if (type == 3) onContinueWithoutAcceptClick else onConfigureCookiesClick
    ClickableText(
        buildAnnotatedString { append(stringResource(stringId)) },
        Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        style = TextSpec.Body.M.Regular,
        decoration = textDecoration,
        textAlign = TextAlign.Center,
    ) {
        action()
    }
}

/**
 * Type 1 exercises the else branch: configuration link plus secondary necessary-only button.
 */
@Preview
@Composable
private fun ConsentModeButtonsType1Preview() {
    ConsentModeCTAButtons(1, {}, {}, {}, {})
}

@Preview
@Composable
private fun ConsentModeButtonsType2Preview() {
    ConsentModeCTAButtons(2, {}, {}, {}, {})
}

@Preview
@Composable
private fun ConsentModeButtonsType3Preview() {
    ConsentModeCTAButtons(3, {}, {}, {}, {})
}

/*
 * Renders the data-consent summary for a given RgpdType as clickable rich text, with link actions
 * bound by name through formatHtml. LegalText chooses between a legacy form and a generic form. In
 * the legacy form the only bound link, "PrivacyPolicyShort", opens the full policy. The generic
 * form binds three link names, and tapping the short-policy link flips a remembered flag that
 * shows ShortPrivacyPolicy below the summary; that block links back to the full policy. Every
 * ClickableText passes tap offsets to handleClick on its own formatHtml result.
 */
package com.pelmebex.activities.client.privacypolicy.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

@Composable
fun LegalText(
    legacy: Boolean,
    rgpdType: RgpdType,
    modifier: Modifier = Modifier,
    spec: TextSpec = TextSpec.Body.S,
    onPrivacyPolicyClick: () -> Unit,
    onPrivacyPolicyShortClick: () -> Unit = {},
    onTermsAndConditionsClick: () -> Unit = {},
) {
    // With legacy set, onPrivacyPolicyShortClick and onTermsAndConditionsClick are dropped, and
    // spec is passed on as typography.
    if (legacy) {
        LegacyLegalText(
            rgpdType = rgpdType,
            typography = spec,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            modifier = modifier,
        )
    } else {
        GenericLegalText(
            rgpdType = rgpdType,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            modifier = modifier,
            spec = spec,
            onTermsAndConditionsClick = onTermsAndConditionsClick,
            onPrivacyPolicyShortClick = onPrivacyPolicyShortClick,
        )
    }
}

@Composable
fun GenericLegalText(
    rgpdType: RgpdType,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier,
    spec: TextSpec = TextSpec.Body.S,
    onTermsAndConditionsClick: () -> Unit = {},
    onPrivacyPolicyShortClick: () -> Unit = {},
) {
    // Plain remember means the short policy starts hidden each time this enters composition and is
    // reset when the screen is recreated, for example on a configuration change.
    var isShortPrivacyPolicyShown by remember { mutableStateOf(false) }

    val text = resources().getText(rgpdType.summaryResId())
    val formattedText = formatHtml(
        text,
        // The short policy link toggles the inline short privacy policy below the summary
        "PrivacyPolicyShort" to remember(onPrivacyPolicyShortClick) {{
            // A second tap hides the block again, and the caller's callback fires on every tap,
            // after the flag has already flipped.
            isShortPrivacyPolicyShown = !isShortPrivacyPolicyShown
            onPrivacyPolicyShortClick()
        }},
        "termsAndConditions" to onTermsAndConditionsClick,
        "PrivacyPolicy" to onPrivacyPolicyClick,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click lambda is remembered with formattedText as its key, so it is rebuilt only when
        // formatHtml returns an unequal result.
        ClickableText(
            text = formattedText.text,
            modifier = Modifier.testTag("legalTextSummary"),
            spec = spec,
            onClick = remember(formattedText) {{offset -> formattedText.handleClick(offset)}},
        )

        // The 24dp gap is added only with the short policy, so the summary has no trailing space
        // while it is hidden.
        if (isShortPrivacyPolicyShown) {
            Spacer(Modifier.height(24.dp))
            ShortPrivacyPolicy(rgpdType = rgpdType, onPrivacyPolicyClick = onPrivacyPolicyClick)
        }
    }
}

@Composable
fun LegacyLegalText(
    rgpdType: RgpdType,
    typography: TextSpec,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val text = resources().getText(rgpdType.summaryResId())
    // Here "PrivacyPolicyShort" is mapped to the full-policy callback, and no other link name is
    // bound.
    val formattedText = formatHtml(
        text,
        "PrivacyPolicyShort" to onPrivacyPolicyClick,
    )
    // The caller's modifier goes straight onto the text, with the test tag chained after it,
    // whereas the generic form applies it to the enclosing Column.
    ClickableText(
        text = formattedText.text,
        modifier = modifier.testTag("legalTextSummary"),
        spec = typography,
        onClick = remember(formattedText) {{offset -> formattedText.handleClick(offset)}},
    )
}

@Composable
fun ShortPrivacyPolicy(
    rgpdType: RgpdType,
    modifier: Modifier = Modifier,
    onPrivacyPolicyClick: () -> Unit = {},
) {
    // The body is read with getText so its markup reaches formatHtml, while the title below is a
    // plain string from stringResource.
    val text = resources().getText(rgpdType.modalBodyResId())
    val formattedText = formatHtml(
        text,
        "PrivacyPolicy" to onPrivacyPolicyClick,
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(rgpdType.modalTitleResId()),
            modifier = Modifier.testTag("shortPrivacyPolicyTitle"),
            spec = TextSpec.Body.S.Regular,
        )
        Spacer(Modifier.height(16.dp))
        ClickableText(
            text = formattedText.text,
            modifier = Modifier.testTag("shortPrivacyPolicyBody"),
            spec = TextSpec.Body.S,
            onClick = remember(formattedText) {{offset -> formattedText.handleClick(offset)}},
        )
    }
}

/*
 * Builds the expandable sections of a consent configuration screen in Jetpack Compose. Two public
 * composables fill a private wrapper, which stacks their content in a spaced column inside a
 * PrimaryAccordion. One shows privacy text with an optional instance ID. The other shows a
 * section's description and a consent checkbox. State is hoisted: callers pass isExpanded and
 * receive callbacks, so nothing here remembers state.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.consent.presentation.ConsentInfoUpdateStrategy
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.accordion.PrimaryAccordion
import com.pelmebex.ui.foundation.selector.Checkbox
import com.pelmebex.ui.theme.text.TextSpec

// A section without an update strategy is the always-on "necessary" one.
fun getTestTagValue(consentSection: ConsentInfoUpdateStrategy?) = when (consentSection) {
    is ConsentInfoUpdateStrategy.Functional -> "functional"
    is ConsentInfoUpdateStrategy.Performance -> "performance"
    is ConsentInfoUpdateStrategy.Social -> "social"
    is ConsentInfoUpdateStrategy.Targeting -> "targeting"
    null -> "necessary"
}

/**
 * Wraps the tag value in a fixed prefix and suffix. For example, a Functional strategy yields
 * "consent:configuration:functional_checkbox" and null yields
 * "consent:configuration:necessary_checkbox".
 */
private fun Modifier.consentCheckboxTestTag(consentSection: ConsentInfoUpdateStrategy?) =
    this.testTag("consent:configuration:${getTestTagValue(consentSection)}_checkbox")

/**
 * Shows the privacy section, which has no checkbox, so it takes only the expand toggle and no
 * consent callback.
 */
@Composable
fun ConsentAccordionInstanceIdContent(
    modifier: Modifier = Modifier,
    instanceId: String,
    isExpanded: Boolean,
    onExpandedChange: () -> Unit,
) {
    ConsentAccordion(
        modifier = modifier.padding(8.dp),
        titleRes = R.string.cookies_configuration_sections_privacy_title,
        isExpanded = isExpanded,
        content = {
            Text(
                text = stringResource(R.string.cookies_configuration_sections_privacy_bodycopy),
                style = TextSpec.Body.M,
            )
            if (instanceId.isNotBlank()) {
                // A blank or whitespace-only instanceId omits this line entirely. The preview's
                // "1234" renders as "ID: 1234".
                Text(text = "ID: $instanceId", style = TextSpec.Body.M)
            }
        },
        onExpandedChange = onExpandedChange,
    )
}

/**
 * Renders one consent section from a ConfigurationBottomSheetSection. The checked and enabled
 * flags are read from that object, so the caller must supply an updated section after a change for
 * the checkbox to change.
 */
@Composable
fun ConsentAccordionStatusContent(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    section: ConfigurationBottomSheetSection,
    onExpandedChange: () -> Unit,
    onChangeConsentStatus: () -> Unit,
) {
    // The label follows the checked flag: true picks the active label and false the inactive one.
    val checkboxTextRes = if (section.isChecked) {
        R.string.cookies_configuration_active_label
    } else {
        R.string.cookies_configuration_inactive_label
    }

    // The checkbox discards the new checked value and only calls onChangeConsentStatus, leaving
    // the next state to the caller. Its enabled flag comes straight from section.isEnabled.
    ConsentAccordion(
        modifier = modifier.padding(8.dp),
        titleRes = section.titleStringRes,
        isExpanded = isExpanded,
        content = {
            Text(
                text = stringResource(id = section.descriptionStringRes),
                modifier = Modifier.fillMaxWidth(),
                style = TextSpec.Body.M,
            )

            val checkboxModifier =
                Modifier.consentCheckboxTestTag(section.onUpdateConsentInfo)
            Checkbox(
                label = stringResource(id = checkboxTextRes),
                checked = section.isChecked,
                modifier = checkboxModifier,
                onCheckedChange = { onChangeConsentStatus.invoke() },
                enabled = section.isEnabled,
            )
        },
        onExpandedChange = onExpandedChange,
    )
}

/**
 * Common frame for both section types. isExpanded and onExpandedChange go straight to
 * PrimaryAccordion, so this wrapper keeps no expanded state and the caller must flip isExpanded
 * itself.
 */
@Composable
private fun ConsentAccordion(
    modifier: Modifier,
    titleRes: Int,
    isExpanded: Boolean,
    content: @Composable () -> Unit,
    onExpandedChange: () -> Unit,
) {
    PrimaryAccordion(
        expanded = isExpanded,
        onExpandedChange = onExpandedChange,
        title = stringResource(id = titleRes),
        titleTypography = TextSpec.Body.M,
        modifier = modifier,
    ) {
        // The column fills the width, puts 16dp between the children passed in content, and adds
        // 16dp below the last one.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
        ) {
            content()
        }
    }
}

/**
 * Previews the privacy section expanded with a non-blank ID, so the ID line shows.
 */
@Preview
@Composable
private fun ConsentAccordionAdvertisingIdContentPreview() {
    ConsentAccordionInstanceIdContent(
        instanceId = "1234",
        isExpanded = true,
        onExpandedChange = {},
    )
}

/**
 * Each status preview uses the necessary-section strings with a null update strategy, so its
 * checkbox gets the "necessary" tag. The four previews cover every pairing of checked and enabled;
 * this one is checked and enabled.
 */
@Preview
@Composable
private fun ConsentAccordionStatusGrantedContentPreview() {
    val section = ConfigurationBottomSheetSection(
        titleStringRes = R.string.cookies_configuration_sections_necessary_title,
        descriptionStringRes = R.string.cookies_configuration_sections_necessary_bodycopy,
        isChecked = true,
        isEnabled = true,
        onUpdateConsentInfo = null,
    )
    ConsentAccordionStatusContent(
        isExpanded = true,
        section = section,
        onExpandedChange = {},
        onChangeConsentStatus = {},
    )
}

/**
 * Unchecked and enabled, so the inactive label shows.
 */
@Preview
@Composable
private fun ConsentAccordionStatusDeniedContentPreview() {
    val section = ConfigurationBottomSheetSection(
        titleStringRes = R.string.cookies_configuration_sections_necessary_title,
        descriptionStringRes = R.string.cookies_configuration_sections_necessary_bodycopy,
        isChecked = false,
        isEnabled = true,
        onUpdateConsentInfo = null,
    )
    ConsentAccordionStatusContent(
        isExpanded = true,
        section = section,
        onExpandedChange = {},
        onChangeConsentStatus = {},
    )
}

/**
 * Checked but disabled.
 */
@Preview
@Composable
private fun ConsentAccordionStatusDisabledGrantedContentPreview() {
    val section = ConfigurationBottomSheetSection(
        titleStringRes = R.string.cookies_configuration_sections_necessary_title,
        descriptionStringRes = R.string.cookies_configuration_sections_necessary_bodycopy,
        isChecked = true,
        isEnabled = false,
        onUpdateConsentInfo = null,
    )
    ConsentAccordionStatusContent(
        isExpanded = true,
        section = section,
        onExpandedChange = {},
        onChangeConsentStatus = {},
    )
}

/**
 * Unchecked and disabled, the last of the four pairings.
 */
@Preview
@Composable
private fun ConsentAccordionStatusDisabledDeniedContentPreview() {
    val section = ConfigurationBottomSheetSection(
        titleStringRes = R.string.cookies_configuration_sections_necessary_title,
        descriptionStringRes = R.string.cookies_configuration_sections_necessary_bodycopy,
        isChecked = false,
        isEnabled = false,
        onUpdateConsentInfo = null,
    )
    ConsentAccordionStatusContent(
        isExpanded = true,
        section = section,
        onExpandedChange = {},
        onChangeConsentStatus = {},
    )
}

/*
 * Shows a scrollable bottom sheet where the user reviews cookie consent categories, with footer
 * buttons that pass accept-all, necessary-only and save actions straight to the caller. One
 * saveable integer decides which accordion row is open. Index 0 is the instance-id row, and
 * indices 1 to 5 are the five consent sections in list order. Toggle events send the section's
 * update strategy to onChangeConsentStatus. The state itself is never changed here, so the caller
 * must supply a new consentsInfo for switches to move.
 */
package com.pelmebex.activities.consent.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.activities.consent.presentation.ConsentInfoUpdateStrategy
import com.pelmebex.activities.consent.presentation.ConsentModeCTAButtonsType
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.dialog.ScrollableBottomSheet
import com.pelmebex.ui.theme.border

@Composable
internal fun ConfigurationBottomSheet(
    consentButtonType: ConsentModeCTAButtonsType,
    consentsInfo: ConsentsInfo,
    onDismissRequest: () -> Unit,
    onChangeConsentStatus: (ConsentInfoUpdateStrategy) -> Unit,
    onAcceptAllConsents: () -> Unit,
    onAcceptOnlyNecessaryConsents: () -> Unit,
    onSaveUserSelectionConsent: () -> Unit
) {
    // A value of -1 means no row is expanded. rememberSaveable keeps the open row across
    // recreation, such as a rotation.
    var expandedIndex by rememberSaveable {
        mutableIntStateOf(-1)
    }

    ScrollableBottomSheet(
        title = stringResource(id = R.string.cookies_configuration_title),
        onDismissRequest = onDismissRequest,
        footer = {
            ConfigurationBottomSheetCTAButtons(
                consentButtonType = consentButtonType,
                onAcceptAllConsents = onAcceptAllConsents,
                onAcceptOnlyNecessaryConsents = onAcceptOnlyNecessaryConsents,
                onSaveUserSelectionConsent = onSaveUserSelectionConsent
            )
        }
    ) {
        // bottomSheetContent is a LazyListScope extension, so the sheet's content lambda supplies
        // that scope.
        bottomSheetContent(
            consentsInfo = consentsInfo,
            expandedIndex = expandedIndex,
            onExpanedSection = { index ->
                expandedIndex = if (index == expandedIndex) -1 else index
            },
            onChangeConsentStatus = onChangeConsentStatus
        )
    }
}

/**
 * The tag is "consent:configuration:privacy" only when instanceId is neither null nor empty.
 * Section rows pass no instanceId, so they always take the getTestTagValue branch. The instance
 * row does too when its id is null or empty.
 */
private fun Modifier.consentAccordionTestTag(
    consentSection: ConsentInfoUpdateStrategy?,
    instanceId: String? = null
): Modifier = this.testTag(
    tag = "consent:configuration:${ if (instanceId.isNullOrEmpty()) getTestTagValue(consentSection) else "privacy"}"
)


private fun LazyListScope.bottomSheetContent(
    consentsInfo: ConsentsInfo,
    expandedIndex: Int,
    onExpanedSection: (Int) -> Unit,
    onChangeConsentStatus: (ConsentInfoUpdateStrategy) -> Unit
) {
    // List order fixes each row's expand index and its divider placement. The necessary section is
    // always checked and disabled, and its null strategy makes its toggle callback do nothing.
    val sections = listOf(
        ConfigurationBottomSheetSection(
            titleStringRes = R.string.cookies_configuration_sections_necessary_title,
            descriptionStringRes = R.string.cookies_configuration_sections_necessary_bodycopy,
            isChecked = true,
            isEnabled = false,
            onUpdateConsentInfo = null
        ),
        ConfigurationBottomSheetSection(
            titleStringRes = R.string.cookies_configuration_sections_performance_title,
            descriptionStringRes = R.string.cookies_configuration_sections_performance_bodycopy,
            isChecked = consentsInfo.performanceConsentSection.isGranted,
            isEnabled = consentsInfo.performanceConsentSection.isEnabled,
            onUpdateConsentInfo = ConsentInfoUpdateStrategy.Performance
        ),
        ConfigurationBottomSheetSection(
            titleStringRes = R.string.cookies_configuration_sections_targeting_title,
            descriptionStringRes = R.string.cookies_configuration_sections_targeting_bodycopy,
            isChecked = consentsInfo.targetingConsentSection.isGranted,
            isEnabled = consentsInfo.targetingConsentSection.isEnabled,
            onUpdateConsentInfo = ConsentInfoUpdateStrategy.Targeting
        ),
        ConfigurationBottomSheetSection(
            titleStringRes = R.string.cookies_configuration_sections_functional_title,
            descriptionStringRes = R.string.cookies_configuration_sections_functional_bodycopy,
            isChecked = consentsInfo.functionalConsentSection.isGranted,
            isEnabled = consentsInfo.functionalConsentSection.isEnabled,
            onUpdateConsentInfo = ConsentInfoUpdateStrategy.Functional
        ),
        ConfigurationBottomSheetSection(
            titleStringRes = R.string.cookies_configuration_sections_social_title,
            descriptionStringRes = R.string.cookies_configuration_sections_social_bodycopy,
            isChecked = consentsInfo.socialConsentSection.isGranted,
            isEnabled = consentsInfo.socialConsentSection.isEnabled,
            onUpdateConsentInfo = ConsentInfoUpdateStrategy.Social
        )
    )

    // This single leading item takes expand index 0, so it is never matched by a section's
    // realIndex.
    item {
        val instanceId = consentsInfo.instanceId

        ConsentAccordionInstanceIdContent(
            modifier = Modifier.consentAccordionTestTag(consentSection = null, instanceId = instanceId),
            instanceId = instanceId,
            isExpanded = expandedIndex == 0,
            onExpandedChange = { onExpanedSection(0) }
        )

        AccordionDivider()
    }

    // The offset keeps the section indices apart from the instance row. Performance, at list index
    // 1, expands when expandedIndex is 2.
    itemsIndexed(sections) { index, section ->

        // Index 0 belongs to the instance id item above
        val realIndex = index + 1

        ConsentAccordionStatusContent(
            modifier = Modifier.consentAccordionTestTag(consentSection = section.onUpdateConsentInfo),
            isExpanded = expandedIndex == realIndex,
            section = section,
            onExpandedChange = { onExpanedSection(realIndex) },
            onChangeConsentStatus = {
                section.onUpdateConsentInfo?.let(onChangeConsentStatus)
            }
        )

        // A divider goes between sections but not after the last one. With five sections,
        // lastIndex is 4, so index 3 gets a divider and index 4 does not. The instance row always
        // has one below it.
        if (index < sections.lastIndex) {
            AccordionDivider()
        }
    }
}

/**
 * Draws a 1dp line in the strong border colour with 8dp of space above and below.
 */
@Composable
private fun AccordionDivider() {
    Divider(
        modifier = Modifier.padding(vertical = 8.dp),
        color = border.strong,
        thickness = 1.dp
    )
}

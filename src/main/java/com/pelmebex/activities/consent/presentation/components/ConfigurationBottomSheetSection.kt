/*
 * Holds what one configuration bottom sheet section shows: title and description string resource
 * ids, checked and enabled flags, and an optional consent update strategy.
 */
package com.pelmebex.activities.consent.presentation.components

import androidx.annotation.StringRes
import com.pelmebex.activities.consent.presentation.ConsentInfoUpdateStrategy

data class ConfigurationBottomSheetSection(
    @StringRes
    val titleStringRes: Int,
    @StringRes
    val descriptionStringRes: Int,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val onUpdateConsentInfo: ConsentInfoUpdateStrategy?,
)

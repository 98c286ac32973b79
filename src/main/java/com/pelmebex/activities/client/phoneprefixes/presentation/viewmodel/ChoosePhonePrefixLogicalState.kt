/*
 * Immutable state of the prefix picker: flags for filter mode and load failure, the loaded
 * prefixes, those prefixes classified into a list with headers, and the rows currently shown. The
 * defaults describe an empty screen that is not filtering.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.core.presenters.ViewState

/*
    LOGICAL STATE
 */
data class ChoosePhonePrefixLogicalState(
    val filtering: Boolean = false,
    val error: Boolean = false,

    // Backup data
    val phonePrefixes: List<PhonePrefixModel> = emptyList(),

    // Classified items
    val classifiedItems: List<ChoosePhonePrefixItem> = emptyList(),

    // Displayed items
    val displayedItems: List<ChoosePhonePrefixItem> = emptyList()
) : ViewState<ChoosePhonePrefixViewState> {
    override fun applyTo(viewModel: ChoosePhonePrefixViewState) {
    }
}
